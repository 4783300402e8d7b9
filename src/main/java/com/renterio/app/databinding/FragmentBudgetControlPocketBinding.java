/*
 * Binds the pocket layout, whose root is a MotionLayout, to typed references for eighteen fields:
 * toolbar, banner, two buttons, savings list, placeholder and no-data views, and account labels.
 * Either inflate overload builds the tree and hands the root to bind. bind resolves seventeen ids
 * in order and then either returns a complete instance or throws naming the first missing id. The
 * eighteenth field, mlAccounts, is not looked up at all. It is the root itself, so mlAccounts and
 * getRoot always refer to the same object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentBudgetControlPocketBinding implements ViewBinding {
  /**
   * bind casts the root to MotionLayout twice, and both casts come after lookups. So a layout that
   * is missing one of the first five views reports that view first; otherwise a non-MotionLayout
   * root fails with ClassCastException at the mlAccounts step.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmojiTextView etvAccount;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  /**
   * Set to the same object as rootView. Changes made through this field and through getRoot affect
   * one and the same MotionLayout.
   */
  @NonNull
  public final MotionLayout mlAccounts;

  @NonNull
  public final PlumAlertView pavBanner;

  @NonNull
  public final PlumMaterialButton pmbMoreInfo;

  @NonNull
  public final PlumMaterialButton pmbWithdraw;

  @NonNull
  public final RecyclerView rvSavingsData;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvAccountFutureAmount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvNoSavingsSubtitle;

  @NonNull
  public final TextView tvNoSavingsTitle;

  @NonNull
  public final TextView tvWithdrawLabel;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as mlAccounts.
   */
  private FragmentBudgetControlPocketBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmojiTextView etvAccount,
      @NonNull ImageView ivPattern, @NonNull LinearLayout llNoData,
      @NonNull PlumShimmerPlaceholderLayout llPlaceholders, @NonNull MotionLayout mlAccounts,
      @NonNull PlumAlertView pavBanner, @NonNull PlumMaterialButton pmbMoreInfo,
      @NonNull PlumMaterialButton pmbWithdraw, @NonNull RecyclerView rvSavingsData,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAccountAmount,
      @NonNull TextView tvAccountFutureAmount, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvActivity, @NonNull TextView tvNoSavingsSubtitle,
      @NonNull TextView tvNoSavingsTitle, @NonNull TextView tvWithdrawLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvAccount = etvAccount;
    this.ivPattern = ivPattern;
    this.llNoData = llNoData;
    this.llPlaceholders = llPlaceholders;
    this.mlAccounts = mlAccounts;
    this.pavBanner = pavBanner;
    this.pmbMoreInfo = pmbMoreInfo;
    this.pmbWithdraw = pmbWithdraw;
    this.rvSavingsData = rvSavingsData;
    this.toolbar = toolbar;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountFutureAmount = tvAccountFutureAmount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvActivity = tvActivity;
    this.tvNoSavingsSubtitle = tvNoSavingsSubtitle;
    this.tvNoSavingsTitle = tvNoSavingsTitle;
    this.tvWithdrawLabel = tvWithdrawLabel;
  }

  /**
   * Returns the view passed to bind, typed as MotionLayout so callers can drive its transitions
   * without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new MotionLayout root rather than the
    // parent. A non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_budget_control_pocket, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlPocketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first null one leaves the block. With several views
    // absent, only the earliest is named.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_account;
      EmojiTextView etvAccount = rootView.findViewById(id);
      if (etvAccount == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = rootView.findViewById(id);
      if (ivPattern == null) {
        break missingId;
      }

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

      // The root is used directly instead of a findViewById call, so id keeps the ll_placeholders
      // value and no null check is needed, since rootView is non-null. This cast throws
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout mlAccounts = (MotionLayout) rootView;

      id = R.id.pav_banner;
      PlumAlertView pavBanner = rootView.findViewById(id);
      if (pavBanner == null) {
        break missingId;
      }

      id = R.id.pmb_more_info;
      PlumMaterialButton pmbMoreInfo = rootView.findViewById(id);
      if (pmbMoreInfo == null) {
        break missingId;
      }

      id = R.id.pmb_withdraw;
      PlumMaterialButton pmbWithdraw = rootView.findViewById(id);
      if (pmbWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_savings_data;
      RecyclerView rvSavingsData = rootView.findViewById(id);
      if (rvSavingsData == null) {
        break missingId;
      }

      // The same id name is used for the toolbar in the pause-and-withdraw layout. Searching only
      // under this root keeps the two apart.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      TextView tvAccountAmount = rootView.findViewById(id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_future_amount;
      TextView tvAccountFutureAmount = rootView.findViewById(id);
      if (tvAccountFutureAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_no_savings_subtitle;
      TextView tvNoSavingsSubtitle = rootView.findViewById(id);
      if (tvNoSavingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_savings_title;
      TextView tvNoSavingsTitle = rootView.findViewById(id);
      if (tvNoSavingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_label;
      TextView tvWithdrawLabel = rootView.findViewById(id);
      if (tvWithdrawLabel == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The root is cast again here for the rootView argument,
      // and mlAccounts already holds that same object.
      return new FragmentBudgetControlPocketBinding((MotionLayout) rootView, clContainer,
          etvAccount, ivPattern, llNoData, llPlaceholders, mlAccounts, pavBanner, pmbMoreInfo,
          pmbWithdraw, rvSavingsData, toolbar, tvAccountAmount, tvAccountFutureAmount,
          tvAccountTitle, tvActivity, tvNoSavingsSubtitle, tvNoSavingsTitle, tvWithdrawLabel);
    }
    // Resolves the id from the failed lookup into its package:id/entry name, so the exception
    // tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
