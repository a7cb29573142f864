/*
 * Gives typed access to the bids popup: two buttons, a RecyclerView and five TextViews, plus the
 * root LinearLayout, which is held both as rootView and as linearLayoutDialog. inflate creates the
 * tree detached, optionally adds it to the parent, and passes it to bind. bind checks each child
 * id in turn and builds the holder only when all eight lookups succeed, so a returned binding has
 * no null field.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareno.app.R;

public final class PopupBidsItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancle;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Same object as rootView. It is not looked up by id, so bind can never report it missing.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

  /**
   * Only located by bind; no adapter or layout manager is set here, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerBidsItem;

  @NonNull
  public final TextView tvAfterDeduction;

  @NonNull
  public final TextView tvBeforeDeduction;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalBids;

  private PopupBidsItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancle, @NonNull AppCompatButton btnSubmit,
      @NonNull LinearLayout linearLayoutDialog, @NonNull RecyclerView recyclerBidsItem,
      @NonNull TextView tvAfterDeduction, @NonNull TextView tvBeforeDeduction,
      @NonNull TextView tvMarketName, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalBids) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSubmit = btnSubmit;
    this.linearLayoutDialog = linearLayoutDialog;
    this.recyclerBidsItem = recyclerBidsItem;
    this.tvAfterDeduction = tvAfterDeduction;
    this.tvBeforeDeduction = tvBeforeDeduction;
    this.tvMarketName = tvMarketName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalBids = tvTotalBids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBidsItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBidsItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent only provides layout parameters; the explicit add below
    // does the attaching.
    View root = inflater.inflate(R.layout.popup_bids_item_data, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBidsItemDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id. The lookups run in this order,
    // so btn_cancle is checked first and tv_total_bids last.
    missingId: {
      id = R.id.btn_cancle;
      AppCompatButton btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The dialog layout is the root view itself
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

      // id is not reassigned for linearLayoutDialog, because that step is a cast rather than a
      // lookup. A root that is not a LinearLayout throws ClassCastException at that cast instead.
      id = R.id.recycler_bids_item;
      RecyclerView recyclerBidsItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBidsItem == null) {
        break missingId;
      }

      id = R.id.tv_after_deduction;
      TextView tvAfterDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterDeduction == null) {
        break missingId;
      }

      id = R.id.tv_before_deduction;
      TextView tvBeforeDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDeduction == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_bids;
      TextView tvTotalBids = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBids == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linearLayoutDialog.
      return new PopupBidsItemDataBinding((LinearLayout) rootView, btnCancle, btnSubmit,
          linearLayoutDialog, recyclerBidsItem, tvAfterDeduction, tvBeforeDeduction, tvMarketName,
          tvTotalAmount, tvTotalBids);
    }
    // The message uses the "package:id/name" form, for example
    // "com.drareno.app:id/tv_total_bids". The first missing view found in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
