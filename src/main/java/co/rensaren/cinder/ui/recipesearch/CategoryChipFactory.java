/*
 * Creates Material Chip views for the recipe search filter row, all built with the Context passed
 * at construction. buildFilterChip makes a fixed "Filter" chip with a sort icon tinted in the chip
 * text color. buildCategoryChip makes a title-cased text chip at the recipe chip minimum height,
 * with an optional click handler.
 */
package co.rensaren.cinder.ui.recipesearch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.CinderUi;
import co.rensaren.cinder.utils.CinderUtil;

import com.google.android.material.chip.Chip;

public class CategoryChipFactory {
  private static final float DP = Resources.getSystem().getDisplayMetrics().density;
  private Context context;

  public CategoryChipFactory(Context context) {
    this.context = context;
  }

  public Chip buildFilterChip() {
    Chip filterChip = new Chip(context);
    filterChip.setText("Filter");
    filterChip.setChipIcon(context.getDrawable(R.drawable.ic_sort_black_24dp));
    filterChip.setChipIconTint(context.getColorStateList(R.color.chip_text_color));
    return filterChip;
  }

  public Chip buildCategoryChip(String text, View.OnClickListener onClickListener) {
    Chip categoryChip = new Chip(context);
    categoryChip.setMinHeight(CinderUtil.getDimension(context, R.dimen.recipe_chip_height));
    categoryChip.setText(CinderUi.titleCase(text));
    // With a null listener, no click handler is set. RecipeSearchFragment relies on this for its
    // tag chip.
    if (onClickListener != null) {
      categoryChip.setOnClickListener(onClickListener);
    }
    return categoryChip;
  }
}
