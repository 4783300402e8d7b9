/*
 * Binds the row_budgetcontrol_future_instalment layout: an icon, a date, a day summary and old and
 * new amount TextViews under a ConstraintLayout root. inflate creates the tree and optionally
 * attaches it, then bind looks up the five children in order, returns a binding when all exist and
 * otherwise throws a NullPointerException naming the first id not found.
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

public final class RowBudgetcontrolFutureInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaySummary;

  @NonNull
  public final TextView tvNewAmount;

  @NonNull
  public final TextView tvOldAmount;

  /**
   * Private; bind is its only caller and passes the root cast to ConstraintLayout.
   */
  private RowBudgetcontrolFutureInstalmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvDaySummary,
      @NonNull TextView tvNewAmount, @NonNull TextView tvOldAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDaySummary = tvDaySummary;
    this.tvNewAmount = tvNewAmount;
    this.tvOldAmount = tvOldAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBudgetcontrolFutureInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetcontrolFutureInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means parent only provides layout params; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.row_budgetcontrol_future_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetcontrolFutureInstalmentBinding bind(@NonNull View rootView) {
    // Lookup order is iv_icon, tv_date, tv_day_summary, tv_new_amount, tv_old_amount; if only
    // tv_old_amount is missing, four lookups succeed, the fifth breaks, and id holds
    // R.id.tv_old_amount.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_summary;
      TextView tvDaySummary = rootView.findViewById(id);
      if (tvDaySummary == null) {
        break missingId;
      }

      id = R.id.tv_new_amount;
      TextView tvNewAmount = rootView.findViewById(id);
      if (tvNewAmount == null) {
        break missingId;
      }

      id = R.id.tv_old_amount;
      TextView tvOldAmount = rootView.findViewById(id);
      if (tvOldAmount == null) {
        break missingId;
      }

      return new RowBudgetcontrolFutureInstalmentBinding((ConstraintLayout) rootView, ivIcon,
          tvDate, tvDaySummary, tvNewAmount, tvOldAmount);
    }
    // Converts the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
