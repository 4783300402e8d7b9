/*
 * Wraps the cell_tile layout, whose root is itself the tile card view, so no child lookups occur
 * and the binding only checks and casts the root.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumTileCardView;

public final class CellTileBinding implements ViewBinding {
  @NonNull
  private final PlumTileCardView rootView;

  /**
   * Refers to the same object as rootView; the layout has no separate child for it.
   */
  @NonNull
  public final PlumTileCardView plumTileCard;

  private CellTileBinding(@NonNull PlumTileCardView rootView,
      @NonNull PlumTileCardView plumTileCard) {
    this.rootView = rootView;
    this.plumTileCard = plumTileCard;
  }

  @Override
  @NonNull
  public PlumTileCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTileBinding bind(@NonNull View rootView) {
    // Guards the root explicitly because no findViewById call follows that would otherwise fail on
    // null. A null root gives an exception whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlumTileCardView plumTileCard = (PlumTileCardView) rootView;

    return new CellTileBinding((PlumTileCardView) rootView, plumTileCard);
  }
}
