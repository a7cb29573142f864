/*
 * Base view binding holding a login button, mobile number and password fields, forgot-password and
 * sign-up text views and a version label, all final and fixed at construction.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtSignupHere;

  @NonNull
  public final TextView version;

  /**
   * The subclass passes each view in the declared order; super records the root and field count
   * before the six references are stored.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText etMobileNumber, EditText etPassword,
      TextView txtForgetPassword, TextView txtSignupHere, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.txtForgetPassword = txtForgetPassword;
    this.txtSignupHere = txtSignupHere;
    this.version = version;
  }
}
