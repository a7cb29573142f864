/*
 * Declares the funds fragment's views, six LinearLayout rows and three TextViews, and stores each
 * once through the protected constructor. The static inflate method is the entry point. It asks
 * ViewDataBinding.inflateInternal to inflate fragment_funds with the default binding component,
 * and a concrete subclass such as FragmentFundsBindingImpl supplies the views. None of the fields
 * can be reassigned after construction.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public abstract class FragmentFundsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llBankHistory;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llFundDepositHistory;

  @NonNull
  public final LinearLayout llFundWihdrawHistory;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes views in exactly this order. All nine are LinearLayout or TextView, so
   * swapping two arguments of the same type compiles but binds the wrong view.
   */
  protected FragmentFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddBank, LinearLayout llBankHistory, LinearLayout llDeposit,
      LinearLayout llFundDepositHistory, LinearLayout llFundWihdrawHistory, LinearLayout llWithdraw,
      TextView tvTotalBalance, TextView tvUserId, TextView tvUserName) {
    // The observed-field count goes to ViewDataBinding first; the field assignments below happen
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddBank = llAddBank;
    this.llBankHistory = llBankHistory;
    this.llDeposit = llDeposit;
    this.llFundDepositHistory = llFundDepositHistory;
    this.llFundWihdrawHistory = llFundWihdrawHistory;
    this.llWithdraw = llWithdraw;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is passed in, so the default one from DataBindingUtil is used.
    return ViewDataBinding.<FragmentFundsBinding>inflateInternal(inflater, R.layout.fragment_funds, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
