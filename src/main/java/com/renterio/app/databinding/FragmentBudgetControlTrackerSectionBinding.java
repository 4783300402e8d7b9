/*
 * Inflates fragment_budget_control_tracker_section and exposes ten child views under its
 * ConstraintLayout root: a nested ConstraintLayout, a constraint Group, a scroll view, an alert
 * view, a shimmer placeholder layout, two RecyclerViews, two TextViews and a plain View. Either
 * inflate overload leads to bind. bind runs ten lookups in a fixed order and reaches the private
 * constructor only when all succeed. The first absent ID stops bind with a NullPointerException,
 * so a binding never holds a partial set. After construction every field stays fixed, and no
 * method here changes a view.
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

import com.renterio.app.R;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentBudgetControlTrackerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clTracker;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, yet bind still fails if the
   * layout lacks it.
   */
  @NonNull
  public final Group gTracker;

  @NonNull
  public final NestedScrollView nsvTracker;

  @NonNull
  public final PlumAlertView pavTapToExclude;

  @NonNull
  public final PlumShimmerPlaceholderLayout pspPlaceholders;

  /**
   * rvTrackerDays and rvTransactions are found by different IDs; this class sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rvTrackerDays;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvDailyAllowanceTitle;

  @NonNull
  public final TextView tvDailyAllowanceValue;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup and no type
   * mismatch can occur for it.
   */
  @NonNull
  public final View vItemDivider;

  /**
   * Parameter order follows the lookup order in bind; the two RecyclerView arguments share a type,
   * so swapping them still compiles but puts each list in the wrong field.
   */
  private FragmentBudgetControlTrackerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTracker, @NonNull Group gTracker,
      @NonNull NestedScrollView nsvTracker, @NonNull PlumAlertView pavTapToExclude,
      @NonNull PlumShimmerPlaceholderLayout pspPlaceholders,
      @NonNull RecyclerView rvTrackerDays, @NonNull RecyclerView rvTransactions,
      @NonNull TextView tvDailyAllowanceTitle, @NonNull TextView tvDailyAllowanceValue,
      @NonNull View vItemDivider) {
    this.rootView = rootView;
    this.clTracker = clTracker;
    this.gTracker = gTracker;
    this.nsvTracker = nsvTracker;
    this.pavTapToExclude = pavTapToExclude;
    this.pspPlaceholders = pspPlaceholders;
    this.rvTrackerDays = rvTrackerDays;
    this.rvTransactions = rvTransactions;
    this.tvDailyAllowanceTitle = tvDailyAllowanceTitle;
    this.tvDailyAllowanceValue = tvDailyAllowanceValue;
    this.vItemDivider = vItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlTrackerSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlTrackerSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the inflated root, not parent, before bind searches
    // it.
    View root = inflater.inflate(R.layout.fragment_budget_control_tracker_section, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlTrackerSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cl_tracker;
      ConstraintLayout clTracker = rootView.findViewById(id);
      if (clTracker == null) {
        break missingId;
      }

      id = R.id.g_tracker;
      Group gTracker = rootView.findViewById(id);
      if (gTracker == null) {
        break missingId;
      }

      id = R.id.nsv_tracker;
      NestedScrollView nsvTracker = rootView.findViewById(id);
      if (nsvTracker == null) {
        break missingId;
      }

      id = R.id.pav_tap_to_exclude;
      PlumAlertView pavTapToExclude = rootView.findViewById(id);
      if (pavTapToExclude == null) {
        break missingId;
      }

      id = R.id.psp_placeholders;
      PlumShimmerPlaceholderLayout pspPlaceholders = rootView.findViewById(id);
      if (pspPlaceholders == null) {
        break missingId;
      }

      id = R.id.rv_tracker_days;
      // A view of another class under this ID throws ClassCastException from the generic
      // findViewById, not the NullPointerException below.
      RecyclerView rvTrackerDays = rootView.findViewById(id);
      if (rvTrackerDays == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_daily_allowance_title;
      TextView tvDailyAllowanceTitle = rootView.findViewById(id);
      if (tvDailyAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_allowance_value;
      TextView tvDailyAllowanceValue = rootView.findViewById(id);
      if (tvDailyAllowanceValue == null) {
        break missingId;
      }

      id = R.id.v_item_divider;
      View vItemDivider = rootView.findViewById(id);
      if (vItemDivider == null) {
        break missingId;
      }

      // All ten references are non-null here; the cast of rootView can still throw
      // ClassCastException if the layout's root is another type.
      return new FragmentBudgetControlTrackerSectionBinding((ConstraintLayout) rootView, clTracker,
          gTracker, nsvTracker, pavTapToExclude, pspPlaceholders, rvTrackerDays, rvTransactions,
          tvDailyAllowanceTitle, tvDailyAllowanceValue, vItemDivider);
    }
    // The message names the first missing ID, e.g. "com.renterio.app:id/rv_transactions".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind fails as soon as the binding is created rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
