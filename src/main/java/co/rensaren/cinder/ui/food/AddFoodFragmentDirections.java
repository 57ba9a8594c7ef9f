/*
 * Static navigation helpers for AddFoodFragment, each forwarding directly to the matching global
 * action in NavGraphDirections, so this fragment can reach any global destination without extra
 * logic.
 */
package co.rensaren.cinder.ui.food;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;

public class AddFoodFragmentDirections {
  /**
   * The private constructor means the class is only used through its static methods.
   */
  private AddFoodFragmentDirections() {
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
      @NonNull String title) {
    return NavGraphDirections.showLocalHtml(fileName, title);
  }
}
