/*
 * Static factories for the navigation actions reachable from the FAQ screen, each delegating to
 * the matching global action in NavGraphDirections. The private constructor keeps the class from
 * being instantiated. showLocalHtml is the action FaqFragment uses for a selected question.
 */
package co.rensaren.cinder.ui.faq;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;

public class FaqFragmentDirections {
  private FaqFragmentDirections() {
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
   * Both arguments are annotated non-null: source names the local HTML file to show, and title is
   * shown with it.
   */
  @NonNull
  public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String source, @NonNull String title) {
    return NavGraphDirections.showLocalHtml(source, title);
  }
}
