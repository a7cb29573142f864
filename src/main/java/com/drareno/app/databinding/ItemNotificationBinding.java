/*
 * Holds the status, date and description TextViews of one notification row. The constructor stores
 * the views a subclass resolves and passes the rest to ViewDataBinding.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textStatus, TextView txtDate, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStatus = textStatus;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }
}
