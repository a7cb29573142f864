/*
 * Holds typed handles for the bank-changes history screen: the included toolbar's binding, a list,
 * its pull-to-refresh wrapper and an empty-state label. A subclass supplies each view through the
 * constructor.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBankChangesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerBankHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Argument order is alphabetical; the subclass's casts from its slot array must follow it.
   */
  protected ActivityBankChangesHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMainBinding llToolbar, RecyclerView recyclerBankHistory,
      SwipeRefreshLayout swipeRefresh, TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerBankHistory = recyclerBankHistory;
    this.swipeRefresh = swipeRefresh;
    this.txtNoDataFound = txtNoDataFound;
  }
}
