/*
 * Holds typed references to every view the deposit interstitial layout needs, so callers avoid
 * repeated lookups. Each inflate overload builds the layout detached and hands its root to bind.
 * bind looks up each required id in a fixed order, casts it to its widget class, and passes
 * everything to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a returned binding never has a missing field. All
 * fields are final and set once, so they point at the views that existed when bind ran.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlDepositInterstitialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the two Groups are ConstraintLayout helpers. A Group applies its visibility to the
   * views it references, so toggling grpTimer or grpBottomButtons shows or hides several views at
   * once.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Group grpBottomButtons;

  @NonNull
  public final Group grpTimer;

  @NonNull
  public final ImageView ivBankLogo;

  /**
   * This field is not found by id. bind casts the root itself, so llRoot and getRoot() return the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final PlumMaterialButton pmbProminentTakeMeNow;

  @NonNull
  public final PlumMaterialButton pmbTakeMeNow;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimerValue;

  @NonNull
  public final TextView tvTitle;

  private FragmentBudgetControlDepositInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Group grpBottomButtons, @NonNull Group grpTimer,
      @NonNull ImageView ivBankLogo, @NonNull ConstraintLayout llRoot, @NonNull ProgressBar pbTimer,
      @NonNull PlumMaterialButton pmbProminentTakeMeNow,
      @NonNull PlumMaterialButton pmbTakeMeNow, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTimerValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.grpBottomButtons = grpBottomButtons;
    this.grpTimer = grpTimer;
    this.ivBankLogo = ivBankLogo;
    this.llRoot = llRoot;
    this.pbTimer = pbTimer;
    this.pmbProminentTakeMeNow = pmbProminentTakeMeNow;
    this.pmbTakeMeNow = pmbTakeMeNow;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTimerValue = tvTimerValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlDepositInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent to build LayoutParams from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlDepositInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies LayoutParams, and bind
    // always receives the layout root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_budget_control_deposit_interstitial, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlDepositInterstitialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first id that was
    // not found. The order below therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.barrier_bottom;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has a different class.
      Barrier barrierBottom = (Barrier) rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.grp_bottom_buttons;
      Group grpBottomButtons = (Group) rootView.findViewById(id);
      if (grpBottomButtons == null) {
        break missingId;
      }

      id = R.id.grp_timer;
      Group grpTimer = (Group) rootView.findViewById(id);
      if (grpTimer == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = (ImageView) rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // the remaining lookups run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.pb_timer;
      ProgressBar pbTimer = (ProgressBar) rootView.findViewById(id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.pmb_prominent_take_me_now;
      PlumMaterialButton pmbProminentTakeMeNow = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbProminentTakeMeNow == null) {
        break missingId;
      }

      id = R.id.pmb_take_me_now;
      PlumMaterialButton pmbTakeMeNow = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbTakeMeNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_value;
      TextView tvTimerValue = (TextView) rootView.findViewById(id);
      if (tvTimerValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast again here for the private
      // root field.
      return new FragmentBudgetControlDepositInterstitialBinding((ConstraintLayout) rootView,
          barrierBottom, grpBottomButtons, grpTimer, ivBankLogo, llRoot, pbTimer,
          pmbProminentTakeMeNow, pmbTakeMeNow, toolbar, tvSubtitle, tvTimerValue, tvTitle);
    }
    // For example, if tv_timer_value is absent, the nine earlier lookups pass and id still equals
    // R.id.tv_timer_value. getResourceName then turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
