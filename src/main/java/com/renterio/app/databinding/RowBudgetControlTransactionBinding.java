/*
 * Binds the row_budget_control_transaction layout, exposing the root as clContainer plus a
 * category PlumEmojiImageView and amount and description TextViews. bind casts the root first,
 * then finds the three children in order and returns the binding only when all exist; otherwise it
 * throws a NullPointerException carrying the name of the first absent id.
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

public final class RowBudgetControlTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root ConstraintLayout, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final PlumEmojiImageView peiCategory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RowBudgetControlTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull PlumEmojiImageView peiCategory,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.peiCategory = peiCategory;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBudgetControlTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetControlTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the row, so callers can pass a parent
    // only for its layout params.
    View root = inflater.inflate(R.layout.row_budget_control_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetControlTransactionBinding bind(@NonNull View rootView) {
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Lookup order decides which id is reported: with pei_category and tv_amount both missing, the
    // break happens at pei_category and tv_amount is never checked.
    missingId: {
      id = R.id.pei_category;
      PlumEmojiImageView peiCategory = rootView.findViewById(id);
      if (peiCategory == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new RowBudgetControlTransactionBinding((ConstraintLayout) rootView, clContainer,
          peiCategory, tvAmount, tvDescription);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
