/*
 * Field holder for one featured recipe entry.
 */
package co.rensaren.cinder.data.remote.model;

import java.util.List;

public class FeaturedRecipeApiModel {
    public String id;
    public String title;
    public String author;
    public String description;
    public String thumbnail;
    public String application;
    public List<String> tags;
    /**
     * Here the ranges arrive as integer lists, unlike the separate min and max ints that
     * RecipeApiModel uses.
     */
    public List<Integer> cookTime;
    public List<Integer> servingSize;
    public long lastModified;
    public long dateCreated;

    public int plate_temp;
    public int food_temp;
}
