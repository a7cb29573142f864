/*
 * Declares the bids fragment's views, a CardView and four LinearLayout rows, and stores each in a
 * final field through the protected constructor. The static inflate method inflates
 * fragment_my_bids through ViewDataBinding.inflateInternal with the default binding component. The
 * concrete subclass passes the views in the constructor's parameter order.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public abstract class FragmentMyBidsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewKingStarline;

  @NonNull
  public final LinearLayout llBidsHistory;

  @NonNull
  public final LinearLayout llGameResult;

  @NonNull
  public final LinearLayout llKingStarlineBidHistory;

  @NonNull
  public final LinearLayout llKingStarlineResultHistory;

  /**
   * Order matters: the CardView comes first, then the four LinearLayouts. Swapping two
   * LinearLayout arguments compiles but binds the wrong rows.
   */
  protected FragmentMyBidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewKingStarline, LinearLayout llBidsHistory, LinearLayout llGameResult,
      LinearLayout llKingStarlineBidHistory, LinearLayout llKingStarlineResultHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewKingStarline = cardviewKingStarline;
    this.llBidsHistory = llBidsHistory;
    this.llGameResult = llGameResult;
    this.llKingStarlineBidHistory = llKingStarlineBidHistory;
    this.llKingStarlineResultHistory = llKingStarlineResultHistory;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is passed in, so the default one from DataBindingUtil is used.
    return ViewDataBinding.<FragmentMyBidsBinding>inflateInternal(inflater, R.layout.fragment_my_bids, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
