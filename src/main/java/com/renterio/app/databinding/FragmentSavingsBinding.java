/*
 * Gives typed references to the twenty-one public views of the fragment_savings layout, whose root
 * is a MotionLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * can also be called directly on an existing tree. bind looks up twenty child IDs beneath the root
 * in the same order as the fields, casts each to its declared type and fills the final fields
 * once. The MotionLayout root is stored twice, as the private root and as mlAccounts.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentSavingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it receives to MotionLayout, so any
   * other root type fails with ClassCastException at the mlAccounts step, unless an earlier lookup
   * has already failed.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmojiTextView etvAccount;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  /**
   * Same object as the root view: bind assigns the root to it rather than looking up an ID, so it
   * can never be reported missing.
   */
  @NonNull
  public final MotionLayout mlAccounts;

  @NonNull
  public final PlumAlertView pavBanner;

  @NonNull
  public final ProgressBar pbPocketCompletion;

  @NonNull
  public final PlumMaterialButton pmbDeposit;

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
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentSavingsBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmojiTextView etvAccount,
      @NonNull FrameLayout flEmojiContainer, @NonNull ImageView ivPattern,
      @NonNull LinearLayout llNoData, @NonNull PlumShimmerPlaceholderLayout llPlaceholders,
      @NonNull MotionLayout mlAccounts, @NonNull PlumAlertView pavBanner,
      @NonNull ProgressBar pbPocketCompletion, @NonNull PlumMaterialButton pmbDeposit,
      @NonNull PlumMaterialButton pmbMoreInfo, @NonNull PlumMaterialButton pmbWithdraw,
      @NonNull RecyclerView rvSavingsData, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAccountAmount, @NonNull TextView tvAccountFutureAmount,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvActivity,
      @NonNull TextView tvNoSavingsSubtitle, @NonNull TextView tvNoSavingsTitle,
      @NonNull TextView tvWithdrawLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvAccount = etvAccount;
    this.flEmojiContainer = flEmojiContainer;
    this.ivPattern = ivPattern;
    this.llNoData = llNoData;
    this.llPlaceholders = llPlaceholders;
    this.mlAccounts = mlAccounts;
    this.pavBanner = pavBanner;
    this.pbPocketCompletion = pbPocketCompletion;
    this.pmbDeposit = pmbDeposit;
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

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the MotionLayout root rather than parent,
    // which bind needs; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_savings, parent, false);
    // addView is called on parent directly, so attachToParent set to true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break below leaves this block with id holding the ID whose lookup just returned null,
    // which the code after the block turns into the error message; the return is reached only when
    // all twenty lookups find a view.
    missingId: {
      id = R.id.cl_container;
      // findViewById searches the root and all its descendants; a view found under an ID but of
      // another class fails this cast with ClassCastException rather than being reported missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_account;
      EmojiTextView etvAccount = (EmojiTextView) rootView.findViewById(id);
      if (etvAccount == null) {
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

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_placeholders;
      PlumShimmerPlaceholderLayout llPlaceholders =
          (PlumShimmerPlaceholderLayout) rootView.findViewById(id);
      if (llPlaceholders == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so mlAccounts and rootView refer to one view.
      MotionLayout mlAccounts = (MotionLayout) rootView;

      id = R.id.pav_banner;
      PlumAlertView pavBanner = (PlumAlertView) rootView.findViewById(id);
      if (pavBanner == null) {
        break missingId;
      }

      id = R.id.pb_pocket_completion;
      ProgressBar pbPocketCompletion = (ProgressBar) rootView.findViewById(id);
      if (pbPocketCompletion == null) {
        break missingId;
      }

      id = R.id.pmb_deposit;
      PlumMaterialButton pmbDeposit = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbDeposit == null) {
        break missingId;
      }

      id = R.id.pmb_more_info;
      PlumMaterialButton pmbMoreInfo = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbMoreInfo == null) {
        break missingId;
      }

      id = R.id.pmb_withdraw;
      PlumMaterialButton pmbWithdraw = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_savings_data;
      RecyclerView rvSavingsData = (RecyclerView) rootView.findViewById(id);
      if (rvSavingsData == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so if both pav_banner and toolbar
      // are absent only pav_banner appears in the exception.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      TextView tvAccountAmount = (TextView) rootView.findViewById(id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_future_amount;
      TextView tvAccountFutureAmount = (TextView) rootView.findViewById(id);
      if (tvAccountFutureAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = (TextView) rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_no_savings_subtitle;
      TextView tvNoSavingsSubtitle = (TextView) rootView.findViewById(id);
      if (tvNoSavingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_no_savings_title;
      TextView tvNoSavingsTitle = (TextView) rootView.findViewById(id);
      if (tvNoSavingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_label;
      TextView tvWithdrawLabel = (TextView) rootView.findViewById(id);
      if (tvWithdrawLabel == null) {
        break missingId;
      }

      // Only reached once every reference is non-null, which is what the NonNull fields promise to
      // callers.
      return new FragmentSavingsBinding((MotionLayout) rootView, clContainer, etvAccount,
          flEmojiContainer, ivPattern, llNoData, llPlaceholders, mlAccounts, pavBanner,
          pbPocketCompletion, pmbDeposit, pmbMoreInfo, pmbWithdraw, rvSavingsData, toolbar,
          tvAccountAmount, tvAccountFutureAmount, tvAccountTitle, tvActivity, tvNoSavingsSubtitle,
          tvNoSavingsTitle, tvWithdrawLabel);
    }
    // getResourceName returns the package:type/entry form of id, for example a name ending in
    // :id/tv_activity when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
