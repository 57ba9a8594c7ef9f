/*
 * Carries the recipe screen's one required argument, recipeId, in a raw HashMap and converts it
 * from and to a Bundle. fromBundle is the checked entry point: a missing key or a null value
 * throws IllegalArgumentException, so every instance it makes holds a non-null id. Builder starts
 * from an existing instance or from an id, and build copies its map into a new instance. equals
 * and hashCode depend only on recipeId.
 */
package co.rensaren.cinder.ui.recipe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecipeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private, so instances come only from fromBundle or Builder.
   */
  private RecipeFragmentArgs() {
  }

  private RecipeFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    // The class loader is set before any value is read out of the bundle.
    bundle.setClassLoader(RecipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recipeId")) {
      String recipeId;
      recipeId = bundle.getString("recipeId");
      if (recipeId == null) {
        throw new IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeId", recipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecipeId() {
    return (String) arguments.get("recipeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recipeId")) {
      String recipeId = (String) arguments.get("recipeId");
      __result.putString("recipeId", recipeId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecipeFragmentArgs that = (RecipeFragmentArgs) object;
    // Key presence is compared first, then the value with a null-safe check.
    if (arguments.containsKey("recipeId") != that.arguments.containsKey("recipeId")) {
      return false;
    }
    if (getRecipeId() != null ? !getRecipeId().equals(that.getRecipeId()) : that.getRecipeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, an id whose hashCode is h gives 31 * 1 + h = 31 + h.
    result = 31 * result + (getRecipeId() != null ? getRecipeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeFragmentArgs{"
        + "recipeId=" + getRecipeId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RecipeFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String recipeId) {
      if (recipeId == null) {
        throw new IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeId", recipeId);
    }

    @NonNull
    public RecipeFragmentArgs build() {
      // The constructor copies the map, so later setRecipeId calls on this builder leave built
      // instances unchanged.
      RecipeFragmentArgs result = new RecipeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecipeId(@NonNull String recipeId) {
      // Rejects null at runtime as well, since @NonNull alone does not stop a null argument.
      if (recipeId == null) {
        throw new IllegalArgumentException("Argument \"recipeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeId", recipeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecipeId() {
      return (String) arguments.get("recipeId");
    }
  }
}
