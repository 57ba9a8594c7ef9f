/*
 * Mutable holder pairing a food's display name with its doneness choices; the fields are public
 * and also exposed through accessors.
 */
package co.rensaren.cinder.ui.food;

public class FoodModel {
    public String name;
    /**
     * The array reference is stored as given, not copied.
     */
    public DonenessModel[] doneness;

    public FoodModel(String name, DonenessModel[] doneness) {
        this.name = name;
        this.doneness = doneness;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DonenessModel[] getDoneness() {
        return this.doneness;
    }

    public void setDoneness(DonenessModel[] doneness) {
        this.doneness = doneness;
    }
}
