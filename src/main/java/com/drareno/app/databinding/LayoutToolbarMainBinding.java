/*
 * Gives typed access to the main toolbar's back icon, wallet icon, wallet container, wallet text
 * and title text through the data binding library. The inflate overloads build
 * R.layout.layout_toolbar_main, and the bind overloads wrap a view already inflated from it. Every
 * path ends in ViewDataBinding, which creates the concrete subclass that fills the final fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView txtTitleMarketName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive already located
   * by the subclass and are stored once in final fields.
   */
  protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icWallet, LinearLayout llWallet, TextView tvWallet,
      TextView txtTitleMarketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icWallet = icWallet;
    this.llWallet = llWallet;
    this.tvWallet = tvWallet;
    this.txtTitleMarketName = txtTitleMarketName;
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated toolbar is added to root. When it is false, root may
    // still supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the toolbar comes back detached for the caller to place.
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, null, false, component);
  }

  public static LayoutToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_toolbar_main tree.
    return (LayoutToolbarMainBinding)bind(component, view, R.layout.layout_toolbar_main);
  }
}
