/*
 * Binds the token_error_popup layout to its cross image, message text and the txt_ok text view, on
 * a LinearLayout root. inflate leads into bind, which checks img_cross, tv_message and txt_ok in
 * that order. It throws a NullPointerException naming the first absent id; otherwise it stores all
 * references in final fields.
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

public final class TokenErrorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView txtOk;

  private TokenErrorPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCross,
      @NonNull TextView tvMessage, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.tvMessage = tvMessage;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params, but attaching waits for the flag below. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.token_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenErrorPopupBinding bind(@NonNull View rootView) {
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

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast to LinearLayout here and
      // would throw ClassCastException for any other type.
      return new TokenErrorPopupBinding((LinearLayout) rootView, imgCross, tvMessage, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
