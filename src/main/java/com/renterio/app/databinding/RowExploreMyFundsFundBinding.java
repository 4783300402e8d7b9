/*
 * Binds row_explore_my_funds_fund, a layout whose root is one PlumCardView, returned both by
 * getRoot and as pcvFund. inflate produces the view and passes it to bind, which null-checks and
 * casts it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumCardView;

public final class RowExploreMyFundsFundBinding implements ViewBinding {
  @NonNull
  private final PlumCardView rootView;

  /**
   * Same object as rootView; the binding holds no other views.
   */
  @NonNull
  public final PlumCardView pcvFund;

  private RowExploreMyFundsFundBinding(@NonNull PlumCardView rootView,
      @NonNull PlumCardView pcvFund) {
    this.rootView = rootView;
    this.pcvFund = pcvFund;
  }

  @Override
  @NonNull
  public PlumCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExploreMyFundsFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExploreMyFundsFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_explore_my_funds_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExploreMyFundsFundBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at runtime; a null
    // root fails here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlumCardView pcvFund = (PlumCardView) rootView;

    return new RowExploreMyFundsFundBinding((PlumCardView) rootView, pcvFund);
  }
}
