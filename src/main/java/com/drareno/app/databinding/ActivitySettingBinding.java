/*
 * Holds typed references to the settings screen's views so callers reach them without looking them
 * up by id. A subclass finds each view and passes it to the constructor, which stores each one
 * once in a final field.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llSetMpin;

  /**
   * The included toolbar is kept as its own binding object, not as a plain view, so its child
   * views are reached through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final SwitchCompat switchSound;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangeLanguage, LinearLayout llSetMpin, LayoutToolbarMainBinding llToolbar,
      SwitchCompat switchSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangeLanguage = llChangeLanguage;
    this.llSetMpin = llSetMpin;
    this.llToolbar = llToolbar;
    this.switchSound = switchSound;
  }
}
