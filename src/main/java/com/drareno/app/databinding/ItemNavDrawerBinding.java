/*
 * Holds the icon and title views of one navigation-drawer row. The constructor stores what a
 * subclass passes in and forwards the component, root and field count to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNavDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView title;

  protected ItemNavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.title = title;
  }
}
