/*
 * Holds the clear-all row and the digit list of the point layout as public fields, which the
 * subclass fills from the inflated views.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPointRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final RecyclerView recyclerSinglePanaDigit;

  protected LayoutPointRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearAll, RecyclerView recyclerSinglePanaDigit) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearAll = llClearAll;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
  }
}
