/*
 * Holds the digit and point TextViews of one selected-sangam row. The constructor stores them and
 * forwards the component, root and field count to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedSangamBidsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvPoint;

  protected ItemSelectedSangamBidsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDigit, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDigit = tvDigit;
    this.tvPoint = tvPoint;
  }
}
