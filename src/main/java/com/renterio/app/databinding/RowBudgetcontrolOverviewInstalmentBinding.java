/*
 * Binds the row_budgetcontrol_overview_instalment layout. It exposes the same view ids and field
 * types as the future instalment row (iv_icon, tv_date, tv_day_summary, tv_new_amount,
 * tv_old_amount) but inflates its own layout resource. bind requires all five children, checks
 * them in that order, and throws a NullPointerException naming the first one absent; the root is
 * cast to ConstraintLayout only when the binding is built.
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

public final class RowBudgetcontrolOverviewInstalmentBinding implements ViewBinding {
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
   * Private; reached only through bind once every child view has been found.
   */
  private RowBudgetcontrolOverviewInstalmentBinding(@NonNull ConstraintLayout rootView,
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
  public static RowBudgetcontrolOverviewInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetcontrolOverviewInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the row joins parent through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_budgetcontrol_overview_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetcontrolOverviewInstalmentBinding bind(@NonNull View rootView) {
    // Setting id before each findViewById means the break carries the failed id: with tv_date
    // missing, id is R.id.tv_date and the remaining three are skipped.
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

      return new RowBudgetcontrolOverviewInstalmentBinding((ConstraintLayout) rootView, ivIcon,
          tvDate, tvDaySummary, tvNewAmount, tvOldAmount);
    }
    // The resource name for that id is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
