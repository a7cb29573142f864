/*
 * Exposes the five TextViews of one home-list row as final fields, so callers can set market name,
 * score, status and times directly. The constructor stores the views a subclass resolves from the
 * inflated layout and forwards the rest to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCloseMarketTime;

  @NonNull
  public final TextView txtMarketName;

  @NonNull
  public final TextView txtMarketScore;

  @NonNull
  public final TextView txtMarketStatus;

  @NonNull
  public final TextView txtOpenMarketTime;

  /**
   * Each view is stored once here and never reassigned. A subclass must pass them in this
   * parameter order.
   */
  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCloseMarketTime, TextView txtMarketName, TextView txtMarketScore,
      TextView txtMarketStatus, TextView txtOpenMarketTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCloseMarketTime = txtCloseMarketTime;
    this.txtMarketName = txtMarketName;
    this.txtMarketScore = txtMarketScore;
    this.txtMarketStatus = txtMarketStatus;
    this.txtOpenMarketTime = txtOpenMarketTime;
  }
}
