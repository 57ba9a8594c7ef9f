/*
 * Declares the typed handle for the sign-in layout: ten view references and no bindable variables.
 * Every inflate and bind overload reaches ViewDataBinding with R.layout.fragment_sign_in, using
 * the default binding component when none is passed. The concrete subclass supplies the views
 * through the protected constructor. The fields are final and set once there, so each keeps the
 * same view for the life of the binding.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  /**
   * btnForgotPassword and btnLogin are typed as TextView, so only TextView members are available
   * on them without a cast.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final MaterialButton googleSigninButton;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * layoutSignIn is the layout's root view and fills slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  @NonNull
  public final TextInputLayout textLayoutUserEmail;

  @NonNull
  public final TextView tvEmailSectionHeader;

  @NonNull
  public final TextView tvPasswordSectionHeader;

  /**
   * Parameters are in alphabetical order of field name, not in layout order; the subclass passes
   * each one from its matching slot index.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgotPassword, TextView btnLogin, EditText emailEditText,
      MaterialButton googleSigninButton, TextInputEditText inputPassword,
      LinearLayout layoutSignIn, TextInputLayout textLayoutPassword,
      TextInputLayout textLayoutUserEmail, TextView tvEmailSectionHeader,
      TextView tvPasswordSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.emailEditText = emailEditText;
    this.googleSigninButton = googleSigninButton;
    this.inputPassword = inputPassword;
    this.layoutSignIn = layoutSignIn;
    this.textLayoutPassword = textLayoutPassword;
    this.textLayoutUserEmail = textLayoutUserEmail;
    this.tvEmailSectionHeader = tvEmailSectionHeader;
    this.tvPasswordSectionHeader = tvPasswordSectionHeader;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_sign_in, using the default binding component.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
