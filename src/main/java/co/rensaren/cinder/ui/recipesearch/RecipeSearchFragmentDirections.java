/*
 * Builds the navigation actions available from the recipe search screen. ShowRecipe carries the
 * required recipe id under "recipeId" with action id R.id.showRecipe, and RecipeSearchFragment
 * fires it when a result tile is tapped. The remaining static methods forward to
 * NavGraphDirections. ShowRecipe keeps its argument in a map keyed by name, rejects a null id with
 * IllegalArgumentException, and turns the map into a new Bundle in getArguments. Equality and
 * hashing cover the id and the action id.
 */
package co.rensaren.cinder.ui.recipesearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class RecipeSearchFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private RecipeSearchFragmentDirections() {
  }

  @NonNull
  public static ShowRecipe showRecipe(@NonNull String recipeId) {
    // A null id makes the constructor throw IllegalArgumentException.
    return new ShowRecipe(recipeId);
  }

  @NonNull
  public static co.rensaren.cinder.NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment(
      ) {
    // Each global action below is returned unchanged from NavGraphDirections.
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
   * Shares its action id and key with RecipeHomeFragmentDirections.ShowRecipe, but equals compares
   * getClass, so an instance of one is never equal to an instance of the other, even with the same
   * id.
   */
  public static class ShowRecipe implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowRecipe(@NonNull String recipeId) {
      // Checked at runtime because the annotation does not block a null.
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
      // Replaces the id and returns this for chaining.
      this.arguments.put("recipeId", recipeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor writes the key and nothing removes it.
      if (arguments.containsKey("recipeId")) {
        String recipeId = (String) arguments.get("recipeId");
        __result.putString("recipeId", recipeId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecipeId() {
      // Never null, because the constructor and the setter both reject null.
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
      // Compares key presence first, then the id with a null-tolerant check, then the action id.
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
      // For recipeId "a", whose String hash is 97: 31*1+97 gives 128, and the next line gives
      // 31*128 + actionId, that is 3968 + actionId.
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
}
