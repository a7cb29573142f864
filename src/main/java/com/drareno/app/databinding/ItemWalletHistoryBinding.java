/*
 * Holds references to the seven labels of a wallet history row: status, amount, current amount,
 * date, previous amount, transaction detail and transaction type. The concrete binding locates
 * each view in the inflated layout and passes all seven in once, in this order, through the
 * protected constructor. The fields are final and never reassigned.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrentAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPreviousAmount;

  @NonNull
  public final TextView txtTransDetail;

  @NonNull
  public final TextView txtTransactionType;

  protected ItemWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textStatus, TextView txtAmount, TextView txtCurrentAmount, TextView txtDate,
      TextView txtPreviousAmount, TextView txtTransDetail, TextView txtTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStatus = textStatus;
    this.txtAmount = txtAmount;
    this.txtCurrentAmount = txtCurrentAmount;
    this.txtDate = txtDate;
    this.txtPreviousAmount = txtPreviousAmount;
    this.txtTransDetail = txtTransDetail;
    this.txtTransactionType = txtTransactionType;
  }
}
