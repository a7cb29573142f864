/*
 * Holds typed references to the single-pana screen's views: an AppCompatButton, a LinearLayout,
 * two RecyclerViews, two TextViews and the included toolbar as its own binding. A subclass finds
 * each view and passes it in, and the constructor stores each once in a final field.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySinglePanaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llChooseMarketType;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  /**
   * Two RecyclerViews are kept, recyclerSinglePanaDigit and recyclerSinglepanPoint. Their names
   * differ in case and spelling, so use them exactly as written.
   */
  @NonNull
  public final RecyclerView recyclerSinglePanaDigit;

  @NonNull
  public final RecyclerView recyclerSinglepanPoint;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow alphabetical field order. The two RecyclerViews share a type, as do the two
   * TextViews, so a swap would still compile.
   */
  protected ActivitySinglePanaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, LinearLayout llChooseMarketType,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerSinglePanaDigit,
      RecyclerView recyclerSinglepanPoint, TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
    this.recyclerSinglepanPoint = recyclerSinglepanPoint;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }
}
