/*
 * Binds the popup_version_update layout. inflate builds the view tree and passes it to bind, which
 * finds the OK button and the cross image by id. It keeps them, along with the root LinearLayout,
 * in final fields. A missing child stops binding with a NullPointerException that carries that
 * child's resource name.
 */
package com.drareno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareno.app.R;

public final class PopupVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgCross;

  /**
   * Points at the same LinearLayout as rootView. bind fills it by casting the root, not by an id
   * search.
   */
  @NonNull
  public final LinearLayout linearLayoutDialog;

  private PopupVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imgCross,
      @NonNull LinearLayout linearLayoutDialog) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgCross = imgCross;
    this.linearLayoutDialog = linearLayoutDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the layout params still match parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVersionUpdateBinding bind(@NonNull View rootView) {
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

      // There is no lookup here, so id still holds R.id.img_cross. A root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout linearLayoutDialog = (LinearLayout) rootView;

      return new PopupVersionUpdateBinding((LinearLayout) rootView, btnOk, imgCross,
          linearLayoutDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
