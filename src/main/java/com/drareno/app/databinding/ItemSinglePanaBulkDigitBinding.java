/*
 * Holds references to a bulk digit cell: its root LinearLayout and the digit label inside it. Both
 * are set once by the concrete binding's constructor and never reassigned, since the fields are
 * final.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglePanaBulkDigitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSinglePanaDigit;

  @NonNull
  public final TextView tvDigit;

  protected ItemSinglePanaBulkDigitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSinglePanaDigit, TextView tvDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSinglePanaDigit = llSinglePanaDigit;
    this.tvDigit = tvDigit;
  }
}
