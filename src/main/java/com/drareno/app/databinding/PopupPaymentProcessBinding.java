/*
 * Binds the payment-progress popup: a LinearLayout root containing a SpinKitView loading indicator
 * and a message TextView, with the root also exposed as linearLayoutDialog. inflate creates the
 * tree detached, optionally adds it to the parent, and then calls bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.drareno.app.R;

public final class PopupPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpinKitView customLoadingImageView;

  /**
   * Same object as rootView, taken by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

  @NonNull
  public final TextView tvMessage;

  private PopupPaymentProcessBinding(@NonNull LinearLayout rootView,
      @NonNull SpinKitView customLoadingImageView, @NonNull LinearLayout linearLayoutDialog,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.customLoadingImageView = customLoadingImageView;
    this.linearLayoutDialog = linearLayoutDialog;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent only supplies layout parameters; the add below attaches
    // the view.
    View root = inflater.inflate(R.layout.popup_payment_process, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so if both children are missing the error names
      // custom_loading_imageView.
      id = R.id.custom_loading_imageView;
      SpinKitView customLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingImageView == null) {
        break missingId;
      }

      // The dialog layout is the root view itself
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linearLayoutDialog; a root that is not a
      // LinearLayout throws ClassCastException at the earlier cast.
      return new PopupPaymentProcessBinding((LinearLayout) rootView, customLoadingImageView,
          linearLayoutDialog, tvMessage);
    }
    // The message uses the "package:id/name" form, for example "com.drareno.app:id/tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
