/*
 * Gives typed access to the views of the activity_jodi_family layout and to nested bindings for
 * its included toolbar and point list. The views are an autocomplete family field, a point entry
 * field, add and submit buttons, a market-type row with its label, and bid and total labels. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityJodiFamilyBindingImpl resolves the views and
 * passes them to the constructor.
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

public abstract class ActivityJodiFamilyBinding extends ViewDataBinding {
  /**
   * A nested binding whose own fields expose the views of the included point-list layout.
   */
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AutoCompleteTextView etFamily;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final LinearLayout llChooseMarketType;

  /**
   * A nested binding for the included toolbar layout.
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
   * The Impl passes 2 for _localFieldCount, one observer slot for each nested binding.
   */
  protected ActivityJodiFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPointRecyclerviewBinding bidsRecyclerview, AppCompatButton btnAdd,
      AppCompatButton btnSubmit, AutoCompleteTextView etFamily, EditText etPoint,
      LinearLayout llChooseMarketType, LayoutToolbarMainBinding llToolbar, TextView tvBids,
      TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etFamily = etFamily;
    this.etPoint = etPoint;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJodiFamilyBinding>inflateInternal(inflater, R.layout.activity_jodi_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityJodiFamilyBinding>inflateInternal(inflater, R.layout.activity_jodi_family, null, false, component);
  }

  public static ActivityJodiFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJodiFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_jodi_family layout id; the cast
    // expects that the view was inflated from this layout.
    return (ActivityJodiFamilyBinding)bind(component, view, R.layout.activity_jodi_family);
  }
}
