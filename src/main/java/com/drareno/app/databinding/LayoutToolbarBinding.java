/*
 * Holds the toolbar's views as public final fields for the screens to read: the menu icon, logo,
 * title, wallet text and the notification, wallet and WhatsApp rows. The subclass fills them once
 * from the inflated layout.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvWallet;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMenu, ImageView ivLogo, LinearLayout llNotification, LinearLayout llWallet,
      LinearLayout llWhatsapp, TextView tvHomeTitle, TextView tvWallet) {
    // The local field count goes to ViewDataBinding. The seven views only become fields of this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenu = icMenu;
    this.ivLogo = ivLogo;
    this.llNotification = llNotification;
    this.llWallet = llWallet;
    this.llWhatsapp = llWhatsapp;
    this.tvHomeTitle = tvHomeTitle;
    this.tvWallet = tvWallet;
  }
}
