/*
 * Wraps the open/close market dialog, a LinearLayout root containing two TextViews. inflate builds
 * the layout detached, optionally adds it to parent, and then calls bind. bind looks up both
 * children by id and either returns the holder or throws, naming the first view that is missing.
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

import com.drareno.app.R;

public final class OpenCloseMarketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarketClose;

  @NonNull
  public final TextView tvMarketOpen;

  private OpenCloseMarketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarketClose, @NonNull TextView tvMarketOpen) {
    this.rootView = rootView;
    this.tvMarketClose = tvMarketClose;
    this.tvMarketOpen = tvMarketOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCloseMarketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCloseMarketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching the view; the
    // add follows. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.open_close_market_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCloseMarketDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // constructor is never reached.
    missingId: {
      id = R.id.tv_market_close;
      TextView tvMarketClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketClose == null) {
        break missingId;
      }

      id = R.id.tv_market_open;
      TextView tvMarketOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OpenCloseMarketDialogBinding((LinearLayout) rootView, tvMarketClose,
          tvMarketOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
