/*
 * Declares the views of a layout holding a toolbar include, two RecyclerViews, two TextViews and a
 * submit button as public final fields. ActivitySinglePanaStarLineBindingImpl passes them in
 * already located, and the constructor stores each one once.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySinglePanaStarLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The toolbar is held as its own binding rather than as a View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerSinglePanaDigit;

  @NonNull
  public final RecyclerView recyclerSinglepanPoint;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtGameOpenClose;

  /**
   * Parameters arrive in field-name order, not in the order of the mapped view slots.
   */
  protected ActivitySinglePanaStarLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, LayoutToolbarMainBinding llToolbar,
      RecyclerView recyclerSinglePanaDigit, RecyclerView recyclerSinglepanPoint, TextView tvTotal,
      TextView txtGameOpenClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llToolbar = llToolbar;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
    this.recyclerSinglepanPoint = recyclerSinglepanPoint;
    this.tvTotal = tvTotal;
    this.txtGameOpenClose = txtGameOpenClose;
  }
}
