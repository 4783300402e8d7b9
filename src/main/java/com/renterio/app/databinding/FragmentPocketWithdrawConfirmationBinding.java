/*
 * Collects the views of the fragment_pocket_withdraw_confirmation layout into one object of final
 * public fields: two buttons, a pocket card, a toolbar and three text views. inflate builds the
 * view tree and hands it to bind. bind looks up each view by id and returns a complete binding, or
 * throws naming the first id it could not find.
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

public final class FragmentPocketWithdrawConfirmationBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, and getRoot returns it. bind casts it to
   * ConstraintLayout only at its return, so a root of another type throws ClassCastException after
   * every lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbNo;

  @NonNull
  public final PlumMaterialButton pmbYes;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPocketWithdrawConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbNo, @NonNull PlumMaterialButton pmbYes,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCaption, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pmbNo = pmbNo;
    this.pmbYes = pmbYes;
    this.ppcvPocketCard = ppcvPocketCard;
    this.toolbar = toolbar;
    this.tvCaption = tvCaption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPocketWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPocketWithdrawConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent can still
    // supply layout params when no attach is wanted. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_pocket_withdraw_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPocketWithdrawConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the missing view's id in id.
    // For example, if pmb_no is found but pmb_yes is not, the block ends at the second check with
    // id holding R.id.pmb_yes, and the later views are never searched.
    missingId: {
      id = R.id.pmb_no;
      PlumMaterialButton pmbNo = rootView.findViewById(id);
      if (pmbNo == null) {
        break missingId;
      }

      id = R.id.pmb_yes;
      PlumMaterialButton pmbYes = rootView.findViewById(id);
      if (pmbYes == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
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

      return new FragmentPocketWithdrawConfirmationBinding((ConstraintLayout) rootView, pmbNo,
          pmbYes, ppcvPocketCard, toolbar, tvCaption, tvSubtitle, tvTitle);
    }
    // Converts the numeric id to its full resource name for the message. Only the first missing
    // view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
