/*
 * Holds references to a market dashboard row's game type image and game name label. The concrete
 * binding finds both in the inflated layout and passes them in once; the root layout is not
 * exposed here.
 */
package com.drareno.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStarlineMarketDashboardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGameType;

  @NonNull
  public final TextView txtGameName;

  protected ItemStarlineMarketDashboardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGameType, TextView txtGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGameType = imgGameType;
    this.txtGameName = txtGameName;
  }
}
