/*
 * Holds typed, non-null references to the sign-up screen's views: one AppCompatButton, two
 * EditTexts, one ImageView, one LinearLayout and four TextViews. A subclass finds each view and
 * passes it in. The constructor only stores them, so nothing here reads or changes the views.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtEtTitle;

  @NonNull
  public final TextView txtLoginHere;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters run in alphabetical order of field name. Callers must keep that order, because the
   * two EditTexts share a type and so do the four TextViews, and a swapped argument would still
   * compile.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, EditText etMobileNumber, EditText etPassword, ImageView icBack,
      LinearLayout llPassword, TextView txtDescr, TextView txtEtTitle, TextView txtLoginHere,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.icBack = icBack;
    this.llPassword = llPassword;
    this.txtDescr = txtDescr;
    this.txtEtTitle = txtEtTitle;
    this.txtLoginHere = txtLoginHere;
    this.txtTitle = txtTitle;
  }
}
