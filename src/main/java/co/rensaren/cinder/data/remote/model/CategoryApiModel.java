/*
 * Field holder for a category search result, with cook time and servings each kept as a min and a
 * max int.
 */
package co.rensaren.cinder.data.remote.model;

import java.util.List;

public class CategoryApiModel {
    public String id;
    public String title;
    public String description;
    public List<String> images;
    public int cook_time_min;
    public int cook_time_max;
    public int servings_min;
    public int servings_max;
}
