/*
 * Declares typed view handles for the add-bank-details screen: a submit button, four text inputs,
 * a location label and the included toolbar's own binding. A subclass finds each view and passes
 * it to the constructor, and callers then read these final fields instead of looking views up by
 * id.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddDetail;

  @NonNull
  public final EditText etAccountHolder;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final TextView txtBankLocation;

  /**
   * Argument order is alphabetical, not layout order, so the subclass's casts from its slot array
   * must line up with this list.
   */
  protected ActivityAddBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddDetail, EditText etAccountHolder,
      EditText etAccountNumber, EditText etBankName, EditText etIfscCode,
      LayoutToolbarMainBinding llToolbar, TextView txtBankLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDetail = btnAddDetail;
    this.etAccountHolder = etAccountHolder;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIfscCode = etIfscCode;
    this.llToolbar = llToolbar;
    this.txtBankLocation = txtBankLocation;
  }
}
