/*
 * Binds the close-bids popup: a LinearLayout root containing an OK button, a cross image, three
 * LinearLayout groups and eight TextViews, with the root also exposed as linearLayoutDialog.
 * inflate builds the tree detached, optionally adds it to the parent, and then calls bind. bind
 * runs thirteen lookups by id in a fixed order and constructs the holder only after all of them
 * succeed, so a partly filled binding is never built. Any missing child ends in a
 * NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareno.app.R;

public final class PopupCloseBidsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also stored as linearLayoutDialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgCross;

  /**
   * Not looked up by id. It is the root itself, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

  @NonNull
  public final LinearLayout llBidsDetail;

  @NonNull
  public final LinearLayout llCloseBidLastTime;

  @NonNull
  public final LinearLayout llCloseResult;

  @NonNull
  public final TextView tvCbt;

  @NonNull
  public final TextView tvCrt;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvObt;

  @NonNull
  public final TextView tvOpenBidLastTime;

  @NonNull
  public final TextView tvOpenResultTime;

  @NonNull
  public final TextView tvOrt;

  private PopupCloseBidsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull ImageView imgCross, @NonNull LinearLayout linearLayoutDialog,
      @NonNull LinearLayout llBidsDetail, @NonNull LinearLayout llCloseBidLastTime,
      @NonNull LinearLayout llCloseResult, @NonNull TextView tvCbt, @NonNull TextView tvCrt,
      @NonNull TextView tvMarketName, @NonNull TextView tvMessage, @NonNull TextView tvObt,
      @NonNull TextView tvOpenBidLastTime, @NonNull TextView tvOpenResultTime,
      @NonNull TextView tvOrt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCross = imgCross;
    this.linearLayoutDialog = linearLayoutDialog;
    this.llBidsDetail = llBidsDetail;
    this.llCloseBidLastTime = llCloseBidLastTime;
    this.llCloseResult = llCloseResult;
    this.tvCbt = tvCbt;
    this.tvCrt = tvCrt;
    this.tvMarketName = tvMarketName;
    this.tvMessage = tvMessage;
    this.tvObt = tvObt;
    this.tvOpenBidLastTime = tvOpenBidLastTime;
    this.tvOpenResultTime = tvOpenResultTime;
    this.tvOrt = tvOrt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets parent supply layout parameters, while the add below does the attaching.
    View root = inflater.inflate(R.layout.popup_close_bids, parent, false);
    // Needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseBidsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only below rootView and returns null for a root that is not a
    // ViewGroup. Each null leaves this block with id set to the failing view, so btn_ok is
    // reported ahead of any later gap.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      // The dialog layout is the root view itself
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

      // A wrong root type fails at the cast above, after btn_ok and img_cross were found but
      // before ll_bids_detail is checked.
      id = R.id.ll_bids_detail;
      LinearLayout llBidsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBidsDetail == null) {
        break missingId;
      }

      // Ids here mix styles: snake_case such as tv_cbt and camelCase such as llCloseBidLastTime.
      // Renaming one in the layout means matching this exact R.id name.
      id = R.id.llCloseBidLastTime;
      LinearLayout llCloseBidLastTime = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBidLastTime == null) {
        break missingId;
      }

      id = R.id.llCloseResult;
      LinearLayout llCloseResult = ViewBindings.findChildViewById(rootView, id);
      if (llCloseResult == null) {
        break missingId;
      }

      id = R.id.tv_cbt;
      TextView tvCbt = ViewBindings.findChildViewById(rootView, id);
      if (tvCbt == null) {
        break missingId;
      }

      id = R.id.tv_crt;
      TextView tvCrt = ViewBindings.findChildViewById(rootView, id);
      if (tvCrt == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_obt;
      TextView tvObt = ViewBindings.findChildViewById(rootView, id);
      if (tvObt == null) {
        break missingId;
      }

      id = R.id.tvOpenBidLastTime;
      TextView tvOpenBidLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBidLastTime == null) {
        break missingId;
      }

      id = R.id.tvOpenResultTime;
      TextView tvOpenResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenResultTime == null) {
        break missingId;
      }

      id = R.id.tv_ort;
      TextView tvOrt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout. rootView is passed
      // both as the root and as linearLayoutDialog.
      return new PopupCloseBidsBinding((LinearLayout) rootView, btnOk, imgCross,
          linearLayoutDialog, llBidsDetail, llCloseBidLastTime, llCloseResult, tvCbt, tvCrt,
          tvMarketName, tvMessage, tvObt, tvOpenBidLastTime, tvOpenResultTime, tvOrt);
    }
    // The message uses the "package:id/name" form from getResourceName, for example
    // "com.drareno.app:id/tv_ort".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
