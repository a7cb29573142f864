/*
 * Declares the home fragment's views: two RecyclerViews, a SwipeRefreshLayout and a TextView. It
 * also provides an inflate entry point. inflate delegates to ViewDataBinding.inflateInternal with
 * fragment_home and the default component. A concrete subclass then passes the found views to the
 * protected constructor, which stores each one in a final field.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareno.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHomeList;

  @NonNull
  public final RecyclerView recyclerStarline;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  @NonNull
  public final TextView txtDepositHint;

  /**
   * The subclass must keep this order. recyclerHomeList and recyclerStarline have the same type,
   * so swapping them compiles but points each field at the other list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHomeList, RecyclerView recyclerStarline, SwipeRefreshLayout swipRefresh,
      TextView txtDepositHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHomeList = recyclerHomeList;
    this.recyclerStarline = recyclerStarline;
    this.swipRefresh = swipRefresh;
    this.txtDepositHint = txtDepositHint;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
