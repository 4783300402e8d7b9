/*
 * Holds the success layout's views, found by bind from a root that must be a MotionLayout. No
 * inflate is provided, so callers inflate the layout themselves and pass in its root. All four
 * child lookups run first, followed by one combined null check. The root is exposed twice, as
 * rootView and as motionLayout.
 */
package com.renterio.funds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumSubscriptionIdCardView;

/**
 * The funds onboarding's success (fragment_funds_onboarding_success): the views that SuccessFragment
 * and its transition listener use.
 */
public final class FragmentFundsOnboardingSuccessBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView etvHand;

  @NonNull
  public final PlumSubscriptionIdCardView fundCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlumMaterialButton btnDone;

  /**
   * The same object as rootView under a second name. It is set in the constructor rather than
   * looked up.
   */
  @NonNull
  public final MotionLayout motionLayout;

  private FragmentFundsOnboardingSuccessBinding(@NonNull MotionLayout rootView, @NonNull TextView etvHand,
      @NonNull PlumSubscriptionIdCardView fundCard, @NonNull ImageView ivClose, @NonNull PlumMaterialButton btnDone) {
    this.rootView = rootView;
    this.etvHand = etvHand;
    this.fundCard = fundCard;
    this.ivClose = ivClose;
    this.btnDone = btnDone;
    this.motionLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsOnboardingSuccessBinding bind(@NonNull View rootView) {
    TextView etvHand = rootView.findViewById(R.id.etv_hand);
    PlumSubscriptionIdCardView fundCard = rootView.findViewById(R.id.fund_card);
    ImageView ivClose = rootView.findViewById(R.id.iv_close);
    PlumMaterialButton btnDone = rootView.findViewById(R.id.btn_done);
    // One check covers all four views. Its message names the layout, not which of etv_hand,
    // fund_card, iv_close or btn_done was absent.
    if (etvHand == null || fundCard == null || ivClose == null || btnDone == null) {
      throw new NullPointerException("Missing required view in fragment_funds_onboarding_success");
    }
    // A root that is not a MotionLayout throws ClassCastException here.
    return new FragmentFundsOnboardingSuccessBinding((MotionLayout) rootView, etvHand, fundCard, ivClose, btnDone);
  }
}
