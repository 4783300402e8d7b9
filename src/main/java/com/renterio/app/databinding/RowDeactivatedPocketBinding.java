/*
 * Gives typed access to a row whose root is the banner card view itself. Inflation hands the view
 * to bind, which casts it once and stores it in both rootView and pbpcInactive, so both fields
 * point to the same card.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumBannerPromoCardView;

public final class RowDeactivatedPocketBinding implements ViewBinding {
  @NonNull
  private final PlumBannerPromoCardView rootView;

  @NonNull
  public final PlumBannerPromoCardView pbpcInactive;

  private RowDeactivatedPocketBinding(@NonNull PlumBannerPromoCardView rootView,
      @NonNull PlumBannerPromoCardView pbpcInactive) {
    this.rootView = rootView;
    this.pbpcInactive = pbpcInactive;
  }

  @Override
  @NonNull
  public PlumBannerPromoCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeactivatedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeactivatedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView below does, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.row_deactivated_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeactivatedPocketBinding bind(@NonNull View rootView) {
    // Since no child lookup touches rootView, this explicit check is what turns a null argument
    // into a NullPointerException naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlumBannerPromoCardView fails this cast with ClassCastException.
    PlumBannerPromoCardView pbpcInactive = (PlumBannerPromoCardView) rootView;

    return new RowDeactivatedPocketBinding((PlumBannerPromoCardView) rootView, pbpcInactive);
  }
}
