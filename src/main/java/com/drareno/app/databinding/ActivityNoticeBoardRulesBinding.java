/*
 * Base view binding for a screen whose one named part is the included toolbar, stored in llToolbar
 * by the protected constructor after the root is recorded.
 */
package com.drareno.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeBoardRulesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  protected ActivityNoticeBoardRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarMainBinding llToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
  }
}
