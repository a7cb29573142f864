/*
 * Gives typed access to the views of the activity_jodi_difference layout and to nested bindings
 * for its included toolbar and point list. The views are an autocomplete field, a point entry
 * field, add and submit buttons, a market-type row with its label, and bid and total labels. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, while bind
 * attaches to a view tree that already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). ActivityJodiDifferenceBindingImpl resolves the views and
 * hands them to the constructor.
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

import com.drareno.app.R;

public abstract class ActivityJodiDifferenceBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View: the views of the included point-list layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AutoCompleteTextView etDifference;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llChooseMarketType;

  /**
   * A nested binding for the included toolbar layout, reached the same way as bidsRecyclerview.
   */
  @NonNull
  public final LayoutToolbarMainBinding llToolbar;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvMarketType;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount sizes the observer slots; the Impl passes 2, one for each nested binding.
   */
  protected ActivityJodiDifferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPointRecyclerviewBinding bidsRecyclerview, AppCompatButton btnAdd,
      AppCompatButton btnSubmit, AutoCompleteTextView etDifference, EditText etPoint,
      LinearLayout llChooseMarketType, LayoutToolbarMainBinding llToolbar, TextView tvBids,
      TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etDifference = etDifference;
    this.etPoint = etPoint;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityJodiDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJodiDifferenceBinding>inflateInternal(inflater, R.layout.activity_jodi_difference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJodiDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, so the caller must add it to a
    // window or a parent.
    return ViewDataBinding.<ActivityJodiDifferenceBinding>inflateInternal(inflater, R.layout.activity_jodi_difference, null, false, component);
  }

  public static ActivityJodiDifferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJodiDifferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id, and the cast expects
    // the view to come from activity_jodi_difference.
    return (ActivityJodiDifferenceBinding)bind(component, view, R.layout.activity_jodi_difference);
  }
}
