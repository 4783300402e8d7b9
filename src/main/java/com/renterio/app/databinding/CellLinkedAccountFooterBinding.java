/*
 * Binds the cell_linked_account_footer layout to typed fields for its logo image, amount text and
 * name text, with the ConstraintLayout root reachable through both getRoot and
 * cntLinkedAccountFooter. Inflating without a parent delegates to the three-argument inflate,
 * which delegates to bind, so every binding passes through one check of the required ids.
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
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class CellLinkedAccountFooterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccountFooter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private CellLinkedAccountFooterBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccountFooter,
      @NonNull ImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cntLinkedAccountFooter = cntLinkedAccountFooter;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLinkedAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLinkedAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_linked_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLinkedAccountFooterBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child is searched.
    androidx.constraintlayout.widget.ConstraintLayout cntLinkedAccountFooter = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    int id;
    // The labeled block works as an early exit: a null from findViewById breaks out with id still
    // set to that lookup. For example, if tv_amount is absent, iv_logo was already found and id
    // equals R.id.tv_amount when the message is built.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CellLinkedAccountFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cntLinkedAccountFooter, ivLogo, tvAmount, tvName);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
