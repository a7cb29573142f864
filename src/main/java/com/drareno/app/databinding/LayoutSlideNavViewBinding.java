/*
 * Exposes the views of the slide-out navigation panel: the close icon, the item list, the name,
 * the mobile number and the version text. The fields are final and set once by the subclass
 * constructor.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSlideNavViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final RecyclerView recyclerNavItem;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView version;

  protected LayoutSlideNavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancle, RecyclerView recyclerNavItem, TextView txtMobileNumber, TextView txtName,
      TextView version) {
    // The base class receives the component, root and observed-field count; the views are only
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancle = imgCancle;
    this.recyclerNavItem = recyclerNavItem;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.version = version;
  }
}
