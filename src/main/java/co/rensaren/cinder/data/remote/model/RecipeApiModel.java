/*
 * Field holder that RecipeTypeAdapter fills, with cook time and servings split into min and max
 * bounds.
 */
package co.rensaren.cinder.data.remote.model;

import java.util.List;

public class RecipeApiModel {
    public String id;
    public String title;
    public String subtitle;
    public int cook_time_min;
    public int cook_time_max;
    public int servings_min;
    public int servings_max;
    public String description;
    public int plate_temp;
    public int food_temp;
    /**
     * Holds the ingredients object as raw JSON text instead of a mapped structure.
     */
    public String ingredients;
    public List<String> instructions;
    public List<String> images;
}
