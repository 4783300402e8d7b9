/*
 * Binds the pause-and-withdraw layout to typed references for its scroll container, action button,
 * title view, toolbar and three title/value TextView pairs. Either inflate overload builds the
 * tree and passes the root to bind. bind resolves all ten ids in order and then either returns an
 * instance with every field set or throws naming the first missing id. The constructor is private,
 * so no instance can exist without a complete lookup, and callers read the public fields directly.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlPauseAndWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvPauseFeature;

  @NonNull
  public final PlumMaterialButton pmbPauseAndWithdraw;

  @NonNull
  public final PlumScreenTitleView pstvInfo;

  /**
   * The id name toolbar also appears in the pocket layout. This causes no clash, because bind
   * searches only the tree under the root it is given.
   */
  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPocketBalanceTitle;

  @NonNull
  public final TextView tvPocketBalanceValue;

  @NonNull
  public final TextView tvToBankTitle;

  @NonNull
  public final TextView tvToBankValue;

  @NonNull
  public final TextView tvTransferDateTitle;

  @NonNull
  public final TextView tvTransferDateValue;

  /**
   * Only reached from bind after every view was found. It only assigns the references.
   */
  private FragmentBudgetControlPauseAndWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvPauseFeature,
      @NonNull PlumMaterialButton pmbPauseAndWithdraw, @NonNull PlumScreenTitleView pstvInfo,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvPocketBalanceTitle,
      @NonNull TextView tvPocketBalanceValue, @NonNull TextView tvToBankTitle,
      @NonNull TextView tvToBankValue, @NonNull TextView tvTransferDateTitle,
      @NonNull TextView tvTransferDateValue) {
    this.rootView = rootView;
    this.nsvPauseFeature = nsvPauseFeature;
    this.pmbPauseAndWithdraw = pmbPauseAndWithdraw;
    this.pstvInfo = pstvInfo;
    this.toolbar = toolbar;
    this.tvPocketBalanceTitle = tvPocketBalanceTitle;
    this.tvPocketBalanceValue = tvPocketBalanceValue;
    this.tvToBankTitle = tvToBankTitle;
    this.tvToBankValue = tvToBankValue;
    this.tvTransferDateTitle = tvTransferDateTitle;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root's layout_ attributes are ignored until
   * some container adds the view.
   */
  @NonNull
  public static FragmentBudgetControlPauseAndWithdrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlPauseAndWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive LayoutParams from the
    // parent while still returning the new root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_budget_control_pause_and_withdraw, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlPauseAndWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null result jumps past the return, so only the
    // earliest missing id is reported.
    missingId: {
      id = R.id.nsv_pause_feature;
      NestedScrollView nsvPauseFeature = rootView.findViewById(id);
      if (nsvPauseFeature == null) {
        break missingId;
      }

      id = R.id.pmb_pause_and_withdraw;
      PlumMaterialButton pmbPauseAndWithdraw = rootView.findViewById(id);
      if (pmbPauseAndWithdraw == null) {
        break missingId;
      }

      id = R.id.pstv_info;
      PlumScreenTitleView pstvInfo = rootView.findViewById(id);
      if (pstvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pocket_balance_title;
      TextView tvPocketBalanceTitle = rootView.findViewById(id);
      if (tvPocketBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pocket_balance_value;
      TextView tvPocketBalanceValue = rootView.findViewById(id);
      if (tvPocketBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_to_bank_title;
      TextView tvToBankTitle = rootView.findViewById(id);
      if (tvToBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_bank_value;
      TextView tvToBankValue = rootView.findViewById(id);
      if (tvToBankValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_title;
      TextView tvTransferDateTitle = rootView.findViewById(id);
      if (tvTransferDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_value;
      TextView tvTransferDateValue = rootView.findViewById(id);
      if (tvTransferDateValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. This
      // check runs only after all ten lookups have succeeded.
      return new FragmentBudgetControlPauseAndWithdrawBinding((ConstraintLayout) rootView,
          nsvPauseFeature, pmbPauseAndWithdraw, pstvInfo, toolbar, tvPocketBalanceTitle,
          tvPocketBalanceValue, tvToBankTitle, tvToBankValue, tvTransferDateTitle,
          tvTransferDateValue);
    }
    // Resolves the failing id to its package:id/entry name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
