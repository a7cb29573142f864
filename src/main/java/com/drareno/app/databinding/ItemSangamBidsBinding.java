/*
 * Holds the remove button layout and the pana and points TextViews of one sangam-bid row. The
 * constructor stores what a subclass supplies and forwards the rest to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSangamBidsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvPana;

  @NonNull
  public final TextView tvPoints;

  protected ItemSangamBidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRemove, TextView tvPana, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemove = llRemove;
    this.tvPana = tvPana;
    this.tvPoints = tvPoints;
  }
}
