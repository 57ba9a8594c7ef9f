/*
 * Exposes the checkbox and step text view of the getting_started_item layout and static factories
 * that build a binding for it. Inflate overloads lead to ViewDataBinding.inflateInternal and bind
 * overloads to ViewDataBinding.bind with R.layout.getting_started_item, and the library then
 * constructs GettingStartedItemBindingImpl, which passes in the two views. Callers that omit a
 * component get DataBindingUtil.getDefaultComponent().
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

/**
 * Binding for getting_started_item: a step's viewed checkbox and its text. It has no variables.
 */
public abstract class GettingStartedItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView step;

  /**
   * Only subclasses call this, with views already found in the inflated layout; the implementation
   * here passes 0 observed fields.
   */
  protected GettingStartedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.step = step;
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater build layout parameters from that
   * parent while leaving it to the caller to add the view.
   */
  @NonNull
  public static GettingStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static GettingStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GettingStartedItemBinding>inflateInternal(inflater, R.layout.getting_started_item, root, attachToRoot, component);
  }

  @NonNull
  public static GettingStartedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static GettingStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GettingStartedItemBinding>inflateInternal(inflater, R.layout.getting_started_item, null, false, component);
  }

  /**
   * The view must come from getting_started_item, since that layout id is what the lookup below
   * uses.
   */
  public static GettingStartedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static GettingStartedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GettingStartedItemBinding)bind(component, view, R.layout.getting_started_item);
  }
}
