/*
 * Lists the navigation actions reachable from the recipe screen: one local action, CookRecipe,
 * plus static pass-throughs that return the global actions from NavGraphDirections unchanged.
 * CookRecipe keeps its optional suppliedSubject in a raw HashMap, writes it to the Bundle only
 * once it has been set, and reports R.id.cook_recipe as its action id. equals and hashCode cover
 * the subject and the action id.
 */
package co.rensaren.cinder.ui.recipe;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class RecipeFragmentDirections {
  /**
   * Only static methods are used, so no instances are made.
   */
  private RecipeFragmentDirections() {
  }

  @NonNull
  public static CookRecipe cookRecipe() {
    return new CookRecipe();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment() {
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
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String htmlPath, @NonNull String title) {
    // Both strings go straight through to the global showLocalHtml action.
    return NavGraphDirections.showLocalHtml(htmlPath, title);
  }

  public static class CookRecipe implements NavDirections {
    private final HashMap arguments = new HashMap();

    private CookRecipe() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CookRecipe setSuppliedSubject(@Nullable String suppliedSubject) {
      // A null subject is stored as a value, so containsKey becomes true and getArguments writes a
      // null string; never calling the setter leaves the key absent and the Bundle empty.
      this.arguments.put("suppliedSubject", suppliedSubject);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With the key absent the returned Bundle is empty.
      if (arguments.containsKey("suppliedSubject")) {
        String suppliedSubject = (String) arguments.get("suppliedSubject");
        __result.putString("suppliedSubject", suppliedSubject);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.cook_recipe;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuppliedSubject() {
      return (String) arguments.get("suppliedSubject");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CookRecipe that = (CookRecipe) object;
      // A subject explicitly set to null is not equal to one never set, because key presence
      // differs, although both hash the same.
      if (arguments.containsKey("suppliedSubject") != that.arguments.containsKey("suppliedSubject")) {
        return false;
      }
      if (getSuppliedSubject() != null ? !getSuppliedSubject().equals(that.getSuppliedSubject()) : that.getSuppliedSubject() != null) {
        return false;
      }
      // getActionId is constant for this class, so this check passes whenever the class check
      // above did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no subject the subject term is 0, so the hash is 31 * (31 * 1 + 0) + actionId = 961 +
      // actionId.
      result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CookRecipe(actionId=" + getActionId() + "){"
          + "suppliedSubject=" + getSuppliedSubject()
          + "}";
    }
  }
}
