/*
 * Binds the views of the fragment_energy_supplier_quote layout to typed, final fields, so callers
 * can read them without repeated lookups. An instance is created only through inflate or bind.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each of 42
 * child ids under that root and passes them, with the root, to the private constructor. If any id
 * is missing, bind throws instead of returning a partly filled binding, so every public field of a
 * returned instance refers to a found view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumBrainMenuTitleRow;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.text.PlumShimmerTextView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumPlaceHolderItem;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Every field is final and is set once in the constructor, so the references never change for the
 * life of an instance.
 */
public final class FragmentEnergySupplierQuoteBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one child of the root, found by its id in bind. None can be null in
   * a returned instance, because bind throws before the constructor runs whenever a lookup fails.
   */
  @NonNull
  public final Button chipSupplyType;

  @NonNull
  public final PlumBrainMenuTitleRow cntAboutYourHome;

  @NonNull
  public final ConstraintLayout cntSupplier;

  @NonNull
  public final ImageView ivSupplierLogo;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llAndMore;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final PlumMaterialButton mbShowCalculation;

  /**
   * Typed as a plain TextView, unlike mbShowCalculation. bind assigns the lookup result to this
   * type, so the layout element with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView mbShowCalculationFooter;

  @NonNull
  public final NestedScrollView nsvSupplierDetails;

  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final PlumMenuRow pmrMeterType;

  @NonNull
  public final PlumMenuRow pmrPaymentType;

  @NonNull
  public final PlumMenuRow pmrTariffName;

  @NonNull
  public final PlumPlaceHolderItem pphiAddress;

  @NonNull
  public final PlumPlaceHolderItem pphiMeterTariffName;

  @NonNull
  public final PlumPlaceHolderItem pphiMeterType;

  @NonNull
  public final PlumPlaceHolderItem pphiPaymentType;

  @NonNull
  public final LinearLayout psplTariffFeatures;

  @NonNull
  public final PlumShimmerTextView pstvNumberOfReviews;

  @NonNull
  public final PlumShimmerTextView pstvQuoteComment;

  @NonNull
  public final PlumShimmerTextView pstvQuoteSubtitle;

  @NonNull
  public final PlumShimmerTextView pstvTariffName;

  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final RecyclerView rvTariffFeatures;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAnnualSavingAmount;

  @NonNull
  public final TextView tvAnnualSavingEstimatedSubtitle;

  @NonNull
  public final TextView tvAnnualSavingTitle;

  @NonNull
  public final TextView tvConnectingText;

  @NonNull
  public final TextView tvCustomerReviewsTitle;

  @NonNull
  public final TextView tvMonthlyQuarterlySavingEstimatedSubtitle;

  @NonNull
  public final TextView tvMonthlySavingAmount;

  @NonNull
  public final TextView tvMonthlySavingTitle;

  @NonNull
  public final TextView tvNumberOfReviews;

  @NonNull
  public final TextView tvQuoteSubtitle;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvTariffFeaturesTitle;

  @NonNull
  public final TextView tvTariffName;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type (fifteen TextView, three View), so the argument order in bind's call
   * must match this list exactly. A swap there would still compile but would store the wrong view
   * in a field.
   */
  private FragmentEnergySupplierQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chipSupplyType, @NonNull PlumBrainMenuTitleRow cntAboutYourHome,
      @NonNull ConstraintLayout cntSupplier, @NonNull ImageView ivSupplierLogo,
      @NonNull ImageView ivTick, @NonNull LinearLayout llAndMore,
      @NonNull PlumMaterialButton mbContinue, @NonNull PlumMaterialButton mbShowCalculation,
      @NonNull TextView mbShowCalculationFooter, @NonNull NestedScrollView nsvSupplierDetails,
      @NonNull PlumMenuRow pmrAddress, @NonNull PlumMenuRow pmrMeterType,
      @NonNull PlumMenuRow pmrPaymentType, @NonNull PlumMenuRow pmrTariffName,
      @NonNull PlumPlaceHolderItem pphiAddress, @NonNull PlumPlaceHolderItem pphiMeterTariffName,
      @NonNull PlumPlaceHolderItem pphiMeterType, @NonNull PlumPlaceHolderItem pphiPaymentType,
      @NonNull LinearLayout psplTariffFeatures, @NonNull PlumShimmerTextView pstvNumberOfReviews,
      @NonNull PlumShimmerTextView pstvQuoteComment, @NonNull PlumShimmerTextView pstvQuoteSubtitle,
      @NonNull PlumShimmerTextView pstvTariffName, @NonNull AppCompatRatingBar ratingBarReview,
      @NonNull RecyclerView rvTariffFeatures, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAnnualSavingAmount, @NonNull TextView tvAnnualSavingEstimatedSubtitle,
      @NonNull TextView tvAnnualSavingTitle, @NonNull TextView tvConnectingText,
      @NonNull TextView tvCustomerReviewsTitle,
      @NonNull TextView tvMonthlyQuarterlySavingEstimatedSubtitle,
      @NonNull TextView tvMonthlySavingAmount, @NonNull TextView tvMonthlySavingTitle,
      @NonNull TextView tvNumberOfReviews, @NonNull TextView tvQuoteSubtitle,
      @NonNull TextView tvRatingTitle, @NonNull TextView tvTariffFeaturesTitle,
      @NonNull TextView tvTariffName, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    // Only stores references; no view is queried or changed here.
    this.rootView = rootView;
    this.chipSupplyType = chipSupplyType;
    this.cntAboutYourHome = cntAboutYourHome;
    this.cntSupplier = cntSupplier;
    this.ivSupplierLogo = ivSupplierLogo;
    this.ivTick = ivTick;
    this.llAndMore = llAndMore;
    this.mbContinue = mbContinue;
    this.mbShowCalculation = mbShowCalculation;
    this.mbShowCalculationFooter = mbShowCalculationFooter;
    this.nsvSupplierDetails = nsvSupplierDetails;
    this.pmrAddress = pmrAddress;
    this.pmrMeterType = pmrMeterType;
    this.pmrPaymentType = pmrPaymentType;
    this.pmrTariffName = pmrTariffName;
    this.pphiAddress = pphiAddress;
    this.pphiMeterTariffName = pphiMeterTariffName;
    this.pphiMeterType = pphiMeterType;
    this.pphiPaymentType = pphiPaymentType;
    this.psplTariffFeatures = psplTariffFeatures;
    this.pstvNumberOfReviews = pstvNumberOfReviews;
    this.pstvQuoteComment = pstvQuoteComment;
    this.pstvQuoteSubtitle = pstvQuoteSubtitle;
    this.pstvTariffName = pstvTariffName;
    this.ratingBarReview = ratingBarReview;
    this.rvTariffFeatures = rvTariffFeatures;
    this.toolbar = toolbar;
    this.tvAnnualSavingAmount = tvAnnualSavingAmount;
    this.tvAnnualSavingEstimatedSubtitle = tvAnnualSavingEstimatedSubtitle;
    this.tvAnnualSavingTitle = tvAnnualSavingTitle;
    this.tvConnectingText = tvConnectingText;
    this.tvCustomerReviewsTitle = tvCustomerReviewsTitle;
    this.tvMonthlyQuarterlySavingEstimatedSubtitle = tvMonthlyQuarterlySavingEstimatedSubtitle;
    this.tvMonthlySavingAmount = tvMonthlySavingAmount;
    this.tvMonthlySavingTitle = tvMonthlySavingTitle;
    this.tvNumberOfReviews = tvNumberOfReviews;
    this.tvQuoteSubtitle = tvQuoteSubtitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvTariffFeaturesTitle = tvTariffFeaturesTitle;
    this.tvTariffName = tvTariffName;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the same object that bind received as rootView, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. It
   * delegates to the three-argument overload.
   */
  @NonNull
  public static FragmentEnergySupplierQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySupplierQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With a non-null
    // parent the inflater can still build layout params for the root. Attaching is done by the
    // explicit addView below, so root is the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_energy_supplier_quote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a ConstraintLayout and the
   * tree contains every required id. Each lookup calls findViewById on the root, which searches
   * the root and all its descendants, so how deeply a view is nested does not matter.
   */
  @NonNull
  public static FragmentEnergySupplierQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // A labelled block lets each failed check jump straight past the return. The return at the end
    // is the block's only normal exit, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      // id is set before each lookup, so a break still holds the id that was just searched.
      // Example: chip_supply_type is found but cnt_about_your_home is not. The second check breaks
      // with id equal to R.id.cnt_about_your_home, and that name appears in the exception.
      id = R.id.chip_supply_type;
      // The result type of findViewById is inferred from the variable. A view whose class is not a
      // Button or a subclass therefore fails here with ClassCastException, not with the
      // missing-view message. The same holds for every typed lookup below.
      Button chipSupplyType = rootView.findViewById(id);
      if (chipSupplyType == null) {
        break missingId;
      }

      id = R.id.cnt_about_your_home;
      PlumBrainMenuTitleRow cntAboutYourHome = rootView.findViewById(id);
      if (cntAboutYourHome == null) {
        break missingId;
      }

      id = R.id.cnt_supplier;
      ConstraintLayout cntSupplier = rootView.findViewById(id);
      if (cntSupplier == null) {
        break missingId;
      }

      id = R.id.iv_supplier_logo;
      ImageView ivSupplierLogo = rootView.findViewById(id);
      if (ivSupplierLogo == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_and_more;
      LinearLayout llAndMore = rootView.findViewById(id);
      if (llAndMore == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.mb_show_calculation;
      PlumMaterialButton mbShowCalculation = rootView.findViewById(id);
      if (mbShowCalculation == null) {
        break missingId;
      }

      id = R.id.mb_show_calculation_footer;
      TextView mbShowCalculationFooter = rootView.findViewById(id);
      if (mbShowCalculationFooter == null) {
        break missingId;
      }

      id = R.id.nsv_supplier_details;
      NestedScrollView nsvSupplierDetails = rootView.findViewById(id);
      if (nsvSupplierDetails == null) {
        break missingId;
      }

      id = R.id.pmr_address;
      PlumMenuRow pmrAddress = rootView.findViewById(id);
      if (pmrAddress == null) {
        break missingId;
      }

      id = R.id.pmr_meter_type;
      PlumMenuRow pmrMeterType = rootView.findViewById(id);
      if (pmrMeterType == null) {
        break missingId;
      }

      id = R.id.pmr_payment_type;
      PlumMenuRow pmrPaymentType = rootView.findViewById(id);
      if (pmrPaymentType == null) {
        break missingId;
      }

      id = R.id.pmr_tariff_name;
      PlumMenuRow pmrTariffName = rootView.findViewById(id);
      if (pmrTariffName == null) {
        break missingId;
      }

      id = R.id.pphi_address;
      PlumPlaceHolderItem pphiAddress = rootView.findViewById(id);
      if (pphiAddress == null) {
        break missingId;
      }

      id = R.id.pphi_meter_tariff_name;
      PlumPlaceHolderItem pphiMeterTariffName = rootView.findViewById(id);
      if (pphiMeterTariffName == null) {
        break missingId;
      }

      id = R.id.pphi_meter_type;
      PlumPlaceHolderItem pphiMeterType = rootView.findViewById(id);
      if (pphiMeterType == null) {
        break missingId;
      }

      id = R.id.pphi_payment_type;
      PlumPlaceHolderItem pphiPaymentType = rootView.findViewById(id);
      if (pphiPaymentType == null) {
        break missingId;
      }

      // Both psplTariffFeatures and rvTariffFeatures are required. Removing either from the layout
      // makes bind throw, even if no code uses that field any longer.
      id = R.id.pspl_tariff_features;
      LinearLayout psplTariffFeatures = rootView.findViewById(id);
      if (psplTariffFeatures == null) {
        break missingId;
      }

      id = R.id.pstv_number_of_reviews;
      PlumShimmerTextView pstvNumberOfReviews = rootView.findViewById(id);
      if (pstvNumberOfReviews == null) {
        break missingId;
      }

      id = R.id.pstv_quote_comment;
      PlumShimmerTextView pstvQuoteComment = rootView.findViewById(id);
      if (pstvQuoteComment == null) {
        break missingId;
      }

      id = R.id.pstv_quote_subtitle;
      PlumShimmerTextView pstvQuoteSubtitle = rootView.findViewById(id);
      if (pstvQuoteSubtitle == null) {
        break missingId;
      }

      id = R.id.pstv_tariff_name;
      PlumShimmerTextView pstvTariffName = rootView.findViewById(id);
      if (pstvTariffName == null) {
        break missingId;
      }

      id = R.id.rating_bar_review;
      AppCompatRatingBar ratingBarReview = rootView.findViewById(id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.rv_tariff_features;
      RecyclerView rvTariffFeatures = rootView.findViewById(id);
      if (rvTariffFeatures == null) {
        break missingId;
      }

      // The id toolbar is also bound by the suppliers list layout. Each binding searches only
      // under its own root, so sharing the id across layouts causes no clash.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_annual_saving_amount;
      TextView tvAnnualSavingAmount = rootView.findViewById(id);
      if (tvAnnualSavingAmount == null) {
        break missingId;
      }

      id = R.id.tv_annual_saving_estimated_subtitle;
      TextView tvAnnualSavingEstimatedSubtitle = rootView.findViewById(id);
      if (tvAnnualSavingEstimatedSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_annual_saving_title;
      TextView tvAnnualSavingTitle = rootView.findViewById(id);
      if (tvAnnualSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_connecting_text;
      TextView tvConnectingText = rootView.findViewById(id);
      if (tvConnectingText == null) {
        break missingId;
      }

      id = R.id.tv_customer_reviews_title;
      TextView tvCustomerReviewsTitle = rootView.findViewById(id);
      if (tvCustomerReviewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_quarterly_saving_estimated_subtitle;
      TextView tvMonthlyQuarterlySavingEstimatedSubtitle = rootView.findViewById(id);
      if (tvMonthlyQuarterlySavingEstimatedSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_saving_amount;
      TextView tvMonthlySavingAmount = rootView.findViewById(id);
      if (tvMonthlySavingAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_saving_title;
      TextView tvMonthlySavingTitle = rootView.findViewById(id);
      if (tvMonthlySavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_of_reviews;
      TextView tvNumberOfReviews = rootView.findViewById(id);
      if (tvNumberOfReviews == null) {
        break missingId;
      }

      id = R.id.tv_quote_subtitle;
      TextView tvQuoteSubtitle = rootView.findViewById(id);
      if (tvQuoteSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = rootView.findViewById(id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_tariff_features_title;
      TextView tvTariffFeaturesTitle = rootView.findViewById(id);
      if (tvTariffFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tv_tariff_name;
      TextView tvTariffName = rootView.findViewById(id);
      if (tvTariffName == null) {
        break missingId;
      }

      // The three divider lookups are typed as plain View, so any view class in the layout
      // satisfies them; only a missing view fails.
      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Adding a view to this binding takes four matching changes: a field, a constructor
      // parameter with its assignment, a lookup block here before the return, and an argument in
      // the same position in the constructor call below.
      id = R.id.view_divider_3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all lookups succeed. A layout
      // with another root type passes every lookup and then fails here with ClassCastException.
      return new FragmentEnergySupplierQuoteBinding((ConstraintLayout) rootView, chipSupplyType,
          cntAboutYourHome, cntSupplier, ivSupplierLogo, ivTick, llAndMore, mbContinue,
          mbShowCalculation, mbShowCalculationFooter, nsvSupplierDetails, pmrAddress, pmrMeterType,
          pmrPaymentType, pmrTariffName, pphiAddress, pphiMeterTariffName, pphiMeterType,
          pphiPaymentType, psplTariffFeatures, pstvNumberOfReviews, pstvQuoteComment,
          pstvQuoteSubtitle, pstvTariffName, ratingBarReview, rvTariffFeatures, toolbar,
          tvAnnualSavingAmount, tvAnnualSavingEstimatedSubtitle, tvAnnualSavingTitle,
          tvConnectingText, tvCustomerReviewsTitle, tvMonthlyQuarterlySavingEstimatedSubtitle,
          tvMonthlySavingAmount, tvMonthlySavingTitle, tvNumberOfReviews, tvQuoteSubtitle,
          tvRatingTitle, tvTariffFeaturesTitle, tvTariffName, viewDivider1, viewDivider2,
          viewDivider3);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:type/entry,
    // so the message names the id as written in the layout. It throws Resources.NotFoundException
    // if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception. It propagates out of bind and through either
    // inflate overload to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
