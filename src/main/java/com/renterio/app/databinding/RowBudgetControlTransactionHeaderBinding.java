/*
 * Binds the row_budget_control_transaction_header layout, which has a date TextView and a total
 * amount TextView under a ConstraintLayout root. bind looks up both by id and casts the root only
 * when building the instance, after both lookups.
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

public final class RowBudgetControlTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalAmount;

  private RowBudgetControlTransactionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBudgetControlTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetControlTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; the row is added to it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_budget_control_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetControlTransactionHeaderBinding bind(@NonNull View rootView) {
    // Because the cast waits until construction, a missing tv_date or tv_total_amount is reported
    // before a non-ConstraintLayout root would fail with ClassCastException.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new RowBudgetControlTransactionHeaderBinding((ConstraintLayout) rootView, tvDate,
          tvTotalAmount);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
