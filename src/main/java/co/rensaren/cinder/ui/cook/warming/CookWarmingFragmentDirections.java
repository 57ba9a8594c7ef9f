/*
 * Builds the navigation actions available from the cook-warming screen. actionWarmingToCookhome
 * returns a local ActionWarmingToCookhome, and each other static method passes on the matching
 * NavGraphDirections action unchanged.
 */
package co.rensaren.cinder.ui.cook.warming;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class CookWarmingFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories only.
   */
  private CookWarmingFragmentDirections() {
  }

  @NonNull
  public static ActionWarmingToCookhome actionWarmingToCookhome(
      ) {
    return new ActionWarmingToCookhome();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCookHomeFragment actionGlobalCookHomeFragment(
      ) {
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
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String fileName,
      @NonNull String name) {
    return NavGraphDirections.showLocalHtml(fileName, name);
  }

  /**
   * Carries the fixed id R.id.action_warming_to_cookhome and one optional String argument,
   * suppliedSubject, kept in a map.
   */
  public static class ActionWarmingToCookhome implements NavDirections {
    /**
     * Raw map keyed by argument name; a key is present only after setSuppliedSubject has been
     * called, even when it was called with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionWarmingToCookhome() {
    }

    /**
     * Returns this so a call can be chained, e.g. actionWarmingToCookhome().setSuppliedSubject(s).
     */
    @NonNull
    public ActionWarmingToCookhome setSuppliedSubject(@Nullable String suppliedSubject) {
      this.arguments.put("suppliedSubject", suppliedSubject);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // An unset subject gives an empty Bundle, while a subject set to null still writes the key
      // with a null String.
      Bundle __result = new Bundle();
      if (arguments.containsKey("suppliedSubject")) {
        String suppliedSubject = (String) arguments.get("suppliedSubject");
        __result.putString("suppliedSubject", suppliedSubject);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuppliedSubject() {
      // Returns null both when the subject was never set and when it was set to null.
      return (String) arguments.get("suppliedSubject");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWarmingToCookhome that = (ActionWarmingToCookhome) object;
      // Key presence is compared first. An action whose subject was set to null is therefore not
      // equal to one never set, though both have the same hash code.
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
      // With a null subject, result becomes 31 * 1 + 0 = 31, then 31 * 31 plus the action id, i.e.
      // 961 plus the id.
      result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWarmingToCookhome(actionId=" + getActionId() + "){"
        + "suppliedSubject=" + getSuppliedSubject()
        + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_warming_to_cookhome;
    }
  }
}
