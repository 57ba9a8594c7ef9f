/*
 * Static entry points for navigation from HtmlFragment. Each method only forwards to the
 * NavGraphDirections method of the same name and adds nothing of its own. The private constructor
 * keeps the class from being instantiated.
 */
package co.rensaren.cinder.ui.learn;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.rensaren.cinder.NavGraphDirections;

public class HtmlFragmentDirections {
    private HtmlFragmentDirections() {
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
    public static NavGraphDirections.ShowLocalHtml showLocalHtml(@NonNull String filename,
            @NonNull String title) {
        return NavGraphDirections.showLocalHtml(filename, title);
    }
}
