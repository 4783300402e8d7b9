/*
 * Inflates the fragment_account_created_confirmation layout and binds its done and share buttons,
 * a pocket card view, and body and title texts under a ConstraintLayout root. The one-argument
 * inflate passes a null parent and no attach, while the three-argument form inflates and
 * optionally attaches. Both hand the result to bind, which either returns a full binding or
 * throws.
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

public final class FragmentAccountCreatedConfirmationBinding implements ViewBinding {
  /**
   * Stored as the cast of the view passed to bind; it is not searched for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final PlumMaterialButton btnShare;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private FragmentAccountCreatedConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull PlumMaterialButton btnShare,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.ppcvPocketCard = ppcvPocketCard;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreatedConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so a non-null parent gets the root only when
    // attachToParent asks for it, through addView below.
    View root = inflater.inflate(R.layout.fragment_account_created_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCreatedConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the lookup that failed. For example, if only ppcv_pocket_card is
    // missing, btn_done and btn_share were found and the exception names ppcv_pocket_card.
    missingId: {
      id = R.id.btn_done;
      PlumMaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_share;
      PlumMaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAccountCreatedConfirmationBinding((ConstraintLayout) rootView, btnDone,
          btnShare, ppcvPocketCard, tvBody, tvTitle);
    }
    // The name is resolved only on this failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
