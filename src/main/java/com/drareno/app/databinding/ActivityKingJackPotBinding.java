/*
 * Base binding for a screen with no exposed views; it only passes the root and the observed-field
 * count to the superclass.
 */
package com.drareno.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKingJackPotBinding extends ViewDataBinding {
  protected ActivityKingJackPotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
