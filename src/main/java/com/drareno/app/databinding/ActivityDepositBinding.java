/*
 * Holds typed handles for a deposit screen: labels for user id, name, balance and UPI id, a points
 * input, manual and automatic deposit sections with their labels, continue and done containers,
 * copy and two icon labels, and the included toolbar's binding. A subclass supplies every view
 * through the constructor; callers read the final fields.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDeposit;

  @NonNull
  public final TextView copyUpi;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icWhatsapp;

  @NonNull
  public final LinearLayout llAutoDeposit;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llManualDeposit;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final TextView manualDeposit;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fifteen views arrive alphabetically; nine TextViews and four LinearLayouts would still compile
   * if the subclass passed them in the wrong order, so its casts must follow this parameter list
   * exactly.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoDeposit, TextView copyUpi, EditText etPoint, TextView icBack,
      TextView icWhatsapp, LinearLayout llAutoDeposit, LinearLayout llContinue, LinearLayout llDone,
      LinearLayout llManualDeposit, LayoutToolbarMainBinding llToolbar, TextView manualDeposit,
      TextView tvTotalBalance, TextView tvUpiId, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDeposit = autoDeposit;
    this.copyUpi = copyUpi;
    this.etPoint = etPoint;
    this.icBack = icBack;
    this.icWhatsapp = icWhatsapp;
    this.llAutoDeposit = llAutoDeposit;
    this.llContinue = llContinue;
    this.llDone = llDone;
    this.llManualDeposit = llManualDeposit;
    this.llToolbar = llToolbar;
    this.manualDeposit = manualDeposit;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUpiId = tvUpiId;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }
}
