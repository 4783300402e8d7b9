/*
 * Binds the fragment_budget_control_withdraw_success layout's required views to final fields.
 * inflate builds the tree and calls bind, and bind resolves each id under the root before the
 * private constructor stores them. A missing view stops construction with an exception that names
 * the missing resource.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentBudgetControlWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentBudgetControlWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull PlumMaterialButton pmbDone,
      @NonNull TextView tvDoneSubtitle, @NonNull TextView tvDoneTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pmbDone = pmbDone;
    this.tvDoneSubtitle = tvDoneSubtitle;
    this.tvDoneTitle = tvDoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBudgetControlWithdrawSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on as false, and the root is added to parent by hand instead.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_budget_control_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is a ConstraintLayout helper that draws nothing. bind still treats it as
      // required, so removing it from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.tv_done_subtitle;
      TextView tvDoneSubtitle = rootView.findViewById(id);
      if (tvDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_done_title;
      TextView tvDoneTitle = rootView.findViewById(id);
      if (tvDoneTitle == null) {
        break missingId;
      }

      // Returning here skips the exception path. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentBudgetControlWithdrawSuccessBinding((ConstraintLayout) rootView, guideline,
          pmbDone, tvDoneSubtitle, tvDoneTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if only
    // pmb_done is absent, the guideline lookup succeeds, id becomes R.id.pmb_done, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
