/*
 * Holds typed references to the views of the fragment_investment_product_details layout so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree and end
 * in bind, and a caller holding an already inflated tree can call bind directly. bind looks up
 * each required id under the root, stores each view in a typed local, and either builds the
 * binding from all of them or throws an exception naming the first id it could not find. Every
 * field is final, so a binding always points at the same views it was built with.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Each public field is set once in the private constructor, and the instance keeps strong
 * references to the whole view tree for as long as the binding itself is reachable.
 */
public final class FragmentInvestmentProductDetailsBinding implements ViewBinding {
  /**
   * This is the same object as investmentProductDetails, kept private and exposed through getRoot
   * so the ViewBinding contract returns it typed as MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final EmojiTextView etvProductEmoji;

  /**
   * This field has no id lookup, because bind fills it with the root itself, so it and getRoot()
   * return the same MotionLayout.
   */
  @NonNull
  public final MotionLayout investmentProductDetails;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final PlumMaterialButton pmbChooseThisFund;

  @NonNull
  public final PlumMenuRow pmrAverageReturn;

  @NonNull
  public final PlumMenuRow pmrKii;

  @NonNull
  public final PlumMenuRow pmrRiskLevel;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAboutThisFund;

  @NonNull
  public final TextView tvAnnualManagementFee;

  @NonNull
  public final TextView tvAnnualManagementTitle;

  @NonNull
  public final TextView tvFundManager;

  @NonNull
  public final TextView tvFundManagerTitle;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundNameTitle;

  @NonNull
  public final TextView tvKii;

  @NonNull
  public final TextView tvKiiTitle;

  @NonNull
  public final TextView tvProductTagline;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRisks;

  @NonNull
  public final TextView tvRisksTitle;

  @NonNull
  public final TextView tvStarted;

  @NonNull
  public final TextView tvStartedTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a view only after
   * its lookup returned non-null.
   */
  private FragmentInvestmentProductDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull EmojiTextView etvProductEmoji,
      @NonNull MotionLayout investmentProductDetails, @NonNull NestedScrollView nsvContainer,
      @NonNull PlumMaterialButton pmbChooseThisFund, @NonNull PlumMenuRow pmrAverageReturn,
      @NonNull PlumMenuRow pmrKii, @NonNull PlumMenuRow pmrRiskLevel,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAboutThisFund,
      @NonNull TextView tvAnnualManagementFee, @NonNull TextView tvAnnualManagementTitle,
      @NonNull TextView tvFundManager, @NonNull TextView tvFundManagerTitle,
      @NonNull TextView tvFundName, @NonNull TextView tvFundNameTitle, @NonNull TextView tvKii,
      @NonNull TextView tvKiiTitle, @NonNull TextView tvProductTagline,
      @NonNull TextView tvProductTitle, @NonNull TextView tvRisks, @NonNull TextView tvRisksTitle,
      @NonNull TextView tvStarted, @NonNull TextView tvStartedTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.etvProductEmoji = etvProductEmoji;
    this.investmentProductDetails = investmentProductDetails;
    this.nsvContainer = nsvContainer;
    this.pmbChooseThisFund = pmbChooseThisFund;
    this.pmrAverageReturn = pmrAverageReturn;
    this.pmrKii = pmrKii;
    this.pmrRiskLevel = pmrRiskLevel;
    this.toolbar = toolbar;
    this.tvAboutThisFund = tvAboutThisFund;
    this.tvAnnualManagementFee = tvAnnualManagementFee;
    this.tvAnnualManagementTitle = tvAnnualManagementTitle;
    this.tvFundManager = tvFundManager;
    this.tvFundManagerTitle = tvFundManagerTitle;
    this.tvFundName = tvFundName;
    this.tvFundNameTitle = tvFundNameTitle;
    this.tvKii = tvKii;
    this.tvKiiTitle = tvKiiTitle;
    this.tvProductTagline = tvProductTagline;
    this.tvProductTitle = tvProductTitle;
    this.tvRisks = tvRisks;
    this.tvRisksTitle = tvRisksTitle;
    this.tvStarted = tvStarted;
    this.tvStartedTitle = tvStartedTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element get no layout
   * params built from a container.
   */
  @NonNull
  public static FragmentInvestmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing the
    // parent still lets it build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.fragment_investment_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so these views can sit at any
   * depth. If the view with an id has a different class than its local, the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentInvestmentProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The lookups run in this fixed order, and the first null breaks out of the block. Only one id
    // is reported, even when several views are absent.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etv_product_emoji;
      EmojiTextView etvProductEmoji = rootView.findViewById(id);
      if (etvProductEmoji == null) {
        break missingId;
      }

      // The root fills this field with no lookup. A root that is not a MotionLayout throws
      // ClassCastException here, after the first three ids have already been checked and before
      // the rest are.
      MotionLayout investmentProductDetails = (MotionLayout) rootView;

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.pmb_choose_this_fund;
      PlumMaterialButton pmbChooseThisFund = rootView.findViewById(id);
      if (pmbChooseThisFund == null) {
        break missingId;
      }

      id = R.id.pmr_average_return;
      PlumMenuRow pmrAverageReturn = rootView.findViewById(id);
      if (pmrAverageReturn == null) {
        break missingId;
      }

      id = R.id.pmr_kii;
      PlumMenuRow pmrKii = rootView.findViewById(id);
      if (pmrKii == null) {
        break missingId;
      }

      id = R.id.pmr_risk_level;
      PlumMenuRow pmrRiskLevel = rootView.findViewById(id);
      if (pmrRiskLevel == null) {
        break missingId;
      }

      // R.id.toolbar is used by other layouts too, but the search stays inside this root, so ids
      // shared between screens never mix.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_this_fund;
      TextView tvAboutThisFund = rootView.findViewById(id);
      if (tvAboutThisFund == null) {
        break missingId;
      }

      id = R.id.tv_annual_management_fee;
      TextView tvAnnualManagementFee = rootView.findViewById(id);
      if (tvAnnualManagementFee == null) {
        break missingId;
      }

      id = R.id.tv_annual_management_title;
      TextView tvAnnualManagementTitle = rootView.findViewById(id);
      if (tvAnnualManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager;
      TextView tvFundManager = rootView.findViewById(id);
      if (tvFundManager == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager_title;
      TextView tvFundManagerTitle = rootView.findViewById(id);
      if (tvFundManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = rootView.findViewById(id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_name_title;
      TextView tvFundNameTitle = rootView.findViewById(id);
      if (tvFundNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_kii;
      TextView tvKii = rootView.findViewById(id);
      if (tvKii == null) {
        break missingId;
      }

      id = R.id.tv_kii_title;
      TextView tvKiiTitle = rootView.findViewById(id);
      if (tvKiiTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_tagline;
      TextView tvProductTagline = rootView.findViewById(id);
      if (tvProductTagline == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_risks;
      TextView tvRisks = rootView.findViewById(id);
      if (tvRisks == null) {
        break missingId;
      }

      id = R.id.tv_risks_title;
      TextView tvRisksTitle = rootView.findViewById(id);
      if (tvRisksTitle == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = rootView.findViewById(id);
      if (tvStarted == null) {
        break missingId;
      }

      id = R.id.tv_started_title;
      TextView tvStartedTitle = rootView.findViewById(id);
      if (tvStartedTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast again for the
      // private field, so rootView and investmentProductDetails end up as one object.
      return new FragmentInvestmentProductDetailsBinding((MotionLayout) rootView, divider, divider1,
          etvProductEmoji, investmentProductDetails, nsvContainer, pmbChooseThisFund,
          pmrAverageReturn, pmrKii, pmrRiskLevel, toolbar, tvAboutThisFund, tvAnnualManagementFee,
          tvAnnualManagementTitle, tvFundManager, tvFundManagerTitle, tvFundName, tvFundNameTitle,
          tvKii, tvKiiTitle, tvProductTagline, tvProductTitle, tvRisks, tvRisksTitle, tvStarted,
          tvStartedTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing tv_kii
    // gives a message ending in id/tv_kii instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so no throws clause is needed, and it
    // propagates unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
