/*
 * Provides the navigation actions available from the cooking screen as NavDirections for a
 * NavController. The two local actions lead to cook home and to warming; the rest hand off to
 * NavGraphDirections for graph-wide actions. Only the cook-home action carries an argument, an
 * optional suppliedSubject string. It is held in a map and copied into a Bundle when navigation
 * reads the arguments.
 */
package co.rensaren.cinder.ui.cook.cooking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class CookingFragmentDirections {
  /**
   * Private constructor, because the class only holds static factory methods.
   */
  private CookingFragmentDirections() {
  }

  @NonNull
  public static ActionCookingToCookhome actionCookingToCookhome() {
    return new ActionCookingToCookhome();
  }

  @NonNull
  public static NavDirections actionCookingToWarming() {
    // This action carries no arguments, so a plain ActionOnlyNavDirections is enough.
    return new ActionOnlyNavDirections(R.id.action_cooking_to_warming);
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
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String assetpath,
      @NonNull String title) {
    return NavGraphDirections.showLocalHtml(assetpath, title);
  }

  public static class ActionCookingToCookhome implements NavDirections {
    /**
     * Maps argument names to values. A key is present only after its setter has run, which tells a
     * null set on purpose apart from a value never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionCookingToCookhome() {
    }

    @NonNull
    public ActionCookingToCookhome setSuppliedSubject(@Nullable String suppliedSubject) {
      this.arguments.put("suppliedSubject", suppliedSubject);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset argument is left out of the Bundle entirely, while one set to null is put as a
      // null string.
      if (arguments.containsKey("suppliedSubject")) {
        String suppliedSubject = (String) arguments.get("suppliedSubject");
        __result.putString("suppliedSubject", suppliedSubject);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cooking_to_cookhome;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionCookingToCookhome that = (ActionCookingToCookhome) object;
      // Two actions differ if only one of them has the argument set, even when both read back
      // null.
      if (arguments.containsKey("suppliedSubject") != that.arguments.containsKey("suppliedSubject")) {
        return false;
      }
      if (getSuppliedSubject() != null ? !getSuppliedSubject().equals(that.getSuppliedSubject()) : that.getSuppliedSubject() != null) {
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
      // Hashes only the value and the action id, so an unset argument and a null-set one hash the
      // same. equals still tells them apart, which the hashCode contract allows.
      result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCookingToCookhome(actionId=" + getActionId() + "){"
          + "suppliedSubject=" + getSuppliedSubject()
          + "}";
    }
  }
}
