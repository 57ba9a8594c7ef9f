/*
 * Static factories for the navigation actions that leave the cook home destination. The two local
 * actions are built from their resource ids and carry no arguments. Every other method delegates
 * to NavGraphDirections, so calling either class gives the same global action. The private
 * constructor keeps the class from being instantiated.
 */
package co.rensaren.cinder.ui.cook.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;

public class CookHomeFragmentDirections {
  private CookHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCookhomeToCooking() {
    // CookHomeFragment uses this action in navOnCookState when the cook stage leaves IDLE.
    return new ActionOnlyNavDirections(R.id.action_cookhome_to_cooking);
  }

  @NonNull
  public static NavDirections actionCookhomeToWarming() {
    return new ActionOnlyNavDirections(R.id.action_cookhome_to_warming);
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
   * Both the filename and the title are non-null and are passed through unchanged to the global
   * action.
   */
  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String filename,
      @NonNull String title) {
    return NavGraphDirections.showLocalHtml(filename, title);
  }
}
