/*
 * Binds the views of the fragment_interest_upsell layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so every public field is non-null for the life of the binding. The first missing id
 * stops construction with a NullPointerException naming that id. The root must be a
 * ConstraintLayout and is exposed twice, through getRoot and as clInterestUpsellRoot.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumListElementView;

/**
 * Holds only the references captured at bind time and never queries the tree again, so a view
 * swapped into the layout later is not seen through these final fields.
 */
public final class FragmentInterestUpsellBinding implements ViewBinding {
  /**
   * The same object as clInterestUpsellRoot; it stays private because the ViewBinding contract
   * exposes it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clInterestUpsellRoot;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final ImageView ivFscs;

  @NonNull
  public final LinearLayout llBankRateIllustration;

  @NonNull
  public final LinearLayout llRateIllustration;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PlumListElementView plevMinDeposit;

  @NonNull
  public final PlumListElementView plevPartner;

  @NonNull
  public final PlumListElementView plevRate;

  @NonNull
  public final PlumListElementView plevSameDayWithdrawals;

  @NonNull
  public final PlumListElementView plevUnlimitedWithdrawals;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPlumRates;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private so that bind, which has already rejected every null, is the only way to create an
   * instance.
   */
  private FragmentInterestUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInterestUpsellRoot, @NonNull FrameLayout flButtonContainer,
      @NonNull ImageView ivFscs, @NonNull LinearLayout llBankRateIllustration,
      @NonNull LinearLayout llRateIllustration, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvContent, @NonNull PlumListElementView plevMinDeposit,
      @NonNull PlumListElementView plevPartner, @NonNull PlumListElementView plevRate,
      @NonNull PlumListElementView plevSameDayWithdrawals,
      @NonNull PlumListElementView plevUnlimitedWithdrawals, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvPlumRates, @NonNull TextView tvRate, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clInterestUpsellRoot = clInterestUpsellRoot;
    this.flButtonContainer = flButtonContainer;
    this.ivFscs = ivFscs;
    this.llBankRateIllustration = llBankRateIllustration;
    this.llRateIllustration = llRateIllustration;
    this.mbContinue = mbContinue;
    this.nsvContent = nsvContent;
    this.plevMinDeposit = plevMinDeposit;
    this.plevPartner = plevPartner;
    this.plevRate = plevRate;
    this.plevSameDayWithdrawals = plevSameDayWithdrawals;
    this.plevUnlimitedWithdrawals = plevUnlimitedWithdrawals;
    this.toolbar = toolbar;
    this.tvPlumRates = tvPlumRates;
    this.tvRate = tvRate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for that root, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_interest_upsell, parent, false);
    // If attachToParent is true with a null parent, the call fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInterestUpsellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id holds the id that
    // was not found. For example, a layout that has fl_button_container but lacks iv_fscs breaks
    // out with id equal to R.id.iv_fscs.
    missingId: {
      // A plain cast with no lookup. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child is checked.
      ConstraintLayout clInterestUpsellRoot = (ConstraintLayout) rootView;

      id = R.id.fl_button_container;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree passes the check.
      FrameLayout flButtonContainer = rootView.findViewById(id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_fscs;
      ImageView ivFscs = rootView.findViewById(id);
      if (ivFscs == null) {
        break missingId;
      }

      id = R.id.ll_bank_rate_illustration;
      LinearLayout llBankRateIllustration = rootView.findViewById(id);
      if (llBankRateIllustration == null) {
        break missingId;
      }

      id = R.id.ll_rate_illustration;
      LinearLayout llRateIllustration = rootView.findViewById(id);
      if (llRateIllustration == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.plev_min_deposit;
      PlumListElementView plevMinDeposit = rootView.findViewById(id);
      if (plevMinDeposit == null) {
        break missingId;
      }

      id = R.id.plev_partner;
      PlumListElementView plevPartner = rootView.findViewById(id);
      if (plevPartner == null) {
        break missingId;
      }

      id = R.id.plev_rate;
      PlumListElementView plevRate = rootView.findViewById(id);
      if (plevRate == null) {
        break missingId;
      }

      id = R.id.plev_same_day_withdrawals;
      PlumListElementView plevSameDayWithdrawals = rootView.findViewById(id);
      if (plevSameDayWithdrawals == null) {
        break missingId;
      }

      id = R.id.plev_unlimited_withdrawals;
      PlumListElementView plevUnlimitedWithdrawals = rootView.findViewById(id);
      if (plevUnlimitedWithdrawals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_plum_rates;
      TextView tvPlumRates = rootView.findViewById(id);
      if (tvPlumRates == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentInterestUpsellBinding((ConstraintLayout) rootView, clInterestUpsellRoot,
          flButtonContainer, ivFscs, llBankRateIllustration, llRateIllustration, mbContinue,
          nsvContent, plevMinDeposit, plevPartner, plevRate, plevSameDayWithdrawals,
          plevUnlimitedWithdrawals, toolbar, tvPlumRates, tvRate, tvSubtitle, tvTitle, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the example above
    // produces a message ending in id/iv_fscs.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because ids after the break are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
