/*
 * Holds references to five LinearLayouts of a bottom navigation bar: llFunds, llHome, llMybids,
 * llPassbook and llSupport. Subclasses pass each one in through the protected constructor in that
 * order. The fields are final, so each is set exactly once for the life of the binding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFunds;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMybids;

  @NonNull
  public final LinearLayout llPassbook;

  @NonNull
  public final LinearLayout llSupport;

  protected LayoutBottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFunds, LinearLayout llHome, LinearLayout llMybids, LinearLayout llPassbook,
      LinearLayout llSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFunds = llFunds;
    this.llHome = llHome;
    this.llMybids = llMybids;
    this.llPassbook = llPassbook;
    this.llSupport = llSupport;
  }
}
