/*
 * Binds the payment-apps dialog: a LinearLayout root containing one ImageView, five LinearLayout
 * rows and two TextViews. inflate creates the tree detached, optionally adds it to the parent, and
 * passes it to bind. bind looks up all eight children by id in a fixed order and builds the holder
 * only when every one is found, so each field of a returned binding is non-null. The fields are
 * final and set once, which ties a binding to a single inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareno.app.R;

public final class PaymentAppsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView LLSwipe;

  @NonNull
  public final LinearLayout llAmazon;

  @NonNull
  public final LinearLayout llBhim;

  @NonNull
  public final LinearLayout llGp;

  @NonNull
  public final LinearLayout llPaytm;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisclimar;

  private PaymentAppsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView LLSwipe,
      @NonNull LinearLayout llAmazon, @NonNull LinearLayout llBhim, @NonNull LinearLayout llGp,
      @NonNull LinearLayout llPaytm, @NonNull LinearLayout llPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvDisclimar) {
    this.rootView = rootView;
    this.LLSwipe = LLSwipe;
    this.llAmazon = llAmazon;
    this.llBhim = llBhim;
    this.llGp = llGp;
    this.llPaytm = llPaytm;
    this.llPhone = llPhone;
    this.tvCancel = tvCancel;
    this.tvDisclimar = tvDisclimar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAppsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps the parent's layout parameters without
    // LayoutInflater attaching the view itself.
    View root = inflater.inflate(R.layout.payment_apps_dialog, parent, false);
    // parent is nullable, but it must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAppsDialogBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
    // null when rootView is not a ViewGroup. Each null exits the block with id set to the view
    // that failed, so LL_swipe is reported ahead of any later gap.
    missingId: {
      id = R.id.LL_swipe;
      ImageView LLSwipe = ViewBindings.findChildViewById(rootView, id);
      if (LLSwipe == null) {
        break missingId;
      }

      id = R.id.ll_amazon;
      LinearLayout llAmazon = ViewBindings.findChildViewById(rootView, id);
      if (llAmazon == null) {
        break missingId;
      }

      id = R.id.ll_bhim;
      LinearLayout llBhim = ViewBindings.findChildViewById(rootView, id);
      if (llBhim == null) {
        break missingId;
      }

      id = R.id.ll_gp;
      LinearLayout llGp = ViewBindings.findChildViewById(rootView, id);
      if (llGp == null) {
        break missingId;
      }

      id = R.id.ll_paytm;
      LinearLayout llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_disclimar;
      TextView tvDisclimar = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclimar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PaymentAppsDialogBinding((LinearLayout) rootView, LLSwipe, llAmazon, llBhim, llGp,
          llPaytm, llPhone, tvCancel, tvDisclimar);
    }
    // getResourceName gives the "package:type/entry" form, so a missing tv_cancel reads
    // "com.drareno.app:id/tv_cancel". A bad binding throws here and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
