/*
 * Static factories for the navigation actions available from the profile screen. One action, to
 * the sign-in screen, is built here as an argument-free ActionOnlyNavDirections. Every other
 * factory returns the matching global action from NavGraphDirections, so those destinations are
 * reachable the same way from any screen. The private constructor keeps the class from being
 * instantiated.
 */
package co.rensaren.cinder.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignInFragment() {
    // Carries only the action id, with no arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_signInFragment);
  }

  /**
   * Returns the NavGraphDirections subtype rather than plain NavDirections, so callers can use
   * that type's own members.
   */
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

  /**
   * Both strings are required by the annotations and are forwarded unchanged to the global action
   * that carries them.
   */
  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(
      @NonNull String asset, @NonNull String title) {
    return NavGraphDirections.showLocalHtml(asset, title);
  }
}
