/*
 * Declares the binding type for the faq_question_item layout, exposing its container layout and
 * its question text view as fields and holding no data variables. Every inflate and bind overload
 * forwards to ViewDataBinding with layout faq_question_item. The short forms pass
 * DataBindingUtil's default component, while the deprecated forms take the component directly.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public abstract class FaqQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView question;

  /**
   * container and question arrive already located by the subclass, from slots 0 and 1 of its
   * binding array.
   */
  protected FaqQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.question = question;
  }

  @NonNull
  public static FaqQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FaqQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqQuestionItemBinding>inflateInternal(inflater, R.layout.faq_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and keeps no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FaqQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqQuestionItemBinding>inflateInternal(inflater, R.layout.faq_question_item, null, false, component);
  }

  public static FaqQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static FaqQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this view and the faq_question_item layout id to
    // this type.
    return (FaqQuestionItemBinding)bind(component, view, R.layout.faq_question_item);
  }
}
