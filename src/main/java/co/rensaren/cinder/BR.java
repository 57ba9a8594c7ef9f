/*
 * Gives each bindable property name a fixed int id, 0 for _all and then 1 to 17 in declaration
 * order, so a property can be referred to by number instead of by string.
 */
package co.rensaren.cinder;

public class BR {
  /**
   * Id 0 stands for every bound property at once rather than one named property.
   */
  public static final int _all = 0;

  public static final int cookState = 1;

  public static final int ingredient = 2;

  public static final int imageName = 3;

  public static final int resource = 4;

  public static final int featuredRecipe = 5;

  public static final int recipe = 6;

  public static final int index = 7;

  public static final int section = 8;

  public static final int featuredRecipes = 9;

  public static final int userPreference = 10;

  public static final int instruction = 11;

  public static final int model = 12;

  public static final int featuredCategories = 13;

  public static final int deviceState = 14;

  public static final int featuredCategory = 15;

  public static final int device = 16;

  public static final int email = 17;
}
