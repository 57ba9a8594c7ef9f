package co.rensaren.cinder.ui.food;

/**
 * One doneness option of a food: its label (e.g. "Medium rare") and its target temperature in °F.
 */
public class DonenessModel {
    private final String name;
    private final int temp;

    public DonenessModel(String name, int temp) {
        this.name = name;
        this.temp = temp;
    }

    public String getName() {
        return this.name;
    }

    public int getTemp() {
        return this.temp;
    }
}
