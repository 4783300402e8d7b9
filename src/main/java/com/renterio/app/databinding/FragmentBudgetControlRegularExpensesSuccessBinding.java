/*
 * Inflates fragment_budget_control_regular_expenses_success and binds four children under a
 * ConstraintLayout root: a Guideline, a button and two TextViews. Inflation always routes through
 * bind. bind checks the IDs in the order written and builds the object only if all four exist,
 * throwing NullPointerException for the first one absent. The bound views are exposed as public
 * final fields and are never reassigned.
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

public final class FragmentBudgetControlRegularExpensesSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a layout helper that draws nothing, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentBudgetControlRegularExpensesSuccessBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentBudgetControlRegularExpensesSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and its XML layout params have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlRegularExpensesSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so that the returned View is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_budget_control_regular_expenses_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlRegularExpensesSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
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

      // rootView must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentBudgetControlRegularExpensesSuccessBinding((ConstraintLayout) rootView,
          guideline, pmbDone, tvDoneSubtitle, tvDoneTitle);
    }
    // The failing ID is turned back into its resource name, for example
    // com.renterio.app:id/pmb_done, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
