/*
 * Holds final references to a screen's views: the included toolbar binding, a RecyclerView, a
 * RelativeLayout, a SwipeRefreshLayout, and four TextViews named all, successful, unsuccessful and
 * no data found. The protected constructor takes them from a subclass and assigns each once, after
 * the superclass is set up with the root and the observed-field count.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityFundsDepositWithdrawBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerFundDeposit;

  @NonNull
  public final RelativeLayout rlRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtSuccessful;

  @NonNull
  public final TextView txtUnsuccessful;

  protected ActivityFundsDepositWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMainBinding llToolbar, RecyclerView recyclerFundDeposit,
      RelativeLayout rlRecycler, SwipeRefreshLayout swipeRefresh, TextView txtAll,
      TextView txtNoDataFound, TextView txtSuccessful, TextView txtUnsuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerFundDeposit = recyclerFundDeposit;
    this.rlRecycler = rlRecycler;
    this.swipeRefresh = swipeRefresh;
    this.txtAll = txtAll;
    this.txtNoDataFound = txtNoDataFound;
    this.txtSuccessful = txtSuccessful;
    this.txtUnsuccessful = txtUnsuccessful;
  }
}
