/*
 * Binds the test_forgot screen, whose root is a RelativeLayout, to its continue card, four edit
 * fields, header and section layouts, and two text views. It also holds a nested binding for an
 * included back layout. inflate builds the tree and hands it to bind, which looks up each child by
 * id in a fixed order, wraps the included view with BackLayoutBinding.bind and passes everything
 * to the private constructor. The first id not found ends binding with a NullPointerException
 * naming it, so either all fields are set or no object exists.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareno.app.R;

public final class TestForgotBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind casts the root to that type and getRoot returns it without
   * a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final LinearLayout llNewPassword;

  @NonNull
  public final LinearLayout llOtp;

  /**
   * Holds the nested binding for the view found under R.id.relative, not the view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final BackLayoutBinding relative;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private TestForgotBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnContinue,
      @NonNull EditText etMobile, @NonNull EditText etMobileNumber, @NonNull EditText etNewPassword,
      @NonNull EditText etOtp, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout llMobileNumber, @NonNull LinearLayout llNewPassword,
      @NonNull LinearLayout llOtp, @NonNull BackLayoutBinding relative,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etMobile = etMobile;
    this.etMobileNumber = etMobileNumber;
    this.etNewPassword = etNewPassword;
    this.etOtp = etOtp;
    this.linearHeader = linearHeader;
    this.llMobileNumber = llMobileNumber;
    this.llNewPassword = llNewPassword;
    this.llOtp = llOtp;
    this.relative = relative;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the check below. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.test_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestForgotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id in place. With
    // et_otp and txt_title both absent, the message names et_otp because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_mobile_number;
      LinearLayout llMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.ll_new_password;
      LinearLayout llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.relative;
      // Fetched as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested binding.
      View relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }
      // Called only after relative is known to be non-null. id still holds R.id.relative while the
      // nested bind runs.
      BackLayoutBinding binding_relative = BackLayoutBinding.bind(relative);

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout passes every lookup and
      // then fails with ClassCastException.
      return new TestForgotBinding((RelativeLayout) rootView, btnContinue, etMobile, etMobileNumber,
          etNewPassword, etOtp, linearHeader, llMobileNumber, llNewPassword, llOtp,
          binding_relative, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
