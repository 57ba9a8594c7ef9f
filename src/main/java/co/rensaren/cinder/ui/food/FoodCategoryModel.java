/*
 * A food category made of a title and its foods, with public fields plus getters and setters.
 * FoodCategoryAdapter uses the title for the row header and for category filtering.
 */
package co.rensaren.cinder.ui.food;

import java.util.List;

public class FoodCategoryModel {

    public String title;
    /**
     * FoodCategoryAdapter hands this list to FoodAdapter, which keeps the same list as its full
     * food list.
     */
    public List<FoodModel> foodModel;

    public FoodCategoryModel(String title, List<FoodModel> foodModel) {
        this.title = title;
        this.foodModel = foodModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FoodModel> getFoodModel() {
        return foodModel;
    }

    public void setFoodModel(List<FoodModel> foodModel) {
        this.foodModel = foodModel;
    }

}
