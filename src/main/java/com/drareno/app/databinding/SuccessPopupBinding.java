/*
 * Binds the success_popup layout to its cross image and message text, keeping the root as a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up img_cross and then
 * tv_message, and throws a NullPointerException with the resource name of the first one missing,
 * so no binding is returned half filled.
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

public final class SuccessPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView tvMessage;

  private SuccessPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCross,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params fit that parent. The add
    // follows only if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.success_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This class has no separate dialog-layout field. The root cast is the only LinearLayout
      // reference, and it throws ClassCastException for any other root type.
      return new SuccessPopupBinding((LinearLayout) rootView, imgCross, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
