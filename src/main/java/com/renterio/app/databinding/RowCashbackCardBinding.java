/*
 * Gives typed access to a row layout whose root is the card view itself. Inflation flows into
 * bind, which casts the root once and stores it in both rootView and pccv, so callers reach the
 * same card through either field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumCashbackCardView;

public final class RowCashbackCardBinding implements ViewBinding {
  @NonNull
  private final PlumCashbackCardView rootView;

  @NonNull
  public final PlumCashbackCardView pccv;

  private RowCashbackCardBinding(@NonNull PlumCashbackCardView rootView,
      @NonNull PlumCashbackCardView pccv) {
    this.rootView = rootView;
    this.pccv = pccv;
  }

  @Override
  @NonNull
  public PlumCashbackCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches to it, so a view is added at most once.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_cashback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind only casts the root, so a layout whose root is not this card type fails with
    // ClassCastException rather than a missing-view error.
    PlumCashbackCardView pccv = (PlumCashbackCardView) rootView;

    return new RowCashbackCardBinding((PlumCashbackCardView) rootView, pccv);
  }
}
