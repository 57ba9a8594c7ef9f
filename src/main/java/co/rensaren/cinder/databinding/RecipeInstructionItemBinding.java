/*
 * Declares the abstract binding for the recipe_instruction_item layout: two bindable fields hold a
 * step's index and text, the setters are left to a subclass, and static inflate and bind methods
 * build an instance from the layout resource. The short inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work. In
 * RecipeInstructionItemBindingImpl the setters store the value, mark its dirty bit and request a
 * rebind, so values go in through setters and not through the fields.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

/**
 * Binding for one recipe step: its number, shown as index + 1, and its text.
 */
public abstract class RecipeInstructionItemBinding extends ViewDataBinding {
  /**
   * Zero-based; the subclass adds one when drawing, so index 2 shows "3".
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Passed unchanged by the subclass to the second text view.
   */
  @Bindable
  protected String mInstruction;

  /**
   * The subclass passes 0 for _localFieldCount, as neither variable is an observable object it
   * must watch.
   */
  protected RecipeInstructionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing mIndex directly skips the dirty bit and rebind that the subclass setter performs.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setInstruction(@Nullable String instruction);

  @Nullable
  public String getInstruction() {
    return mInstruction;
  }

  @NonNull
  public static RecipeInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds because the
    // layout id is this binding's own layout.
    return ViewDataBinding.<RecipeInstructionItemBinding>inflateInternal(inflater, R.layout.recipe_instruction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the row is inflated detached.
    return ViewDataBinding.<RecipeInstructionItemBinding>inflateInternal(inflater, R.layout.recipe_instruction_item, null, false, component);
  }

  public static RecipeInstructionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static RecipeInstructionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from recipe_instruction_item, or the cast to this type fails.
    return (RecipeInstructionItemBinding)bind(component, view, R.layout.recipe_instruction_item);
  }
}
