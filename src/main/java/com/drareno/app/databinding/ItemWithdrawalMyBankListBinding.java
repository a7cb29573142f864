/*
 * Holds references to a withdrawal bank list item: the CardView that forms the item and five
 * labels for status, account holder name, account number, bank name and IFSC code. The concrete
 * binding passes them in once, in this order, after finding them in the inflated layout. Every
 * field is final and marked non-null.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWithdrawalMyBankListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewList;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtAccountHolderName;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtIfscCode;

  protected ItemWithdrawalMyBankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewList, TextView textStatus,
      TextView txtAccountHolderName, TextView txtAccountNumber, TextView txtBankName,
      TextView txtIfscCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewList = cardviewList;
    this.textStatus = textStatus;
    this.txtAccountHolderName = txtAccountHolderName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBankName = txtBankName;
    this.txtIfscCode = txtIfscCode;
  }
}
