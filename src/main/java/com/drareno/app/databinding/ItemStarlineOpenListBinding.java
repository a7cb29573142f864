/*
 * Holds references to four labels of a starline open list row: market status, open time, result
 * time and a status count. The concrete binding passes them in once, in this order, after locating
 * them.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStarlineOpenListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMarketStatus;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final TextView txtResultTime;

  @NonNull
  public final TextView txtStatusCount;

  protected ItemStarlineOpenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMarketStatus, TextView txtOpenTime, TextView txtResultTime,
      TextView txtStatusCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMarketStatus = txtMarketStatus;
    this.txtOpenTime = txtOpenTime;
    this.txtResultTime = txtResultTime;
    this.txtStatusCount = txtStatusCount;
  }
}
