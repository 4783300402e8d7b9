/*
 * Binds the fragment_individual_fund layout, whose root is a MotionLayout, to typed final
 * references so callers can drive its views and animation without repeated lookups. The inflate
 * overloads inflate the layout and hand the root to bind, and bind may also be called on a
 * hierarchy built elsewhere. It checks each id in alphabetical order, stops at the first absent
 * one and reports it, and otherwise builds the instance through the private constructor. The
 * MotionLayout is both the root and an exposed field, so the same object is reachable two ways.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentIndividualFundBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmojiTextView etvFund;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivPattern;

  /**
   * Not found by id. bind takes it from the root itself, so it can never be absent, only of the
   * wrong class.
   */
  @NonNull
  public final MotionLayout mlIndividualFund;

  @NonNull
  public final PlumMaterialButton pmbDeposit;

  @NonNull
  public final PlumMaterialButton pmbWithdraw;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvFundAmount;

  @NonNull
  public final TextView tvFundSubtitle;

  @NonNull
  public final TextView tvFundTitle;

  /**
   * Nothing here links the pager to tabs, so the caller must connect them.
   */
  @NonNull
  public final ViewPager2 vpIndividualFund;

  private FragmentIndividualFundBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmojiTextView etvFund,
      @NonNull FrameLayout flEmojiContainer, @NonNull ImageView ivPattern,
      @NonNull MotionLayout mlIndividualFund, @NonNull PlumMaterialButton pmbDeposit,
      @NonNull PlumMaterialButton pmbWithdraw, @NonNull TabLayout tabs,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvFundAmount,
      @NonNull TextView tvFundSubtitle, @NonNull TextView tvFundTitle,
      @NonNull ViewPager2 vpIndividualFund) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvFund = etvFund;
    this.flEmojiContainer = flEmojiContainer;
    this.ivPattern = ivPattern;
    this.mlIndividualFund = mlIndividualFund;
    this.pmbDeposit = pmbDeposit;
    this.pmbWithdraw = pmbWithdraw;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvFundAmount = tvFundAmount;
    this.tvFundSubtitle = tvFundSubtitle;
    this.tvFundTitle = tvFundTitle;
    this.vpIndividualFund = vpIndividualFund;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only supplies layout params. The addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_individual_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualFundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Ids are checked alphabetically, starting with cl_container. If cl_container and tabs are
      // both absent, only cl_container is reported.
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_fund;
      EmojiTextView etvFund = (EmojiTextView) rootView.findViewById(id);
      if (etvFund == null) {
        break missingId;
      }

      id = R.id.fl_emoji_container;
      FrameLayout flEmojiContainer = (FrameLayout) rootView.findViewById(id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = (ImageView) rootView.findViewById(id);
      if (ivPattern == null) {
        break missingId;
      }

      // The root itself, cast with no lookup or null check. If the root is not a MotionLayout,
      // this throws ClassCastException here, before pmb_deposit and the later ids are checked. In
      // that case an absent later view is not the error reported.
      MotionLayout mlIndividualFund = (MotionLayout) rootView;

      id = R.id.pmb_deposit;
      PlumMaterialButton pmbDeposit = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbDeposit == null) {
        break missingId;
      }

      id = R.id.pmb_withdraw;
      PlumMaterialButton pmbWithdraw = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbWithdraw == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fund_amount;
      TextView tvFundAmount = (TextView) rootView.findViewById(id);
      if (tvFundAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_subtitle;
      TextView tvFundSubtitle = (TextView) rootView.findViewById(id);
      if (tvFundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView tvFundTitle = (TextView) rootView.findViewById(id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.vp_individual_fund;
      ViewPager2 vpIndividualFund = (ViewPager2) rootView.findViewById(id);
      if (vpIndividualFund == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field. The same cast already succeeded above, so
      // this one cannot fail.
      return new FragmentIndividualFundBinding((MotionLayout) rootView, clContainer, etvFund,
          flEmojiContainer, ivPattern, mlIndividualFund, pmbDeposit, pmbWithdraw, tabs, toolbar,
          tvFundAmount, tvFundSubtitle, tvFundTitle, vpIndividualFund);
    }
    // Reachable only through a break. getResourceName gives the full package:type/entry name of
    // the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
