/*
 * Holds final references to the views of one screen: a main LinearLayout, the included toolbar's
 * binding and eight TextViews such as tvSingleDigit and tvFullSangam. The protected constructor
 * assigns each from its arguments once, after the superclass is set up, so the fields never change
 * afterwards.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameRatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  /**
   * Nested binding for the included toolbar; unlike the TextViews, it is not a View itself.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final TextView tvDoublePana;

  @NonNull
  public final TextView tvFullSangam;

  @NonNull
  public final TextView tvHalfSangamA;

  @NonNull
  public final TextView tvJodiDigit;

  @NonNull
  public final TextView tvRedBukket;

  @NonNull
  public final TextView tvSingleDigit;

  @NonNull
  public final TextView tvSinglePana;

  @NonNull
  public final TextView tvTripplePana;

  protected ActivityGameRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, LayoutToolbarMainBinding llToolbar, TextView tvDoublePana,
      TextView tvFullSangam, TextView tvHalfSangamA, TextView tvJodiDigit, TextView tvRedBukket,
      TextView tvSingleDigit, TextView tvSinglePana, TextView tvTripplePana) {
    // Receives the root view and the observed-field count from the subclass, which reports one
    // field, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.llToolbar = llToolbar;
    this.tvDoublePana = tvDoublePana;
    this.tvFullSangam = tvFullSangam;
    this.tvHalfSangamA = tvHalfSangamA;
    this.tvJodiDigit = tvJodiDigit;
    this.tvRedBukket = tvRedBukket;
    this.tvSingleDigit = tvSingleDigit;
    this.tvSinglePana = tvSinglePana;
    this.tvTripplePana = tvTripplePana;
  }
}
