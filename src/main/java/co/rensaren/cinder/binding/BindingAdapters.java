/*
 * Makes the layout attribute visibleGone switch a view between VISIBLE and GONE, so hidden views
 * take no space.
 */
package co.rensaren.cinder.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
