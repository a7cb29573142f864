/*
 * Holds typed references to the language picker's radio group and its four buttons, set once by
 * the constructor. A static inflate method builds the layout from
 * R.layout.activity_select_language and returns it as this type.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbMarathi;

  @NonNull
  public final RadioButton rbTelugu;

  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbEnglish, RadioButton rbHindi, RadioButton rbMarathi,
      RadioButton rbTelugu) {
    // The Impl passes a local field count of 0, since this layout has no included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
    this.rbMarathi = rbMarathi;
    this.rbTelugu = rbTelugu;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component, so the
    // caller must place the root view itself.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, DataBindingUtil.getDefaultComponent());
  }
}
