/*
 * Holds typed references to the star line dashboard screen's views: an included toolbar binding, a
 * list and a swipe-to-refresh container. A subclass constructor looks each one up in the inflated
 * view tree and passes it in once.
 */
package com.drareno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityOpenMarketStarLineDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerStartlineList;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  protected ActivityOpenMarketStarLineDashBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMainBinding llToolbar, RecyclerView recyclerStartlineList,
      SwipeRefreshLayout swipRefresh) {
    // The local field count tells the base class how many observed fields to track, and the Impl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.recyclerStartlineList = recyclerStartlineList;
    this.swipRefresh = swipRefresh;
  }
}
