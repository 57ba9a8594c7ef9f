/*
 * Declares the binding for the recipe image item layout. It exposes the layout's ImageView and
 * enclosing LinearLayout as final fields set once by the constructor, plus a bindable image name
 * string. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.recipe_image_item, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the component. setImageName is left for the subclass to
 * implement.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public abstract class RecipeImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final LinearLayout recipeImageItemLayout;

  /**
   * Holds the last value given to setImageName and is returned by getImageName; null until set.
   */
  @Bindable
  protected String mImageName;

  /**
   * The subclass supplies both views in a fixed order, image first and then layout, matching the
   * positions it read from its binding array.
   */
  protected RecipeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recipeImage, LinearLayout recipeImageItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImage = recipeImage;
    this.recipeImageItemLayout = recipeImageItemLayout;
  }

  public abstract void setImageName(@Nullable String imageName);

  @Nullable
  public String getImageName() {
    return mImageName;
  }

  @NonNull
  public static RecipeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_image_item, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecipeImageItemBinding>inflateInternal(inflater, R.layout.recipe_image_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecipeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_image_item, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RecipeImageItemBinding>inflateInternal(inflater, R.layout.recipe_image_item, null, false, bindingComponent);
  }

  public static RecipeImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RecipeImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return (RecipeImageItemBinding)bind(bindingComponent, view, R.layout.recipe_image_item);
  }
}
