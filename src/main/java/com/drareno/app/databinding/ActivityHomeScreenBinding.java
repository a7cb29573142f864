/*
 * Exposes final, typed references to the parts of layout activity_home_screen: the DrawerLayout
 * root, the main LinearLayout, the NavigationView and a FrameLayout host. It also holds three
 * nested bindings, for the toolbar, the bottom navigation bar and the slide-out navigation
 * content. Static inflate and bind factories add DataBindingUtil.getDefaultComponent() where none
 * is given and hand the layout id to ViewDataBinding, whose concrete subclass sets every field
 * once.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.drareno.app.R;

/**
 * Abstract; ActivityHomeScreenBindingImpl provides the constructor call that fills these fields.
 */
public abstract class ActivityHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomNavigationBarBinding bottomNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final LayoutSlideNavViewBinding navLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * The subclass passes 3 as _localFieldCount, one per nested binding; each field is assigned
   * once.
   */
  protected ActivityHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavigationBarBinding bottomNavBar, DrawerLayout drawerLayout,
      LinearLayout llHome, LayoutToolbarBinding llToolbar, FrameLayout navHostFragment,
      LayoutSlideNavViewBinding navLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.drawerLayout = drawerLayout;
    this.llHome = llHome;
    this.llToolbar = llToolbar;
    this.navHostFragment = navHostFragment;
    this.navLayout = navLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true,
    // LayoutInflater also attaches the view to root.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached.
    return ViewDataBinding.<ActivityHomeScreenBinding>inflateInternal(inflater, R.layout.activity_home_screen, null, false, component);
  }

  public static ActivityHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_home_screen.
    return (ActivityHomeScreenBinding)bind(component, view, R.layout.activity_home_screen);
  }
}
