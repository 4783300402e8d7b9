/*
 * Wraps one inflated loan recommendation row and holds typed references to its views, so callers
 * can fill the row without repeating lookups. Callers either call inflate, which inflates
 * R.layout.row_loan_recommendation and hands the root to bind, or call bind directly on a row view
 * they already hold. bind looks up each required child in a fixed order. It then either builds an
 * immutable binding or throws NullPointerException naming the first id it could not find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class RowLoanRecommendationBinding implements ViewBinding {
  /**
   * The inflated row itself; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView. bind takes it from the root cast rather than from a
   * child lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLenderLogo;

  @NonNull
  public final PlumMaterialButton mbViewThisDeal;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final TextView tvAprTitle;

  @NonNull
  public final TextView tvAprValue;

  @NonNull
  public final TextView tvLoanAmountTitle;

  @NonNull
  public final TextView tvLoanAmountValue;

  @NonNull
  public final TextView tvLoanTermTitle;

  @NonNull
  public final TextView tvLoanTermValue;

  @NonNull
  public final TextView tvMonthlyRepaymentTitle;

  @NonNull
  public final TextView tvMonthlyRepaymentValue;

  @NonNull
  public final TextView tvRepresentativeExample;

  @NonNull
  public final TextView tvTotalRepaymentTitle;

  @NonNull
  public final TextView tvTotalRepaymentValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * All fields are final, so a binding stays tied to the one row it was built for.
   */
  private RowLoanRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntSaving, @NonNull Guideline guideline,
      @NonNull ImageView ivLenderLogo, @NonNull PlumMaterialButton mbViewThisDeal,
      @NonNull RecyclerView rvHighlights, @NonNull TextView tvAprTitle, @NonNull TextView tvAprValue,
      @NonNull TextView tvLoanAmountTitle, @NonNull TextView tvLoanAmountValue,
      @NonNull TextView tvLoanTermTitle, @NonNull TextView tvLoanTermValue,
      @NonNull TextView tvMonthlyRepaymentTitle, @NonNull TextView tvMonthlyRepaymentValue,
      @NonNull TextView tvRepresentativeExample, @NonNull TextView tvTotalRepaymentTitle,
      @NonNull TextView tvTotalRepaymentValue) {
    this.rootView = rootView;
    this.cntSaving = cntSaving;
    this.guideline = guideline;
    this.ivLenderLogo = ivLenderLogo;
    this.mbViewThisDeal = mbViewThisDeal;
    this.rvHighlights = rvHighlights;
    this.tvAprTitle = tvAprTitle;
    this.tvAprValue = tvAprValue;
    this.tvLoanAmountTitle = tvLoanAmountTitle;
    this.tvLoanAmountValue = tvLoanAmountValue;
    this.tvLoanTermTitle = tvLoanTermTitle;
    this.tvLoanTermValue = tvLoanTermValue;
    this.tvMonthlyRepaymentTitle = tvMonthlyRepaymentTitle;
    this.tvMonthlyRepaymentValue = tvMonthlyRepaymentValue;
    this.tvRepresentativeExample = tvRepresentativeExample;
    this.tvTotalRepaymentTitle = tvTotalRepaymentTitle;
    this.tvTotalRepaymentValue = tvTotalRepaymentValue;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static RowLoanRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoanRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the row's own root rather than the parent,
    // which bind needs. The parent is still passed so the root gets layout parameters suited to
    // that container.
    View root = inflater.inflate(R.layout.row_loan_recommendation, parent, false);
    // Callers that pass true must also supply a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated rows go through the same lookups as rows bound directly, so a layout without an
    // expected id fails the same way on both paths.
    return bind(root);
  }

  @NonNull
  public static RowLoanRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. Reaching the return inside means every lookup succeeded.
    missingId: {
      // The root is cast without a lookup, so it needs no id check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout cntSaving = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findViewById checks the root and all of its descendants, so views nested inside inner
      // containers are found too.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_lender_logo;
      ImageView ivLenderLogo = (ImageView) rootView.findViewById(id);
      if (ivLenderLogo == null) {
        break missingId;
      }

      id = R.id.mb_view_this_deal;
      PlumMaterialButton mbViewThisDeal = (PlumMaterialButton) rootView.findViewById(id);
      if (mbViewThisDeal == null) {
        break missingId;
      }

      id = R.id.rv_highlights;
      RecyclerView rvHighlights = (RecyclerView) rootView.findViewById(id);
      if (rvHighlights == null) {
        break missingId;
      }

      id = R.id.tv_apr_title;
      TextView tvAprTitle = (TextView) rootView.findViewById(id);
      if (tvAprTitle == null) {
        break missingId;
      }

      id = R.id.tv_apr_value;
      TextView tvAprValue = (TextView) rootView.findViewById(id);
      if (tvAprValue == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_title;
      TextView tvLoanAmountTitle = (TextView) rootView.findViewById(id);
      if (tvLoanAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_value;
      TextView tvLoanAmountValue = (TextView) rootView.findViewById(id);
      if (tvLoanAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_loan_term_title;
      TextView tvLoanTermTitle = (TextView) rootView.findViewById(id);
      if (tvLoanTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_term_value;
      TextView tvLoanTermValue = (TextView) rootView.findViewById(id);
      if (tvLoanTermValue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment_title;
      TextView tvMonthlyRepaymentTitle = (TextView) rootView.findViewById(id);
      if (tvMonthlyRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment_value;
      TextView tvMonthlyRepaymentValue = (TextView) rootView.findViewById(id);
      if (tvMonthlyRepaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_representative_example;
      TextView tvRepresentativeExample = (TextView) rootView.findViewById(id);
      if (tvRepresentativeExample == null) {
        break missingId;
      }

      id = R.id.tv_total_repayment_title;
      TextView tvTotalRepaymentTitle = (TextView) rootView.findViewById(id);
      if (tvTotalRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_repayment_value;
      TextView tvTotalRepaymentValue = (TextView) rootView.findViewById(id);
      if (tvTotalRepaymentValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held as
      // cntSaving.
      return new RowLoanRecommendationBinding((ConstraintLayout) rootView, cntSaving, guideline,
          ivLenderLogo, mbViewThisDeal, rvHighlights, tvAprTitle, tvAprValue, tvLoanAmountTitle,
          tvLoanAmountValue, tvLoanTermTitle, tvLoanTermValue, tvMonthlyRepaymentTitle,
          tvMonthlyRepaymentValue, tvRepresentativeExample, tvTotalRepaymentTitle,
          tvTotalRepaymentValue);
    }
    // Converts the numeric id left by the failing lookup into its full package:type/entry resource
    // name. For example, a missing tv_apr_value names tv_apr_value rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, since the first break skips every
    // later check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
