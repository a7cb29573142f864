/*
 * Holds typed references to the red bracket screen's views. These are included toolbar and points
 * list bindings, full and half checkboxes, a point input, add and submit buttons, a market type
 * chooser and three text views, assigned once by the constructor.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRedBracketBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CheckBox checkboxFullRed;

  @NonNull
  public final CheckBox checkboxHalfRed;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llChooseMarketType;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvTotal;

  protected ActivityRedBracketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPointRecyclerviewBinding bidsRecyclerview, AppCompatButton btnAdd,
      AppCompatButton btnSubmit, CheckBox checkboxFullRed, CheckBox checkboxHalfRed,
      EditText etPoint, LinearLayout llChooseMarketType, LayoutToolbarMainBinding llToolbar,
      TextView tvBids, TextView tvMarketType, TextView tvTotal) {
    // Fields are passed in alphabetical order by name, so checkboxFullRed comes before
    // checkboxHalfRed and etPoint. The subclass must cast its slots into this order, and its local
    // field count of 2 covers the two included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.checkboxFullRed = checkboxFullRed;
    this.checkboxHalfRed = checkboxHalfRed;
    this.etPoint = etPoint;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }
}
