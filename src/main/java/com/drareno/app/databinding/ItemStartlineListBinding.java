/*
 * Holds a reference to one list row's name label, assigned once from the view the concrete binding
 * has found in the layout.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStartlineListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  protected ItemStartlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }
}
