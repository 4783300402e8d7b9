/*
 * Holds typed references to the pocket screen's views so callers avoid repeated lookups. inflate
 * builds the layout and passes its root to bind, which finds each required child by id once and
 * returns a binding holding them all. A missing child stops the lookups and throws. The root must
 * itself be a MotionLayout, and it is stored both as the root and as the motionLayout field.
 */
package com.renterio.pockets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * View binding for layout fragment_pocket (the pocket details screen, PocketFragment): the header
 * with the pocket's emoji or icon, name, amounts, goal progress and withdrawal badge, the deposit
 * and withdraw buttons, the banner, and the tabs with their pager. The root is the motion layout.
 */
public final class FragmentPocketBinding implements ViewBinding {
  /**
   * Same object as motionLayout, kept separately to back getRoot.
   */
  @NonNull
  private final MotionLayout rootView;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final PlumToolbar toolbar;
  @NonNull
  public final View background;
  @NonNull
  public final TextView etvAccount;
  @NonNull
  public final ComposeView cvAccount;
  @NonNull
  public final TextView accountTitle;
  @NonNull
  public final TextView tvAccountAmount;
  @NonNull
  public final TextView accountFutureAmount;
  @NonNull
  public final ProgressBar pbPocketCompletion;
  @NonNull
  public final Chip mcWithdraw;
  @NonNull
  public final PlumMaterialButton depositButton;
  @NonNull
  public final PlumMaterialButton withdrawButton;
  @NonNull
  public final ComposeView accountBanner;
  @NonNull
  public final TabLayout tlPocketContent;
  @NonNull
  public final ViewPager2 vpPocketContent;
  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private FragmentPocketBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout, @NonNull PlumToolbar toolbar, @NonNull View background, @NonNull TextView etvAccount, @NonNull ComposeView cvAccount, @NonNull TextView accountTitle, @NonNull TextView tvAccountAmount, @NonNull TextView accountFutureAmount, @NonNull ProgressBar pbPocketCompletion, @NonNull Chip mcWithdraw, @NonNull PlumMaterialButton depositButton, @NonNull PlumMaterialButton withdrawButton, @NonNull ComposeView accountBanner, @NonNull TabLayout tlPocketContent, @NonNull ViewPager2 vpPocketContent) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.toolbar = toolbar;
    this.background = background;
    this.etvAccount = etvAccount;
    this.cvAccount = cvAccount;
    this.accountTitle = accountTitle;
    this.tvAccountAmount = tvAccountAmount;
    this.accountFutureAmount = accountFutureAmount;
    this.pbPocketCompletion = pbPocketCompletion;
    this.mcWithdraw = mcWithdraw;
    this.depositButton = depositButton;
    this.withdrawButton = withdrawButton;
    this.accountBanner = accountBanner;
    this.tlPocketContent = tlPocketContent;
    this.vpPocketContent = vpPocketContent;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams and
    // the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view here keeps root as the inflated layout itself; with true
    // the inflater would return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and names the first missing id.
   */
  @NonNull
  public static FragmentPocketBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the block is left, the
    // value after the block names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error at the end.
    missingId: {
      id = R.id.ml_accounts;
      // The root is cast, not searched; a root that is not a MotionLayout throws
      // ClassCastException here rather than the missing-view error, even though id is set to
      // ml_accounts.
      MotionLayout motionLayout = (MotionLayout) rootView;
      id = R.id.toolbar;
      // findViewById searches the root and its descendants, so each view may sit at any depth, and
      // the first match for the id is used.
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_pocket_background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.etv_account;
      TextView etvAccount = rootView.findViewById(id);
      if (etvAccount == null) {
        break missingId;
      }

      id = R.id.cv_account;
      ComposeView cvAccount = rootView.findViewById(id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      TextView tvAccountAmount = rootView.findViewById(id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_future_amount;
      TextView accountFutureAmount = rootView.findViewById(id);
      if (accountFutureAmount == null) {
        break missingId;
      }

      id = R.id.pb_pocket_completion;
      ProgressBar pbPocketCompletion = rootView.findViewById(id);
      if (pbPocketCompletion == null) {
        break missingId;
      }

      id = R.id.mc_withdraw;
      Chip mcWithdraw = rootView.findViewById(id);
      if (mcWithdraw == null) {
        break missingId;
      }

      id = R.id.pmb_deposit;
      PlumMaterialButton depositButton = rootView.findViewById(id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.pmb_withdraw;
      PlumMaterialButton withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      ComposeView accountBanner = rootView.findViewById(id);
      if (accountBanner == null) {
        break missingId;
      }

      id = R.id.tl_pocket_content;
      TabLayout tlPocketContent = rootView.findViewById(id);
      if (tlPocketContent == null) {
        break missingId;
      }

      id = R.id.vp_pocket_content;
      ViewPager2 vpPocketContent = rootView.findViewById(id);
      if (vpPocketContent == null) {
        break missingId;
      }

      // Reached only if all fourteen findViewById lookups succeeded; the root goes in twice, as
      // rootView and as motionLayout.
      return new FragmentPocketBinding(motionLayout, motionLayout, toolbar, background, etvAccount, cvAccount, accountTitle, tvAccountAmount, accountFutureAmount, pbPocketCompletion, mcWithdraw, depositButton, withdrawButton, accountBanner, tlPocketContent, vpPocketContent);
    }
    // getResourceName turns the numeric id into its readable package:id/name form, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
