/*
 * Holds references to a digit cell: its root LinearLayout and the label showing the digit. Both
 * are assigned once in the constructor from views the concrete binding has already located.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSinglePanaDigitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSinglePanaDigit;

  @NonNull
  public final TextView tvDigit;

  protected ItemSinglePanaDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSinglePanaDigit, TextView tvDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSinglePanaDigit = llSinglePanaDigit;
    this.tvDigit = tvDigit;
  }
}
