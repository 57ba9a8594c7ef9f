/*
 * Pairs a food name with its Doneness array; the getter returns and the setter stores the array
 * reference itself, so edits to it are shared.
 */
package co.rensaren.cinder.models;

public class Food {
    private String name;
    private Doneness[] doneness;

    public Food(String name, Doneness[] doneness) {
        this.name = name;
        this.doneness = doneness;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public Doneness[] getDoneness() {
        return this.doneness;
    }

    public void setDoneness(Doneness[] doneness) {
        this.doneness = doneness;
    }
}
