/*
 * Gives typed access to the views of the activity_jodi_total layout and to nested bindings for its
 * included toolbar and point list. The views are a point entry field, an autocomplete total field,
 * add and submit buttons, a market-type row with its label, and bid and total labels. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view tree
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityJodiTotalBindingImpl resolves the views for the
 * constructor.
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

public abstract class ActivityJodiTotalBinding extends ViewDataBinding {
  /**
   * A nested binding whose fields expose the views of the included point-list layout.
   */
  @NonNull
  public final LayoutPointRecyclerviewBinding bidsRecyclerview;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final AutoCompleteTextView etTotal;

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
   * The parameter order here puts etPoint before etTotal, and the Impl's casts must match it;
   * _localFieldCount is 2.
   */
  protected ActivityJodiTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPointRecyclerviewBinding bidsRecyclerview, AppCompatButton btnAdd,
      AppCompatButton btnSubmit, EditText etPoint, AutoCompleteTextView etTotal,
      LinearLayout llChooseMarketType, LayoutToolbarMainBinding llToolbar, TextView tvBids,
      TextView tvMarketType, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsRecyclerview = bidsRecyclerview;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etPoint = etPoint;
    this.etTotal = etTotal;
    this.llChooseMarketType = llChooseMarketType;
    this.llToolbar = llToolbar;
    this.tvBids = tvBids;
    this.tvMarketType = tvMarketType;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityJodiTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJodiTotalBinding>inflateInternal(inflater, R.layout.activity_jodi_total, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJodiTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityJodiTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached for the caller to attach.
    return ViewDataBinding.<ActivityJodiTotalBinding>inflateInternal(inflater, R.layout.activity_jodi_total, null, false, component);
  }

  public static ActivityJodiTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJodiTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the activity_jodi_total layout id; the cast expects
    // the view to come from this layout.
    return (ActivityJodiTotalBinding)bind(component, view, R.layout.activity_jodi_total);
  }
}
