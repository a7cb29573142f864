/*
 * Base binding for a layout with no exposed views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
