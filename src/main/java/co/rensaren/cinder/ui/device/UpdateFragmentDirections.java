/*
 * Supplies this screen's navigation actions by forwarding each call to the matching global action
 * in NavGraphDirections. It adds no actions of its own, and every destination is shared with the
 * rest of the graph. The private constructor keeps it a holder of static methods. Most actions
 * return plain NavDirections; the cook-home action and showLocalHtml return their specific types.
 */
package co.rensaren.cinder.ui.device;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;

public class UpdateFragmentDirections {
  private UpdateFragmentDirections() {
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

  /**
   * Both url and title must be non-null and are passed through unchanged as the arguments of the
   * shared action.
   */
  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String url,
      @NonNull String title) {
    return NavGraphDirections.showLocalHtml(url, title);
  }
}
