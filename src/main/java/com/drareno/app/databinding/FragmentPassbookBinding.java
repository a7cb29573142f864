/*
 * Declares the passbook fragment's views: a RecyclerView, a SwipeRefreshLayout and a TextView. The
 * protected constructor stores each in a final field. The static inflate method inflates
 * fragment_passbook through ViewDataBinding.inflateInternal with the default binding component,
 * and a concrete subclass supplies the views.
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

public abstract class FragmentPassbookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerWalletHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * The subclass must pass the list, the refresh layout and the text view in this order; each has
   * a distinct type, so a wrong order fails to compile.
   */
  protected FragmentPassbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerWalletHistory, SwipeRefreshLayout swipeRefresh, TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWalletHistory = recyclerWalletHistory;
    this.swipeRefresh = swipeRefresh;
    this.txtNoDataFound = txtNoDataFound;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPassbookBinding>inflateInternal(inflater, R.layout.fragment_passbook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
