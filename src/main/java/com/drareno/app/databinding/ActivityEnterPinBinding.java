/*
 * Holds typed handles for a PIN entry screen: a PIN input, a sign-in container and its label, a
 * fingerprint image with an error label, a forgot-PIN label and one more text label. There are no
 * included layouts; a subclass supplies each view.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextView btnLogina;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtForgotPin;

  @NonNull
  public final TextView txtFprintError;

  /**
   * Parameters are alphabetical, not in layout order; the subclass's casts must match them.
   */
  protected ActivityEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLogin, TextView btnLogina, EditText etMpin, ImageView imgFingerprint,
      TextView txt1, TextView txtForgotPin, TextView txtFprintError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLogina = btnLogina;
    this.etMpin = etMpin;
    this.imgFingerprint = imgFingerprint;
    this.txt1 = txt1;
    this.txtForgotPin = txtForgotPin;
    this.txtFprintError = txtFprintError;
  }
}
