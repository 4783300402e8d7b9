/*
 * Binds the fragment_payday_choose_amount layout, a screen with a pie chart, three fixed menu
 * rows, a custom-value row and salary and saving text, to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up fifteen children by id in a fixed
 * order and throws on the first one absent, so a holder either has every field set or is never
 * built. The root is cast to ConstraintLayout only after all lookups succeed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Immutable holder of view references; fields are public final so callers reach views directly,
 * and the private constructor leaves bind as the only way to build one.
 */
public final class FragmentPaydayChooseAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines do not draw, yet bind still requires both to be present or it throws.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NestedScrollView nsvPaydaysAmountContainer;

  /**
   * Chart view taken from the layout as is; this holder only exposes it and sets no data on it.
   */
  @NonNull
  public final PieChart pchartSavings;

  @NonNull
  public final PlumMaterialButton pmbSetupPaydays;

  /**
   * The custom-value row and the three numbered rows are separate fields; bind requires all four,
   * so removing any row from the layout breaks binding.
   */
  @NonNull
  public final PlumMenuRow pmrCustomValue;

  @NonNull
  public final PlumMenuRow pmrFirstElement;

  @NonNull
  public final PlumMenuRow pmrSecondElement;

  @NonNull
  public final PlumMenuRow pmrThirdElement;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSalaryDescription;

  @NonNull
  public final TextView tvSalaryRemaining;

  @NonNull
  public final TextView tvSavingDescription;

  @NonNull
  public final TextView tvSavingRemaining;

  @NonNull
  public final View viewItemDivider;

  /**
   * Plain assignments; arguments arrive already checked by bind.
   */
  private FragmentPaydayChooseAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView nsvPaydaysAmountContainer, @NonNull PieChart pchartSavings,
      @NonNull PlumMaterialButton pmbSetupPaydays, @NonNull PlumMenuRow pmrCustomValue,
      @NonNull PlumMenuRow pmrFirstElement, @NonNull PlumMenuRow pmrSecondElement,
      @NonNull PlumMenuRow pmrThirdElement, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSalaryDescription, @NonNull TextView tvSalaryRemaining,
      @NonNull TextView tvSavingDescription, @NonNull TextView tvSavingRemaining,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nsvPaydaysAmountContainer = nsvPaydaysAmountContainer;
    this.pchartSavings = pchartSavings;
    this.pmbSetupPaydays = pmbSetupPaydays;
    this.pmrCustomValue = pmrCustomValue;
    this.pmrFirstElement = pmrFirstElement;
    this.pmrSecondElement = pmrSecondElement;
    this.pmrThirdElement = pmrThirdElement;
    this.toolbar = toolbar;
    this.tvSalaryDescription = tvSalaryDescription;
    this.tvSalaryRemaining = tvSalaryRemaining;
    this.tvSavingDescription = tvSavingDescription;
    this.tvSavingRemaining = tvSavingRemaining;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the binding controls it below; the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_payday_choose_amount, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayChooseAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before searching, so when the block is left early id holds the view that
      // was absent; if guideline_end and guideline_start exist but nsv_paydays_amount_container
      // does not, the message names nsv_paydays_amount_container.
      id = R.id.guideline_end;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not the missing-view message.
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.nsv_paydays_amount_container;
      NestedScrollView nsvPaydaysAmountContainer = rootView.findViewById(id);
      if (nsvPaydaysAmountContainer == null) {
        break missingId;
      }

      // The chart is required like every other child; a layout variant without it makes bind throw
      // here.
      id = R.id.pchart_savings;
      PieChart pchartSavings = rootView.findViewById(id);
      if (pchartSavings == null) {
        break missingId;
      }

      id = R.id.pmb_setup_paydays;
      PlumMaterialButton pmbSetupPaydays = rootView.findViewById(id);
      if (pmbSetupPaydays == null) {
        break missingId;
      }

      id = R.id.pmr_custom_value;
      PlumMenuRow pmrCustomValue = rootView.findViewById(id);
      if (pmrCustomValue == null) {
        break missingId;
      }

      id = R.id.pmr_first_element;
      PlumMenuRow pmrFirstElement = rootView.findViewById(id);
      if (pmrFirstElement == null) {
        break missingId;
      }

      id = R.id.pmr_second_element;
      PlumMenuRow pmrSecondElement = rootView.findViewById(id);
      if (pmrSecondElement == null) {
        break missingId;
      }

      id = R.id.pmr_third_element;
      PlumMenuRow pmrThirdElement = rootView.findViewById(id);
      if (pmrThirdElement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_salary_description;
      TextView tvSalaryDescription = rootView.findViewById(id);
      if (tvSalaryDescription == null) {
        break missingId;
      }

      id = R.id.tv_salary_remaining;
      TextView tvSalaryRemaining = rootView.findViewById(id);
      if (tvSalaryRemaining == null) {
        break missingId;
      }

      id = R.id.tv_saving_description;
      TextView tvSavingDescription = rootView.findViewById(id);
      if (tvSavingDescription == null) {
        break missingId;
      }

      id = R.id.tv_saving_remaining;
      TextView tvSavingRemaining = rootView.findViewById(id);
      if (tvSavingRemaining == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root is cast only now, after all fifteen lookups passed, so a non-ConstraintLayout
      // root surfaces as ClassCastException rather than a missing-view error.
      return new FragmentPaydayChooseAmountBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, nsvPaydaysAmountContainer, pchartSavings, pmbSetupPaydays, pmrCustomValue,
          pmrFirstElement, pmrSecondElement, pmrThirdElement, toolbar, tvSalaryDescription,
          tvSalaryRemaining, tvSavingDescription, tvSavingRemaining, viewItemDivider);
    }
    // Converts the last id tried into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
