/*
 * Holds typed references to the single-game screen's views: an AppCompatButton, a RecyclerView,
 * two TextViews and the included toolbar as a nested binding. The constructor only stores what a
 * subclass resolves, once, in final fields.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySingleGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerSingleDigit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtGameOpenClose;

  /**
   * Parameter order is alphabetical by field. tvTotal and txtGameOpenClose share a type, so
   * swapping them would still compile.
   */
  protected ActivitySingleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, LayoutToolbarMainBinding llToolbar,
      RecyclerView recyclerSingleDigit, TextView tvTotal, TextView txtGameOpenClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llToolbar = llToolbar;
    this.recyclerSingleDigit = recyclerSingleDigit;
    this.tvTotal = tvTotal;
    this.txtGameOpenClose = txtGameOpenClose;
  }
}
