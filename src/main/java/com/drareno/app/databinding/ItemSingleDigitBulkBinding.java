/*
 * Holds references to a bulk digit card's views: the outer card layout, the inner digit layout,
 * and two labels, one for the digit and one for points. The concrete binding supplies them after
 * locating them in the inflated layout.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingleDigitBulkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCardview;

  @NonNull
  public final LinearLayout llDigit;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvPoints;

  protected ItemSingleDigitBulkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCardview, LinearLayout llDigit, TextView tvDigit, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardview = llCardview;
    this.llDigit = llDigit;
    this.tvDigit = tvDigit;
    this.tvPoints = tvPoints;
  }
}
