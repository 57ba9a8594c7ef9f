package co.rensaren.cinder.models;

/**
 * A food the user added, with one target temperature in Fahrenheit. Stored in the database as a
 * bean, so its properties are named "name" and "temp" there.
 */
public class CustomFood {
    private String name;
    private int temp;

    public CustomFood(String name, int temp) {
        this.name = name;
        this.temp = temp;
    }

    public String getName() {
        return name;
    }

    public int getTemp() {
        return temp;
    }

    /**
     * A food needs a name that is not blank and a temperature above zero.
     */
    public static boolean isValidFood(CustomFood food) {
        return food != null
                && food.getName() != null
                && !food.getName().trim().isEmpty()
                && food.getTemp() > 0;
    }
}
