/*
 * Wraps the cell_linked_account layout: inflate builds the view tree, and bind finds the amount
 * text, logo image and name text under a ConstraintLayout root and stores them in final fields.
 * The root is exposed twice, through getRoot and through cntLinkedAccount, which hold the same
 * object. A binding exists only after every required child is found.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class CellLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Same instance as rootView, cast from the view passed to bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccount;

  @NonNull
  public final EmojiTextView etvAmount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private CellLinkedAccountBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccount,
      @NonNull EmojiTextView etvAmount, @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cntLinkedAccount = cntLinkedAccount;
    this.etvAmount = etvAmount;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and adding happens in the next step. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_linked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLinkedAccountBinding bind(@NonNull View rootView) {
    androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccount = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    int id;
    // Each lookup writes its resource id to id before searching, so a break leaves id naming the
    // first absent child in the order etv_amount, iv_logo, tv_name. Ids after the missing one are
    // never searched.
    missingId: {
      id = R.id.etv_amount;
      EmojiTextView etvAmount = rootView.findViewById(id);
      if (etvAmount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CellLinkedAccountBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cntLinkedAccount, etvAmount, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
