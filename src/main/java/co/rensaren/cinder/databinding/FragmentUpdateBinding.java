/*
 * Holds direct references to four views of the fragment_update layout and offers static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in ViewDataBinding.bind, each keyed by R.layout.fragment_update, so the
 * library picks the concrete subclass, FragmentUpdateBindingImpl, which supplies the views to the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

/**
 * Binding for fragment_update: firmware version, change notes, download progress and button.
 * It has no variables.
 */
public abstract class FragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView changesTv;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionTv;

  /**
   * Only the subclass calls this, with views it has already located; _localFieldCount is the
   * number of observed fields, and FragmentUpdateBindingImpl passes 0.
   */
  protected FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changesTv, Button downloadButton, ProgressBar progressBar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changesTv = changesTv;
    this.downloadButton = downloadButton;
    this.progressBar = progressBar;
    this.versionTv = versionTv;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it should be the root of a fragment_update layout,
   * because the layout id passed below decides which binding is built.
   */
  public static FragmentUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static FragmentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateBinding)bind(component, view, R.layout.fragment_update);
  }
}
