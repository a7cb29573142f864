/*
 * Base view binding for a list screen with an included toolbar binding, a notification
 * RecyclerView, a SwipeRefreshLayout and a no-data text view, all final and set once.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerNotificationHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Argument order must match the field list; the root and local field count go to ViewDataBinding
   * first.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerNotificationHistory,
      SwipeRefreshLayout swipeRefresh, TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerNotificationHistory = recyclerNotificationHistory;
    this.swipeRefresh = swipeRefresh;
    this.txtNoDataFound = txtNoDataFound;
  }
}
