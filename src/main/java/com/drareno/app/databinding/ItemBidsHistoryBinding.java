/*
 * Declares the views of one bids-history list item: a LinearLayout and nine TextViews. The
 * protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view once in a final field. It has no inflate method of its
 * own, so a concrete subclass supplies the views in the constructor's order.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBidsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearPlayedFor;

  @NonNull
  public final TextView textBetAmount;

  @NonNull
  public final TextView textPayout;

  @NonNull
  public final TextView textPlayedFor;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDigit;

  @NonNull
  public final TextView txtMarketName;

  @NonNull
  public final TextView txtSession;

  @NonNull
  public final TextView txtWinAmount;

  /**
   * Nine of the ten arguments are TextViews. Swapping any two of them compiles, but each would
   * then show another label's value, so keep the order the subclass uses.
   */
  protected ItemBidsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearPlayedFor, TextView textBetAmount, TextView textPayout,
      TextView textPlayedFor, TextView tvWin, TextView txtDate, TextView txtDigit,
      TextView txtMarketName, TextView txtSession, TextView txtWinAmount) {
    // The base class receives the component, root and field count before any of the fields below
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPlayedFor = linearPlayedFor;
    this.textBetAmount = textBetAmount;
    this.textPayout = textPayout;
    this.textPlayedFor = textPlayedFor;
    this.tvWin = tvWin;
    this.txtDate = txtDate;
    this.txtDigit = txtDigit;
    this.txtMarketName = txtMarketName;
    this.txtSession = txtSession;
    this.txtWinAmount = txtWinAmount;
  }
}
