/*
 * Turns the fragment_individual_fund_feed layout into typed references: inflate builds the view
 * tree, and bind searches that tree once for five child views by id and passes them with the root
 * to the private constructor. Since only bind creates instances, and only after every lookup
 * succeeds, each public field is non-null for the object's whole life. A missing view ends in an
 * exception instead of a half-filled binding.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentIndividualFundFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  @NonNull
  public final RecyclerView rvFundsData;

  @NonNull
  public final TextView tvNoFundsSubtitle;

  @NonNull
  public final TextView tvNoFundsTitle;

  private FragmentIndividualFundFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull PlumShimmerPlaceholderLayout llPlaceholders,
      @NonNull RecyclerView rvFundsData, @NonNull TextView tvNoFundsSubtitle,
      @NonNull TextView tvNoFundsTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llPlaceholders = llPlaceholders;
    this.rvFundsData = rvFundsData;
    this.tvNoFundsSubtitle = tvNoFundsSubtitle;
    this.tvNoFundsTitle = tvNoFundsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentIndividualFundFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualFundFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the call returns
    // the layout's own root. Attaching happens next through addView when asked, and bind is then
    // given that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_individual_fund_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualFundFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null. If ll_no_data is found but
    // ll_placeholders is not, the remaining three ids are never searched and the message names
    // ll_placeholders.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_placeholders;
      PlumShimmerPlaceholderLayout llPlaceholders = rootView.findViewById(id);
      if (llPlaceholders == null) {
        break missingId;
      }

      id = R.id.rv_funds_data;
      RecyclerView rvFundsData = rootView.findViewById(id);
      if (rvFundsData == null) {
        break missingId;
      }

      id = R.id.tv_no_funds_subtitle;
      TextView tvNoFundsSubtitle = rootView.findViewById(id);
      if (tvNoFundsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_funds_title;
      TextView tvNoFundsTitle = rootView.findViewById(id);
      if (tvNoFundsTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentIndividualFundFeedBinding((ConstraintLayout) rootView, llNoData,
          llPlaceholders, rvFundsData, tvNoFundsSubtitle, tvNoFundsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
