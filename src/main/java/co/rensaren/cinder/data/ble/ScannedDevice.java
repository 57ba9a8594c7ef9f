/*
 * Mutable name and address pair; the constructor takes the address first, then the name.
 */
package co.rensaren.cinder.data.ble;

public class ScannedDevice {
    public String name;
    public String address;

    public ScannedDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
