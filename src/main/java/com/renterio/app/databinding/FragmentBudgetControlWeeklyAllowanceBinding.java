/*
 * Binds the fragment_budget_control_weekly_allowance layout, whose eight required views include a
 * pie chart and a list, to typed fields. bind performs the lookups in a fixed order and breaks out
 * on the first null, turning that id into a NullPointerException. Only when every lookup succeeds
 * does it cast the root and call the private constructor. The inflate overloads just inflate the
 * layout and route the root through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlWeeklyAllowanceBinding implements ViewBinding {
  /**
   * Must be the same object bind was given; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvWeeklyAllowances;

  @NonNull
  public final PieChart pchartWeeklyAllowances;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAllowancesInfo;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvEditWeeklyAllowances;

  /**
   * Private, so bind is the only caller and all nine arguments arrive non-null.
   */
  private FragmentBudgetControlWeeklyAllowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvWeeklyAllowances, @NonNull PieChart pchartWeeklyAllowances,
      @NonNull PlumMaterialButton pmbContinue, @NonNull RecyclerView rvAllowances,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAllowancesInfo,
      @NonNull TextView tvAmountValue, @NonNull TextView tvEditWeeklyAllowances) {
    this.rootView = rootView;
    this.nsvWeeklyAllowances = nsvWeeklyAllowances;
    this.pchartWeeklyAllowances = pchartWeeklyAllowances;
    this.pmbContinue = pmbContinue;
    this.rvAllowances = rvAllowances;
    this.toolbar = toolbar;
    this.tvAllowancesInfo = tvAllowancesInfo;
    this.tvAmountValue = tvAmountValue;
    this.tvEditWeeklyAllowances = tvEditWeeklyAllowances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlWeeklyAllowanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWeeklyAllowanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks LayoutInflater to attach, because then it would return parent and bind would look
    // up and cast the wrong view; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_budget_control_weekly_allowance, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWeeklyAllowanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nsv_weekly_allowances;
      NestedScrollView nsvWeeklyAllowances = (NestedScrollView) rootView.findViewById(id);
      if (nsvWeeklyAllowances == null) {
        break missingId;
      }

      id = R.id.pchart_weekly_allowances;
      // The cast runs before the null check, so a view of another class under
      // pchart_weekly_allowances fails with ClassCastException, not the missing-view message.
      PieChart pchartWeeklyAllowances = (PieChart) rootView.findViewById(id);
      if (pchartWeeklyAllowances == null) {
        break missingId;
      }

      // pmb_continue and rv_allowances are also looked up by the transfer overview binding; each
      // search covers only its own rootView, so the shared ids do not clash.
      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.rv_allowances;
      RecyclerView rvAllowances = (RecyclerView) rootView.findViewById(id);
      if (rvAllowances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allowances_info;
      TextView tvAllowancesInfo = (TextView) rootView.findViewById(id);
      if (tvAllowancesInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = (TextView) rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_edit_weekly_allowances;
      TextView tvEditWeeklyAllowances = (TextView) rootView.findViewById(id);
      if (tvEditWeeklyAllowances == null) {
        break missingId;
      }

      // With two views missing, say tv_allowances_info and tv_edit_weekly_allowances, this line is
      // not reached and only tv_allowances_info, checked first, is named in the exception.
      return new FragmentBudgetControlWeeklyAllowanceBinding((ConstraintLayout) rootView,
          nsvWeeklyAllowances, pchartWeeklyAllowances, pmbContinue, rvAllowances, toolbar,
          tvAllowancesInfo, tvAmountValue, tvEditWeeklyAllowances);
    }
    // The message uses the resource name, such as "com.renterio.app:id/pchart_weekly_allowances", not
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
