/*
 * Binds the txt_row_list layout. inflate builds it and bind finds its single txt_row text view,
 * keeping it with the LinearLayout root.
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

public final class TxtRowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRow;

  private TxtRowListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRow) {
    this.rootView = rootView;
    this.txtRow = txtRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.txt_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtRowListBinding bind(@NonNull View rootView) {
    // With just one required view no labeled block is needed, so the id is used directly in both
    // the lookup and the error message.
    TextView txtRow = ViewBindings.findChildViewById(rootView, R.id.txt_row);
    if (txtRow == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_row);
      // A missing txt_row stops binding here, so the constructor below only ever receives a
      // non-null text view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TxtRowListBinding((LinearLayout) rootView, txtRow);
  }
}
