/*
 * Holds typed handles for a password-reset screen: mobile, one-time-code and new-password inputs
 * with a container for each, a continue card with its label, and title and description labels. A
 * subclass supplies every view through the constructor.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Ten views in alphabetical order; three EditTexts, three LinearLayouts and three TextViews
   * would compile in any order, so the subclass's casts must match this list exactly.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnContinue, EditText etMobile, EditText etNewPassword, EditText etOtp,
      LinearLayout llMobileNumber, LinearLayout llNewPassword, LinearLayout llOtp,
      TextView txtContinue, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etMobile = etMobile;
    this.etNewPassword = etNewPassword;
    this.etOtp = etOtp;
    this.llMobileNumber = llMobileNumber;
    this.llNewPassword = llNewPassword;
    this.llOtp = llOtp;
    this.txtContinue = txtContinue;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }
}
