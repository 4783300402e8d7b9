/*
 * Binds the row_budgetcontrol_breakdown layout: an icon ImageView and amount, subtitle and title
 * TextViews under a ConstraintLayout root. bind checks the four ids in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id not
 * found; the root is cast only when the binding is built.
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

public final class RowBudgetcontrolBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private RowBudgetcontrolBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAmount, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBudgetcontrolBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBudgetcontrolBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only borrows parent's layout params; attaching is done just
    // below.
    View root = inflater.inflate(R.layout.row_budgetcontrol_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBudgetcontrolBreakdownBinding bind(@NonNull View rootView) {
    // With iv_icon present but tv_amount absent, the second break fires with id equal to
    // R.id.tv_amount, and tv_subtitle and tv_title are never searched.
    int id;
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

      return new RowBudgetcontrolBreakdownBinding((ConstraintLayout) rootView, ivIcon, tvAmount,
          tvSubtitle, tvTitle);
    }
    // The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
