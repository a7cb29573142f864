/*
 * Exposes final, typed references to the widgets of layout activity_half_sangam_bactivity, among
 * them etCloseDigit and etOpenPana. It also offers static factories that inflate that layout or
 * bind to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that give the layout id to
 * ViewDataBinding. There the concrete subclass is built and sets each field once. The toolbar
 * arrives as a nested LayoutToolbarMainBinding rather than a view.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drareno.app.R;

/**
 * Abstract; ActivityHalfSangamBactivityBindingImpl provides the casts that fill these fields.
 */
public abstract class ActivityHalfSangamBactivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCloseDigit;

  @NonNull
  public final AutoCompleteTextView etOpenPana;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerSinglePanaDigit;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvTotal;

  /**
   * Fields are assigned once here and never changed. _localFieldCount reaches ViewDataBinding, and
   * the subclass supplies 1 for its one observed nested binding.
   */
  protected ActivityHalfSangamBactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdd, AppCompatButton btnSubmit,
      EditText etCloseDigit, AutoCompleteTextView etOpenPana, EditText etPoint,
      LinearLayout llClearAll, LayoutToolbarMainBinding llToolbar,
      RecyclerView recyclerSinglePanaDigit, TextView tvBids, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etCloseDigit = etCloseDigit;
    this.etOpenPana = etOpenPana;
    this.etPoint = etPoint;
    this.llClearAll = llClearAll;
    this.llToolbar = llToolbar;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
    this.tvBids = tvBids;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityHalfSangamBactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfSangamBactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only for layout params when attachToRoot is false; when it is true,
    // LayoutInflater also adds the new view to root.
    return ViewDataBinding.<ActivityHalfSangamBactivityBinding>inflateInternal(inflater, R.layout.activity_half_sangam_bactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalfSangamBactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfSangamBactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and carries no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityHalfSangamBactivityBinding>inflateInternal(inflater, R.layout.activity_half_sangam_bactivity, null, false, component);
  }

  public static ActivityHalfSangamBactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfSangamBactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns to this type, so the view must be the root of
    // activity_half_sangam_bactivity.
    return (ActivityHalfSangamBactivityBinding)bind(component, view, R.layout.activity_half_sangam_bactivity);
  }
}
