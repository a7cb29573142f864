/*
 * Exposes the views of one screen as typed final fields: two AppCompatButtons, two
 * AutoCompleteTextViews, an EditText, a LinearLayout, a RecyclerView, two TextViews and the
 * included toolbar's binding. A subclass finds the views and passes them to the protected
 * constructor, which sets each field once, so none can change afterwards.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFullSangamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AutoCompleteTextView etClosePana;

  @NonNull
  public final AutoCompleteTextView etOpenPana;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llClearAll;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerSinglePanaDigit;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvTotal;

  protected ActivityFullSangamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, AppCompatButton btnSubmit, AutoCompleteTextView etClosePana,
      AutoCompleteTextView etOpenPana, EditText etPoint, LinearLayout llClearAll,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerSinglePanaDigit, TextView tvBids,
      TextView tvTotal) {
    // The superclass must be set up first with the component, the root view and the number of
    // observed local fields that the subclass reports.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etClosePana = etClosePana;
    this.etOpenPana = etOpenPana;
    this.etPoint = etPoint;
    this.llClearAll = llClearAll;
    this.llToolbar = llToolbar;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
    this.tvBids = tvBids;
    this.tvTotal = tvTotal;
  }
}
