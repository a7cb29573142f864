/*
 * Holds typed references to the views of the popup_sangam_bids_item_data layout so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands it to bind. bind looks
 * up each required child by id, casts the root to a LinearLayout and stores everything in final
 * fields through the private constructor. bind can also wrap a view tree inflated elsewhere. It
 * fails with a NullPointerException naming the first required id it cannot find, so no partly
 * bound object is ever returned.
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

public final class PopupSangamBidsItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancle;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This is not a child lookup. bind assigns the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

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

  private PopupSangamBidsItemDataBinding(@NonNull LinearLayout rootView,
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
  public static PopupSangamBidsItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller decides
    // where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSangamBidsItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // false here. The optional add happens on the next lines, and a null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_sangam_bids_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSangamBidsItemDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and each sets id first. If btn_submit and tv_total_bids are both
    // missing, the message names btn_submit because it is checked earlier.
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

      // The root is reused as the dialog layout without a search, so id is left unchanged. A root
      // that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // error.
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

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

      return new PopupSangamBidsItemDataBinding((LinearLayout) rootView, btnCancle, btnSubmit,
          linearLayoutDialog, recyclerBidsItem, tvAfterDeduction, tvBeforeDeduction, tvMarketName,
          tvTotalAmount, tvTotalBids);
    }
    // This is only reached through a break. getResourceName turns the integer id held at that
    // moment into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
