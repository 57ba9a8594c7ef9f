/*
 * Static factories for this screen's app-wide navigation actions. Each one forwards to the
 * NavGraphDirections method of the same name, so the actions themselves are defined in
 * NavGraphDirections.
 */
package co.rensaren.cinder.ui.food;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;

public class FoodFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private FoodFragmentDirections() {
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
   * Both arguments are required non-null and are passed through unchanged to build the local-HTML
   * action.
   */
  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String htmlFile, @NonNull String title) {
    return NavGraphDirections.showLocalHtml(htmlFile, title);
  }
}
