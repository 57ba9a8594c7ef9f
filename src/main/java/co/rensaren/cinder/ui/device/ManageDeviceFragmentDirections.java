/*
 * Builds the navigation actions available from the manage-device screen. actionCcokHome returns a
 * local ActionCcokHome, which ManageDeviceFragment uses when a "Disconnect" device is selected.
 * The other static methods pass on the matching NavGraphDirections actions unchanged.
 */
package co.rensaren.cinder.ui.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

import java.util.HashMap;

public class ManageDeviceFragmentDirections {
  /**
   * Private constructor: the class only holds static factories.
   */
  private ManageDeviceFragmentDirections() {
  }

  @NonNull
  public static ActionCcokHome actionCcokHome(
      ) {
    return new ActionCcokHome();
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
   * Action with the fixed id R.id.action_ccok_home and one optional String argument,
   * suppliedSubject, held in a raw map.
   */
  public static class ActionCcokHome implements NavDirections {
    /**
     * A key exists only after setSuppliedSubject is called, so "never set" and "set to null" stay
     * distinguishable.
     */
    private final HashMap arguments = new HashMap();

    private ActionCcokHome() {
    }

    /**
     * Returns this for chaining. The value may be null and still counts as set.
     */
    @NonNull
    public ActionCcokHome setSuppliedSubject(@Nullable String suppliedSubject) {
      this.arguments.put("suppliedSubject", suppliedSubject);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Without the key the Bundle is empty; with it, the value is written as a String, null
      // included.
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
      ActionCcokHome that = (ActionCcokHome) object;
      // Key presence is checked before the value. An action with an explicit null subject
      // therefore differs from an untouched one, while hashing the same.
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
      // Subject "a" hashes to 97, so result is 31 + 97 = 128, then 128 * 31 plus the action id,
      // i.e. 3968 plus the id.
      result = 31 * result + (getSuppliedSubject() != null ? getSuppliedSubject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCcokHome(actionId=" + getActionId() + "){"
        + "suppliedSubject=" + getSuppliedSubject()
        + "}";
    }

    @Override
    public int getActionId() {
      // The action id is fixed, and both equals and hashCode fold it in.
      return R.id.action_ccok_home;
    }
  }
}
