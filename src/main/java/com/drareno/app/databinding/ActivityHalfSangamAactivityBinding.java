/*
 * Gives typed, final references to the widgets of layout activity_half_sangam_aactivity. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The short overloads add DataBindingUtil.getDefaultComponent() and call the longer ones,
 * which pass the layout id to ViewDataBinding; the concrete subclass built there fills every field
 * once in its constructor. The toolbar is reached through its own nested binding, llToolbar, not
 * as a plain view.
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
 * Abstract; ActivityHalfSangamAactivityBindingImpl supplies the constructor call that fills these
 * fields from a mapped view array.
 */
public abstract class ActivityHalfSangamAactivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etOpenDigit;

  @NonNull
  public final AutoCompleteTextView etPana;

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
   * Each argument is stored once and never replaced. _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 1 for the single nested binding it observes.
   */
  protected ActivityHalfSangamAactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdd, AppCompatButton btnSubmit, EditText etOpenDigit,
      AutoCompleteTextView etPana, EditText etPoint, LinearLayout llClearAll,
      LayoutToolbarMainBinding llToolbar, RecyclerView recyclerSinglePanaDigit, TextView tvBids,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etOpenDigit = etOpenDigit;
    this.etPana = etPana;
    this.etPoint = etPoint;
    this.llClearAll = llClearAll;
    this.llToolbar = llToolbar;
    this.recyclerSinglePanaDigit = recyclerSinglePanaDigit;
    this.tvBids = tvBids;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityHalfSangamAactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfSangamAactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // params; with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ActivityHalfSangamAactivityBinding>inflateInternal(inflater, R.layout.activity_half_sangam_aactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalfSangamAactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfSangamAactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a parentless view whose layout params are left for whatever
    // container later takes it.
    return ViewDataBinding.<ActivityHalfSangamAactivityBinding>inflateInternal(inflater, R.layout.activity_half_sangam_aactivity, null, false, component);
  }

  public static ActivityHalfSangamAactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfSangamAactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of
    // activity_half_sangam_aactivity.
    return (ActivityHalfSangamAactivityBinding)bind(component, view, R.layout.activity_half_sangam_aactivity);
  }
}
