/*
 * Holds references to a starline rate row's two labels, the game name and its rate. Both are
 * assigned once from views the concrete binding has already found in the layout.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStarlineRatesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtGameRate;

  protected ItemStarlineRatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtGameName, TextView txtGameRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGameName = txtGameName;
    this.txtGameRate = txtGameRate;
  }
}
