/*
 * Binds the row_bank layout: a ConstraintLayout root holding a PlumEmojiImageView, a title
 * TextView and a divider View, all required. inflate hands the new tree to bind, which checks the
 * three children in the order pei_bank, tv_bank_title, view_item_divider and stops at the first
 * one missing.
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
import com.renterio.ui.views.PlumEmojiImageView;

public final class RowBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout cntBank;

  @NonNull
  public final PlumEmojiImageView peiBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final View viewItemDivider;

  private RowBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntBank, @NonNull PlumEmojiImageView peiBank,
      @NonNull TextView tvBankTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntBank = cntBank;
    this.peiBank = peiBank;
    this.tvBankTitle = tvBankTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but adding to it is left to the next step.
    View root = inflater.inflate(R.layout.row_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankBinding bind(@NonNull View rootView) {
    ConstraintLayout cntBank = (ConstraintLayout) rootView;

    int id;
    // If pei_bank is found but tv_bank_title is not, id equals R.id.tv_bank_title at the break,
    // the divider is never searched, and the message names tv_bank_title.
    missingId: {
      id = R.id.pei_bank;
      PlumEmojiImageView peiBank = rootView.findViewById(id);
      if (peiBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new RowBankBinding((ConstraintLayout) rootView, cntBank, peiBank, tvBankTitle,
          viewItemDivider);
    }
    // getResourceName yields the full package:type/entry name of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
