/*
 * Binds the overview section layout to typed references for seventeen views that are looked up
 * from its root, such as the pie chart, the allowance list and the amount labels. Either inflate
 * overload builds the view tree from the layout resource and hands the root to bind. bind resolves
 * every required id and then does one of two things: it returns a fully populated instance, or it
 * throws an exception naming the first id it could not find. The constructor is private and bind
 * null-checks each view before calling it. So any instance a caller holds has every public field
 * non-null, and each field is set exactly once.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.renterio.app.R;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentBudgetControlOverviewSectionBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout, kept private and exposed only through getRoot. bind
   * casts the passed view to ConstraintLayout, so a layout whose root is another type fails with
   * ClassCastException, but only after all seventeen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverviewData;

  /**
   * The two Group fields are ConstraintLayout helpers. Setting a Group's visibility applies it to
   * every view the Group references in the layout, so toggling these shows or hides whole sets of
   * views at once.
   */
  @NonNull
  public final Group groupOverviewData;

  @NonNull
  public final Group groupWeeklyAllowance;

  @NonNull
  public final NestedScrollView nsvWeeklyAllowances;

  @NonNull
  public final PlumAlertView pavInstalmentsInfo;

  @NonNull
  public final PlumAlertView pavOverviewInfo;

  @NonNull
  public final PieChart pchartWeeklyAllowances;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final PlumShimmerPlaceholderLayout pspPlaceholders;

  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final TextView tvAmountLeftInfo;

  @NonNull
  public final TextView tvAmountLeftValue;

  @NonNull
  public final TextView tvAmountSpentInfo;

  @NonNull
  public final TextView tvAmountSpentValue;

  @NonNull
  public final TextView tvEditWeeklyAllowances;

  @NonNull
  public final TextView tvWeeklyAllowancesTitle;

  @NonNull
  public final View vWeeklyDivider;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. It just stores the
   * references it receives, in parameter order.
   */
  private FragmentBudgetControlOverviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverviewData, @NonNull Group groupOverviewData,
      @NonNull Group groupWeeklyAllowance, @NonNull NestedScrollView nsvWeeklyAllowances,
      @NonNull PlumAlertView pavInstalmentsInfo, @NonNull PlumAlertView pavOverviewInfo,
      @NonNull PieChart pchartWeeklyAllowances, @NonNull PlumPocketCardView ppcvPocketCard,
      @NonNull PlumShimmerPlaceholderLayout pspPlaceholders, @NonNull RecyclerView rvAllowances,
      @NonNull TextView tvAmountLeftInfo, @NonNull TextView tvAmountLeftValue,
      @NonNull TextView tvAmountSpentInfo, @NonNull TextView tvAmountSpentValue,
      @NonNull TextView tvEditWeeklyAllowances, @NonNull TextView tvWeeklyAllowancesTitle,
      @NonNull View vWeeklyDivider) {
    this.rootView = rootView;
    this.clOverviewData = clOverviewData;
    this.groupOverviewData = groupOverviewData;
    this.groupWeeklyAllowance = groupWeeklyAllowance;
    this.nsvWeeklyAllowances = nsvWeeklyAllowances;
    this.pavInstalmentsInfo = pavInstalmentsInfo;
    this.pavOverviewInfo = pavOverviewInfo;
    this.pchartWeeklyAllowances = pchartWeeklyAllowances;
    this.ppcvPocketCard = ppcvPocketCard;
    this.pspPlaceholders = pspPlaceholders;
    this.rvAllowances = rvAllowances;
    this.tvAmountLeftInfo = tvAmountLeftInfo;
    this.tvAmountLeftValue = tvAmountLeftValue;
    this.tvAmountSpentInfo = tvAmountSpentInfo;
    this.tvAmountSpentValue = tvAmountSpentValue;
    this.tvEditWeeklyAllowances = tvEditWeeklyAllowances;
    this.tvWeeklyAllowancesTitle = tvWeeklyAllowancesTitle;
    this.vWeeklyDivider = vWeeklyDivider;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout so callers can use
   * its layout API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
   * layout_ attributes until some container adds the view.
   */
  @NonNull
  public static FragmentBudgetControlOverviewSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlOverviewSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the root. A non-null parent is still passed so the
    // inflater can build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_budget_control_overview_section, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent
    // therefore throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id with findViewById, which checks rootView itself and then all of its
   * descendants. The lookups run in the same order as the fields. The first lookup that returns
   * null leaves the block with id still holding that id, so if several views are absent only the
   * earliest one in this order is reported.
   */
  @NonNull
  public static FragmentBudgetControlOverviewSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // The only other way out is the return at its end.
    missingId: {
      id = R.id.cl_overview_data;
      ConstraintLayout clOverviewData = rootView.findViewById(id);
      if (clOverviewData == null) {
        break missingId;
      }

      id = R.id.group_overview_data;
      Group groupOverviewData = rootView.findViewById(id);
      if (groupOverviewData == null) {
        break missingId;
      }

      id = R.id.group_weekly_allowance;
      Group groupWeeklyAllowance = rootView.findViewById(id);
      if (groupWeeklyAllowance == null) {
        break missingId;
      }

      id = R.id.nsv_weekly_allowances;
      NestedScrollView nsvWeeklyAllowances = rootView.findViewById(id);
      if (nsvWeeklyAllowances == null) {
        break missingId;
      }

      id = R.id.pav_instalments_info;
      PlumAlertView pavInstalmentsInfo = rootView.findViewById(id);
      if (pavInstalmentsInfo == null) {
        break missingId;
      }

      id = R.id.pav_overview_info;
      PlumAlertView pavOverviewInfo = rootView.findViewById(id);
      if (pavOverviewInfo == null) {
        break missingId;
      }

      id = R.id.pchart_weekly_allowances;
      PieChart pchartWeeklyAllowances = rootView.findViewById(id);
      if (pchartWeeklyAllowances == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.psp_placeholders;
      PlumShimmerPlaceholderLayout pspPlaceholders = rootView.findViewById(id);
      if (pspPlaceholders == null) {
        break missingId;
      }

      id = R.id.rv_allowances;
      RecyclerView rvAllowances = rootView.findViewById(id);
      if (rvAllowances == null) {
        break missingId;
      }

      id = R.id.tv_amount_left_info;
      TextView tvAmountLeftInfo = rootView.findViewById(id);
      if (tvAmountLeftInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount_left_value;
      TextView tvAmountLeftValue = rootView.findViewById(id);
      if (tvAmountLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent_info;
      TextView tvAmountSpentInfo = rootView.findViewById(id);
      if (tvAmountSpentInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent_value;
      TextView tvAmountSpentValue = rootView.findViewById(id);
      if (tvAmountSpentValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_weekly_allowances;
      TextView tvEditWeeklyAllowances = rootView.findViewById(id);
      if (tvEditWeeklyAllowances == null) {
        break missingId;
      }

      id = R.id.tv_weekly_allowances_title;
      TextView tvWeeklyAllowancesTitle = rootView.findViewById(id);
      if (tvWeeklyAllowancesTitle == null) {
        break missingId;
      }

      id = R.id.v_weekly_divider;
      View vWeeklyDivider = rootView.findViewById(id);
      if (vWeeklyDivider == null) {
        break missingId;
      }

      // By this point all seventeen lookups have succeeded. The root is cast rather than looked up
      // because it is the view that was passed in.
      return new FragmentBudgetControlOverviewSectionBinding((ConstraintLayout) rootView,
          clOverviewData, groupOverviewData, groupWeeklyAllowance, nsvWeeklyAllowances,
          pavInstalmentsInfo, pavOverviewInfo, pchartWeeklyAllowances, ppcvPocketCard,
          pspPlaceholders, rvAllowances, tvAmountLeftInfo, tvAmountLeftValue, tvAmountSpentInfo,
          tvAmountSpentValue, tvEditWeeklyAllowances, tvWeeklyAllowancesTitle, vWeeklyDivider);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, a missing amount-left value label is reported with ":id/tv_amount_left_value" at
    // the end.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, removing or renaming a required view in the layout fails here at bind
    // time. Without it, the failure would appear later as a null field when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
