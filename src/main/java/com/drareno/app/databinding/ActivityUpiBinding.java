/*
 * Exposes five views of a layout as public final fields, four TextViews and one LinearLayout, with
 * no included layouts. The protected constructor takes the views already located and stores each
 * one once.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpiBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUpi;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icWhatsapp;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final TextView tvUpiId;

  protected ActivityUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUpi, TextView icBack, TextView icWhatsapp, LinearLayout llContinue,
      TextView tvUpiId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUpi = copyUpi;
    this.icBack = icBack;
    this.icWhatsapp = icWhatsapp;
    this.llContinue = llContinue;
    this.tvUpiId = tvUpiId;
  }
}
