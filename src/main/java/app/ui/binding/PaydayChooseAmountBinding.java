/*
 * Binds the payday amount-choice layout: a pie chart, four menu rows, a setup button, a toolbar
 * and two remaining-amount texts, all exposed as final fields. inflate creates the view tree and
 * delegates to bind. bind looks up sixteen children in a fixed order and builds the binding only
 * when every one is found. If one is absent, the lookup sequence is cut short and the method
 * throws NullPointerException with that view's resource name. Callers get either a fully populated
 * binding or an exception, never a partly filled one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayChooseAmountBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PlumMaterialButton setupPaydaysButton;

  @NonNull
  public final PlumMenuRow customValueRow;

  @NonNull
  public final PlumMenuRow firstElementRow;

  @NonNull
  public final PlumMenuRow secondElementRow;

  @NonNull
  public final PlumMenuRow thirdElementRow;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView salaryRemaining;

  @NonNull
  public final TextView savingRemaining;

  private PaydayChooseAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull NestedScrollView scrollView, @NonNull PieChart pieChart,
      @NonNull PlumMaterialButton setupPaydaysButton, @NonNull PlumMenuRow customValueRow,
      @NonNull PlumMenuRow firstElementRow, @NonNull PlumMenuRow secondElementRow,
      @NonNull PlumMenuRow thirdElementRow, @NonNull PlumToolbar toolbar,
      @NonNull TextView salaryDescription, @NonNull TextView salaryRemaining,
      @NonNull TextView savingDescription, @NonNull TextView savingRemaining,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.pieChart = pieChart;
    this.setupPaydaysButton = setupPaydaysButton;
    this.customValueRow = customValueRow;
    this.firstElementRow = firstElementRow;
    this.secondElementRow = secondElementRow;
    this.thirdElementRow = thirdElementRow;
    this.toolbar = toolbar;
    this.salaryRemaining = salaryRemaining;
    this.savingRemaining = savingRemaining;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand only when attachToParent is true. A
    // non-null parent still provides LayoutParams, and parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_payday_choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayChooseAmountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the lookup that failed, and the code after the
    // block reports it. Success leaves only through the return at the end.
    missingId: {
      // The two Guideline lookups come first, so a layout lacking them fails on guideline_end
      // before any visible view is checked. Neither guideline is kept in a field.
      id = ViewIds.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.nsv_paydays_amount_container;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.pchart_savings;
      // The generic result is cast to PieChart at this assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view exception.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = ViewIds.pmb_setup_paydays;
      PlumMaterialButton setupPaydaysButton = ViewBindings.findChildViewById(rootView, id);
      if (setupPaydaysButton == null) {
        break missingId;
      }

      id = ViewIds.pmr_custom_value;
      // The four PlumMenuRow lookups use separate ids, so each row must exist on its own. Finding
      // one does not satisfy the others.
      PlumMenuRow customValueRow = ViewBindings.findChildViewById(rootView, id);
      if (customValueRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_first_element;
      PlumMenuRow firstElementRow = ViewBindings.findChildViewById(rootView, id);
      if (firstElementRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_second_element;
      PlumMenuRow secondElementRow = ViewBindings.findChildViewById(rootView, id);
      if (secondElementRow == null) {
        break missingId;
      }

      id = ViewIds.pmr_third_element;
      PlumMenuRow thirdElementRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdElementRow == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_salary_description;
      TextView salaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (salaryDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_salary_remaining;
      TextView salaryRemaining = ViewBindings.findChildViewById(rootView, id);
      if (salaryRemaining == null) {
        break missingId;
      }

      id = ViewIds.tv_saving_description;
      TextView savingDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_saving_remaining;
      TextView savingRemaining = ViewBindings.findChildViewById(rootView, id);
      if (savingRemaining == null) {
        break missingId;
      }

      id = ViewIds.view_item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Unlike the payday screen's bind, the root is cast only here, after all sixteen lookups
      // succeed. A root that is not a ConstraintLayout therefore surfaces as ClassCastException
      // only when the layout is otherwise complete.
      return new PaydayChooseAmountBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, scrollView, pieChart, setupPaydaysButton, customValueRow,
          firstElementRow, secondElementRow, thirdElementRow, toolbar, salaryDescription,
          salaryRemaining, savingDescription, savingRemaining, itemDivider);
    }
    // Reached only through a break. getResourceName renders the failing id as package:type/name,
    // and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
