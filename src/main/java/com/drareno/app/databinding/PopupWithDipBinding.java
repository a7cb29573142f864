/*
 * Binds the popup_with_dip layout, giving callers the OK button, cross image, message text and
 * root LinearLayout as final fields. Both inflate overloads end in bind, which checks btn_ok,
 * img_cross and tv_message in that order. It throws a NullPointerException naming the first one
 * absent, so callers get all four references or none.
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

public final class PopupWithDipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgCross;

  /**
   * Same object as rootView, taken from the root cast rather than from a child id.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

  @NonNull
  public final TextView tvMessage;

  private PopupWithDipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull ImageView imgCross, @NonNull LinearLayout linearLayoutDialog,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCross = imgCross;
    this.linearLayoutDialog = linearLayoutDialog;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithDipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithDipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_with_dip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithDipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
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

      // Casting the root needs no id. If tv_message is missing afterwards, id is reassigned on the
      // next step, so the message still names tv_message.
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PopupWithDipBinding((LinearLayout) rootView, btnOk, imgCross, linearLayoutDialog,
          tvMessage);
    }
    // The id from the failing step becomes a name in the form package:id/entry through
    // getResourceName before it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
