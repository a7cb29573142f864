/*
 * Base view binding for a dashboard that holds an included toolbar, three RecyclerViews for quick,
 * bulk and special game lists, and a SwipeRefreshLayout, each set once by the protected
 * constructor.
 */
package com.drareno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityOpenMarketDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerBulkGameList;

  @NonNull
  public final RecyclerView recyclerQuickGameList;

  @NonNull
  public final RecyclerView recyclerSpecialGameList;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  /**
   * The three RecyclerView parameters share one type, so swapping their order would compile but
   * wire the wrong list.
   */
  protected ActivityOpenMarketDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerBulkGameList,
      RecyclerView recyclerQuickGameList, RecyclerView recyclerSpecialGameList,
      SwipeRefreshLayout swipRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerBulkGameList = recyclerBulkGameList;
    this.recyclerQuickGameList = recyclerQuickGameList;
    this.recyclerSpecialGameList = recyclerSpecialGameList;
    this.swipRefresh = swipRefresh;
  }
}
