/*
 * Wraps the row_portfolio_fund layout, whose root is a single PlumPortfolioFundCardView. The field
 * ppfcvPocketCard refers to that root, so it and getRoot are the same object. inflate builds the
 * view and bind checks and casts it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumPortfolioFundCardView;

import java.util.Objects;

public final class RowPortfolioFundBinding implements ViewBinding {
  @NonNull
  private final PlumPortfolioFundCardView rootView;

  @NonNull
  public final PlumPortfolioFundCardView ppfcvPocketCard;

  private RowPortfolioFundBinding(@NonNull PlumPortfolioFundCardView rootView,
      @NonNull PlumPortfolioFundCardView ppfcvPocketCard) {
    this.rootView = rootView;
    this.ppfcvPocketCard = ppfcvPocketCard;
  }

  @Override
  @NonNull
  public PlumPortfolioFundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortfolioFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortfolioFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields parent-suited layout params; attaching is
    // left to the addView call.
    View root = inflater.inflate(R.layout.row_portfolio_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortfolioFundBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // There are no children to look up; a root of any other type throws ClassCastException.
    PlumPortfolioFundCardView ppfcvPocketCard = (PlumPortfolioFundCardView) rootView;

    return new RowPortfolioFundBinding((PlumPortfolioFundCardView) rootView, ppfcvPocketCard);
  }
}
