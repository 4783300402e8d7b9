/*
 * Binds the cashback pocket layout, whose root is a MotionLayout, to typed view fields. inflate
 * builds the tree and passes the root to bind. bind looks up ten descendants by ID, takes the root
 * itself as mlAccounts, and builds the binding only after every lookup has succeeded. getRoot and
 * mlAccounts therefore return the same MotionLayout, so anything done through mlAccounts acts on
 * the root.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCashbackPocketBinding implements ViewBinding {
  /**
   * Typed as MotionLayout rather than View so that getRoot can return it without a cast.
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
  public final MotionLayout mlAccounts;

  @NonNull
  public final PlumMaterialButton pmbWithdraw;

  @NonNull
  public final TabLayout tlCashbackPocket;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvAccountFutureAmount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final ViewPager2 vpCashbackPocket;

  /**
   * Assigns only; the non-null guarantees all come from the checks in bind, which passes the same
   * object as rootView and mlAccounts.
   */
  private FragmentCashbackPocketBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmojiTextView etvAccount,
      @NonNull ImageView ivPattern, @NonNull MotionLayout mlAccounts,
      @NonNull PlumMaterialButton pmbWithdraw, @NonNull TabLayout tlCashbackPocket,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAccountAmount,
      @NonNull TextView tvAccountFutureAmount, @NonNull TextView tvAccountTitle,
      @NonNull ViewPager2 vpCashbackPocket) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etvAccount = etvAccount;
    this.ivPattern = ivPattern;
    this.mlAccounts = mlAccounts;
    this.pmbWithdraw = pmbWithdraw;
    this.tlCashbackPocket = tlCashbackPocket;
    this.toolbar = toolbar;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountFutureAmount = tvAccountFutureAmount;
    this.tvAccountTitle = tvAccountTitle;
    this.vpCashbackPocket = vpCashbackPocket;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root its layout params and keeps the
    // return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cashback_pocket, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPocketBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a null check breaks out of this labeled block, id
    // still names the failed view and the return is skipped.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etv_account;
      // The cast requires the view with this ID to be an EmojiTextView; any other class throws
      // ClassCastException instead of taking the missing-view path.
      EmojiTextView etvAccount = (EmojiTextView) rootView.findViewById(id);
      if (etvAccount == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = (ImageView) rootView.findViewById(id);
      if (ivPattern == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and id keeps the iv_pattern value. That value
      // does no harm, because id is reassigned before the next possible break.
      MotionLayout mlAccounts = (MotionLayout) rootView;

      id = R.id.pmb_withdraw;
      PlumMaterialButton pmbWithdraw = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbWithdraw == null) {
        break missingId;
      }

      id = R.id.tl_cashback_pocket;
      TabLayout tlCashbackPocket = (TabLayout) rootView.findViewById(id);
      if (tlCashbackPocket == null) {
        break missingId;
      }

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

      id = R.id.vp_cashback_pocket;
      ViewPager2 vpCashbackPocket = (ViewPager2) rootView.findViewById(id);
      if (vpCashbackPocket == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held as mlAccounts.
      return new FragmentCashbackPocketBinding((MotionLayout) rootView, clContainer, etvAccount,
          ivPattern, mlAccounts, pmbWithdraw, tlCashbackPocket, toolbar, tvAccountAmount,
          tvAccountFutureAmount, tvAccountTitle, vpCashbackPocket);
    }
    // id always holds the ID of a failed lookup and never stands for mlAccounts, which has no null
    // check that could fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
