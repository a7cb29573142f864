/*
 * Holds direct references to one digit row's views, an input field and a label, which the concrete
 * binding passes in once after finding them in the inflated layout.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSingleDigitBinding extends ViewDataBinding {
  @NonNull
  public final EditText et0Digit;

  @NonNull
  public final TextView tvDigit;

  protected ItemSingleDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et0Digit, TextView tvDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et0Digit = et0Digit;
    this.tvDigit = tvDigit;
  }
}
