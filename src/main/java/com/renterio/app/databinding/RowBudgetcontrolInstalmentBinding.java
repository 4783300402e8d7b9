/*
 * Binds the row_budgetcontrol_instalment layout: an icon ImageView plus amount, date and day
 * summary TextViews under a ConstraintLayout root. bind searches the tree for the four ids in
 * order, stops at the first absent one and throws a NullPointerException naming it, and otherwise
 * casts the root and returns the binding.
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

public final class RowBudgetcontrolInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaySummary;

  /**
   * Private, so each instance has passed every lookup in bind.
   */
  private RowBudgetcontrolInstalmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDaySummary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDaySummary = tvDaySummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBudgetcontrolInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetcontrolInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without adding the view; addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_budgetcontrol_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetcontrolInstalmentBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants; here the order is iv_icon, tv_amount,
    // tv_date, tv_day_summary, so with tv_amount and tv_date both missing, tv_amount is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      return new RowBudgetcontrolInstalmentBinding((ConstraintLayout) rootView, ivIcon, tvAmount,
          tvDate, tvDaySummary);
    }
    // id is the failed lookup's id, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
