/*
 * Holds typed handles for a screen with three digit inputs, three checkboxes, a points input, add
 * and submit buttons, market-type, bids and total labels, plus the bindings of two included
 * layouts, a toolbar and a points list. A subclass finds each view and passes it in; callers read
 * the public final fields.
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

public abstract class ActivityChoicePanaSddpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CheckBox checkboxDp;

  @NonNull
  public final CheckBox checkboxSp;

  @NonNull
  public final CheckBox checkboxTp;

  @NonNull
  public final EditText etLeftDigit;

  @NonNull
  public final EditText etMiddleDigit;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final EditText etRightDigit;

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

  /**
   * Fifteen views arrive in alphabetical order, which differs from layout order; the subclass's
   * casts must keep each slot on the right parameter, since two AppCompatButtons, three CheckBoxes
   * and four EditTexts would still compile if swapped.
   */
  protected ActivityChoicePanaSddpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPointRecyclerviewBinding bidsRecyclerview, AppCompatButton btnAdd,
      AppCompatButton btnSubmit, CheckBox checkboxDp, CheckBox checkboxSp, CheckBox checkboxTp,
      EditText etLeftDigit, EditText etMiddleDigit, EditText etPoint, EditText etRightDigit,
      LinearLayout llChooseMarketType, LayoutToolbarMainBinding llToolbar, TextView tvBids,
      TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.checkboxDp = checkboxDp;
    this.checkboxSp = checkboxSp;
    this.checkboxTp = checkboxTp;
    this.etLeftDigit = etLeftDigit;
    this.etMiddleDigit = etMiddleDigit;
    this.etPoint = etPoint;
    this.etRightDigit = etRightDigit;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }
}
