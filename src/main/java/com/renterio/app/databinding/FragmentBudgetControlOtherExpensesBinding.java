/*
 * Binds the other expenses layout, whose views include a one-off amount field inside its
 * TextInputLayout, a savings menu row, a toolbar and a continue button. inflate inflates the
 * layout and calls bind, which looks up nine ids in a fixed order and returns an instance holding
 * all of them, or throws at the first id it cannot find. The fields are final and non-null, so
 * callers can use any of them without a null check once an instance exists.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlOtherExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etOneOffAmount;

  @NonNull
  public final NestedScrollView nsvOtherExpenses;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumMenuRow pmrMonthlyPlumSavings;

  @NonNull
  public final TextInputLayout tilOneOffAmount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only route to an instance is bind, which checks every argument for null first.
   */
  private FragmentBudgetControlOtherExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etOneOffAmount, @NonNull NestedScrollView nsvOtherExpenses,
      @NonNull PlumMaterialButton pmbContinue, @NonNull PlumMenuRow pmrMonthlyPlumSavings,
      @NonNull TextInputLayout tilOneOffAmount, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSavingsTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etOneOffAmount = etOneOffAmount;
    this.nsvOtherExpenses = nsvOtherExpenses;
    this.pmbContinue = pmbContinue;
    this.pmrMonthlyPlumSavings = pmrMonthlyPlumSavings;
    this.tilOneOffAmount = tilOneOffAmount;
    this.toolbar = toolbar;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlOtherExpensesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlOtherExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout parameters here; attaching happens below through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_budget_control_other_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlOtherExpensesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the return to the throw, with id left on the
    // failing id.
    missingId: {
      // The edit text and its TextInputLayout use separate ids and are checked separately, so a
      // layout must contain both.
      id = R.id.et_one_off_amount;
      TextInputEditText etOneOffAmount = rootView.findViewById(id);
      if (etOneOffAmount == null) {
        break missingId;
      }

      id = R.id.nsv_other_expenses;
      NestedScrollView nsvOtherExpenses = rootView.findViewById(id);
      if (nsvOtherExpenses == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.pmr_monthly_plum_savings;
      PlumMenuRow pmrMonthlyPlumSavings = rootView.findViewById(id);
      if (pmrMonthlyPlumSavings == null) {
        break missingId;
      }

      id = R.id.til_one_off_amount;
      TextInputLayout tilOneOffAmount = rootView.findViewById(id);
      if (tilOneOffAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_savings_title;
      TextView tvSavingsTitle = rootView.findViewById(id);
      if (tvSavingsTitle == null) {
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

      // Only now is the root cast; a root that is not a ConstraintLayout throws ClassCastException
      // after all nine lookups have passed.
      return new FragmentBudgetControlOtherExpensesBinding((ConstraintLayout) rootView,
          etOneOffAmount, nsvOtherExpenses, pmbContinue, pmrMonthlyPlumSavings, tilOneOffAmount,
          toolbar, tvSavingsTitle, tvSubtitle, tvTitle);
    }
    // Example: if every view before til_one_off_amount is present but that one is absent, id is
    // R.id.til_one_off_amount, the lookups of toolbar and the text views never run, and only that
    // name appears after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
