/*
 * Holds typed references to the single-pana bulk screen's views. Two entries are nested bindings
 * rather than views: bidsRecyclerview, a LayoutPointRecyclerviewBinding, and llToolbar, a
 * LayoutToolbarMainBinding. Alongside them are an AppCompatButton, an EditText, a LinearLayout, a
 * RecyclerView and three TextViews. A subclass resolves everything and passes it to the
 * constructor, which stores each reference once in a final field.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySinglePanaBulkBinding extends ViewDataBinding {
  /**
   * A nested binding, so the views it holds are reached through its own fields rather than
   * directly from this class.
   */
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llChooseMarketType;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerSinglePana;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow alphabetical field order, starting with bidsRecyclerview. The three
   * TextViews share a type, so passing them in the wrong order would still compile.
   */
  protected ActivitySinglePanaBulkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPointRecyclerviewBinding bidsRecyclerview,
      AppCompatButton btnSubmit, EditText etPoint, LinearLayout llChooseMarketType,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerSinglePana, TextView tvBids,
      TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnSubmit = btnSubmit;
    this.etPoint = etPoint;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.recyclerSinglePana = recyclerSinglePana;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }
}
