/*
 * Declares the six TextViews of one bank-history list item and stores each in a final field
 * through the protected constructor. It has no inflate method of its own, so a concrete subclass
 * supplies the views.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBankChangesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtAccountHolderName;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIfscCode;

  /**
   * All six arguments are TextViews, so swapping any two compiles but shows one value in another's
   * label. Keep the order the subclass uses.
   */
  protected ItemBankChangesHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textStatus, TextView txtAccountHolderName,
      TextView txtAccountNumber, TextView txtBankName, TextView txtDate, TextView txtIfscCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStatus = textStatus;
    this.txtAccountHolderName = txtAccountHolderName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBankName = txtBankName;
    this.txtDate = txtDate;
    this.txtIfscCode = txtIfscCode;
  }
}
