/*
 * Declares the views of the withdraw screen that a subclass must supply: an EditText, a
 * LinearLayout row, an included toolbar binding, a RecyclerView and five TextViews. The protected
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding,
 * then stores each reference once. Every field is therefore final for the binding's whole life.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llContinue;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerBankHistory;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtImps;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * The subclass must pass views in exactly this order. Swapping two TextView arguments still
   * compiles but binds the wrong labels.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPoint, LinearLayout llContinue, LayoutToolbarMainBinding llToolbar,
      RecyclerView recyclerBankHistory, TextView tvTotalBalance, TextView tvUserId,
      TextView tvUserName, TextView txtImps, TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoint = etPoint;
    this.llContinue = llContinue;
    this.llToolbar = llToolbar;
    this.recyclerBankHistory = recyclerBankHistory;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.txtImps = txtImps;
    this.txtNoDataFound = txtNoDataFound;
  }
}
