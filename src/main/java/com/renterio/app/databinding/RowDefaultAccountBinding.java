/*
 * Wraps an inflated row_default_account layout whose root view is itself a
 * PlumStandardPromoCardView, and exposes that one view as both the binding root and the pspc
 * field. The inflate overloads build the view from the layout and pass it to bind, which
 * null-checks it, casts it and wraps it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumStandardPromoCardView;

public final class RowDefaultAccountBinding implements ViewBinding {
  @NonNull
  private final PlumStandardPromoCardView rootView;

  /**
   * Same object as rootView, because the layout's root is this card, so there is no child lookup.
   */
  @NonNull
  public final PlumStandardPromoCardView pspc;

  private RowDefaultAccountBinding(@NonNull PlumStandardPromoCardView rootView,
      @NonNull PlumStandardPromoCardView pspc) {
    this.rootView = rootView;
    this.pspc = pspc;
  }

  @Override
  @NonNull
  public PlumStandardPromoCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_default_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDefaultAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PlumStandardPromoCardView.
    PlumStandardPromoCardView pspc = (PlumStandardPromoCardView) rootView;

    return new RowDefaultAccountBinding((PlumStandardPromoCardView) rootView, pspc);
  }
}
