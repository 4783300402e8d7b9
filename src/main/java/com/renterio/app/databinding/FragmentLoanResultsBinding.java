/*
 * Binds the fragment_loan_results layout, holding its ConstraintLayout root, a scroll container, a
 * preferences button, a RecyclerView and two title text views, plus a toolbar. Callers inflate
 * through either overload, which always routes through bind. bind checks each id in turn under the
 * root and builds the instance only when all six are present. If any is missing, it throws with
 * the name of the first one absent, so no field of a returned binding is null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvLoanRecommendations;

  @NonNull
  public final PlumMaterialButton pmbChangeYourPreferences;

  /**
   * Only the RecyclerView reference is captured here; adapter and layout manager setup is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvLoanResults;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvLoanRecommendationsTitle;

  @NonNull
  public final TextView tvNotForYouTitle;

  private FragmentLoanResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvLoanRecommendations,
      @NonNull PlumMaterialButton pmbChangeYourPreferences, @NonNull RecyclerView rvLoanResults,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvLoanRecommendationsTitle,
      @NonNull TextView tvNotForYouTitle) {
    this.rootView = rootView;
    this.nsvLoanRecommendations = nsvLoanRecommendations;
    this.pmbChangeYourPreferences = pmbChangeYourPreferences;
    this.rvLoanResults = rvLoanResults;
    this.toolbar = toolbar;
    this.tvLoanRecommendationsTitle = tvLoanRecommendationsTitle;
    this.tvNotForYouTitle = tvNotForYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a supplied parent serves only for the root's layout
   * parameters; attaching, when requested, is done by addView and requires parent to be non-null.
   */
  @NonNull
  public static FragmentLoanResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after an early break it identifies the first
    // missing view. With both toolbar and tv_not_for_you_title absent, only toolbar is reported,
    // because the block exits at that check.
    missingId: {
      id = R.id.nsv_loan_recommendations;
      NestedScrollView nsvLoanRecommendations = rootView.findViewById(id);
      if (nsvLoanRecommendations == null) {
        break missingId;
      }

      id = R.id.pmb_change_your_preferences;
      PlumMaterialButton pmbChangeYourPreferences = rootView.findViewById(id);
      if (pmbChangeYourPreferences == null) {
        break missingId;
      }

      id = R.id.rv_loan_results;
      RecyclerView rvLoanResults = rootView.findViewById(id);
      if (rvLoanResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_loan_recommendations_title;
      TextView tvLoanRecommendationsTitle = rootView.findViewById(id);
      if (tvLoanRecommendationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_for_you_title;
      TextView tvNotForYouTitle = rootView.findViewById(id);
      if (tvNotForYouTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the layout's top element is a different class.
      return new FragmentLoanResultsBinding((ConstraintLayout) rootView, nsvLoanRecommendations,
          pmbChangeYourPreferences, rvLoanResults, toolbar, tvLoanRecommendationsTitle,
          tvNotForYouTitle);
    }
    // Builds a readable name from the id so the exception text shows the layout's id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
