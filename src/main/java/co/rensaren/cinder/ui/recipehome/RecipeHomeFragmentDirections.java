/*
 * Builds the navigation actions the recipe home screen can fire, each a NavDirections object that
 * pairs an action id with an argument Bundle. The two local actions, ShowRecipe and SearchRecipes,
 * keep their arguments in a private map keyed by argument name. When the navigation library calls
 * getArguments, they copy only the keys that were set into a new Bundle. The remaining static
 * methods return whatever NavGraphDirections returns, unchanged. Equality and hashing compare the
 * action id and argument values, so two separately built actions with the same arguments are
 * interchangeable.
 */
package co.rensaren.cinder.ui.recipehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class RecipeHomeFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private RecipeHomeFragmentDirections() {
  }

  @NonNull
  public static ShowRecipe showRecipe(@NonNull String recipeId) {
    // The null check lives in the ShowRecipe constructor, which throws IllegalArgumentException
    // for a null id.
    return new ShowRecipe(recipeId);
  }

  @NonNull
  public static SearchRecipes searchRecipes() {
    // Starts with no arguments at all, so getArguments returns an empty Bundle until setTags or
    // setAutofocus is called.
    return new SearchRecipes();
  }

  @NonNull
  public static co.rensaren.cinder.NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment(
      ) {
    // Each global action below is delegated as is to NavGraphDirections, so the routes and
    // arguments for these actions are defined there.
    return NavGraphDirections.actionGlobalCookHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRecipeHomeFragment() {
    return NavGraphDirections.actionGlobalRecipeHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return NavGraphDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFoodFragment() {
    return NavGraphDirections.actionGlobalFoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAddFoodFragment() {
    return NavGraphDirections.actionGlobalAddFoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageDeviceFragment() {
    return NavGraphDirections.actionGlobalManageDeviceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalLearnFragment() {
    return NavGraphDirections.actionGlobalLearnFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignInFragment() {
    return NavGraphDirections.actionGlobalSignInFragment();
  }

  @NonNull
  public static co.rensaren.cinder.NavGraphDirections.ShowLocalHtml showLocalHtml(
      @NonNull String path, @NonNull String title) {
    return NavGraphDirections.showLocalHtml(path, title);
  }

  /**
   * Action with one required argument, recipeId, fired under the action id R.id.showRecipe.
   */
  public static class ShowRecipe implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present is what getArguments and
     * equals use to tell a set argument from an unset one.
     */
    private final HashMap arguments = new HashMap();

    private ShowRecipe(@NonNull String recipeId) {
      // The annotation alone does not stop a null at runtime, so the value is checked here.
      if (recipeId == null) {
        throw new IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeId", recipeId);
    }

    @NonNull
    public ShowRecipe setRecipeId(@NonNull String recipeId) {
      if (recipeId == null) {
        throw new IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous id and returns this so calls can be chained.
      this.arguments.put("recipeId", recipeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, because both the constructor and the setter write it and
      // nothing removes it.
      if (arguments.containsKey("recipeId")) {
        String recipeId = (String) arguments.get("recipeId");
        __result.putString("recipeId", recipeId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecipeId() {
      // Never null, since both writers reject null.
      return (String) arguments.get("recipeId");
    }

    @Override
    public int getActionId() {
      return R.id.showRecipe;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowRecipe that = (ShowRecipe) object;
      // Compares key presence first, then the value through a null-tolerant check, then the action
      // id; ShowRecipe("42") built twice yields two equal objects.
      if (arguments.containsKey("recipeId") != that.arguments.containsKey("recipeId")) {
        return false;
      }
      if (getRecipeId() != null ? !getRecipeId().equals(that.getRecipeId()) : that.getRecipeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the id hash and the action id with the usual multiplier 31, using the same fields as
      // equals so equal objects hash equally.
      result = 31 * result + (getRecipeId() != null ? getRecipeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowRecipe(actionId=" + getActionId() + "){"
          + "recipeId=" + getRecipeId() + "}";
    }
  }

  /**
   * Action whose two arguments, tags and autofocus, are both optional and absent until a setter
   * writes them.
   */
  public static class SearchRecipes implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SearchRecipes() {
    }

    @NonNull
    public SearchRecipes setTags(@Nullable String tags) {
      // A null tags value is still stored under the key, so getArguments writes putString("tags",
      // null), which is not the same as never calling setTags.
      this.arguments.put("tags", tags);
      return this;
    }

    @NonNull
    public SearchRecipes setAutofocus(boolean autofocus) {
      // Stored as a boxed Boolean.
      this.arguments.put("autofocus", autofocus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tags")) {
        String tags = (String) arguments.get("tags");
        __result.putString("tags", tags);
      }
      if (arguments.containsKey("autofocus")) {
        // The unboxing cast works because only setAutofocus writes this key, and it always writes
        // a boolean.
        boolean autofocus = (boolean) arguments.get("autofocus");
        __result.putBoolean("autofocus", autofocus);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTags() {
      return (String) arguments.get("tags");
    }

    @SuppressWarnings("unchecked")
    public boolean getAutofocus() {
      // Boolean.TRUE.equals yields false when the key is missing, so an unset flag reads as false.
      return Boolean.TRUE.equals(arguments.get("autofocus"));
    }

    @Override
    public int getActionId() {
      return R.id.searchRecipes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchRecipes that = (SearchRecipes) object;
      // Presence is compared before value: an action with autofocus set to false and one where it
      // was never set both report getAutofocus false, yet they are not equal.
      if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
        return false;
      }
      if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
        return false;
      }
      if (arguments.containsKey("autofocus") != that.arguments.containsKey("autofocus")) {
        return false;
      }
      if (getAutofocus() != that.getAutofocus()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
      // Key presence is left out of the hash, so the two cases above hash the same, which equals
      // permits.
      result = 31 * result + (getAutofocus() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SearchRecipes(actionId=" + getActionId() + "){"
          + "tags=" + getTags()
          + ", autofocus=" + getAutofocus()
          + "}";
    }
  }
}
