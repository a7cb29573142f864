/*
 * Holds the three TextViews of a fund-history row as final fields. The constructor only stores the
 * views a subclass supplies and forwards the component, root and field count to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFundHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  protected ItemFundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textStatus, TextView txtAmount, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStatus = textStatus;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
  }
}
