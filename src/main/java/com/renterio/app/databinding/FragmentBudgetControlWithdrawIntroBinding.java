/*
 * Binds the fragment_budget_control_withdraw_intro layout to six typed views under a
 * ConstraintLayout root. Inflation always runs through bind, which checks the ids in order and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlWithdrawIntroBinding implements ViewBinding {
  /**
   * Given by getRoot; it is the view bind received, cast to ConstraintLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbCancel;

  @NonNull
  public final PlumMaterialButton pmbYes;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private FragmentBudgetControlWithdrawIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbCancel, @NonNull PlumMaterialButton pmbYes,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pmbCancel = pmbCancel;
    this.pmbYes = pmbYes;
    this.ppcvPocketCard = ppcvPocketCard;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlWithdrawIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not let LayoutInflater attach, since that would return parent rather than the new root
    // and bind would search the wrong view; parent is still passed for its layout params.
    View root = inflater.inflate(R.layout.fragment_budget_control_withdraw_intro, parent, false);
    // Needs a non-null parent when attachToParent is true; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pmb_cancel;
      // Both buttons share the PlumMaterialButton type, so only their ids tell them apart; a view
      // of another class under pmb_cancel fails the cast with ClassCastException.
      PlumMaterialButton pmbCancel = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbCancel == null) {
        break missingId;
      }

      id = R.id.pmb_yes;
      PlumMaterialButton pmbYes = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbYes == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = (PlumPocketCardView) rootView.findViewById(id);
      if (ppcvPocketCard == null) {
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

      // tv_title is checked last; a layout missing both tv_subtitle and tv_title is reported as
      // missing tv_subtitle.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBudgetControlWithdrawIntroBinding((ConstraintLayout) rootView, pmbCancel,
          pmbYes, ppcvPocketCard, toolbar, tvSubtitle, tvTitle);
    }
    // Turns the int id into a full name, for example "com.renterio.app:id/pmb_yes", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
