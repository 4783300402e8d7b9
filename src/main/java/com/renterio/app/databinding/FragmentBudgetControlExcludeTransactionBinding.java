/*
 * Binds the exclude-transaction layout: an info text and two menu rows alongside a toolbar and a
 * scroll view. inflate creates the view tree and hands its root to bind. bind resolves five ids in
 * order. On the first null it leaves the labelled block and throws a NullPointerException carrying
 * that id's resource name. A returned binding therefore has all five views and the root set.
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

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlExcludeTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvExcludeTransaction;

  /**
   * pmrOneOff and pmrRegularExpense are the same class and differ only by id. Swapping the two ids
   * in the layout would swap which row each field refers to, and no error would be raised.
   */
  @NonNull
  public final PlumMenuRow pmrOneOff;

  @NonNull
  public final PlumMenuRow pmrRegularExpense;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvExcludeTransactionInfo;

  private FragmentBudgetControlExcludeTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvExcludeTransaction, @NonNull PlumMenuRow pmrOneOff,
      @NonNull PlumMenuRow pmrRegularExpense, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvExcludeTransactionInfo) {
    this.rootView = rootView;
    this.nsvExcludeTransaction = nsvExcludeTransaction;
    this.pmrOneOff = pmrOneOff;
    this.pmrRegularExpense = pmrRegularExpense;
    this.toolbar = toolbar;
    this.tvExcludeTransactionInfo = tvExcludeTransactionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlExcludeTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlExcludeTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. Attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_budget_control_exclude_transaction, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlExcludeTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first missing view
    // in this order.
    missingId: {
      id = R.id.nsv_exclude_transaction;
      NestedScrollView nsvExcludeTransaction = (NestedScrollView) rootView.findViewById(id);
      if (nsvExcludeTransaction == null) {
        break missingId;
      }

      id = R.id.pmr_one_off;
      // The cast throws ClassCastException if the view with this id is not a PlumMenuRow or a
      // subclass.
      PlumMenuRow pmrOneOff = (PlumMenuRow) rootView.findViewById(id);
      if (pmrOneOff == null) {
        break missingId;
      }

      id = R.id.pmr_regular_expense;
      PlumMenuRow pmrRegularExpense = (PlumMenuRow) rootView.findViewById(id);
      if (pmrRegularExpense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exclude_transaction_info;
      TextView tvExcludeTransactionInfo = (TextView) rootView.findViewById(id);
      if (tvExcludeTransactionInfo == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed. The root must also be a ConstraintLayout for
      // this cast.
      return new FragmentBudgetControlExcludeTransactionBinding((ConstraintLayout) rootView,
          nsvExcludeTransaction, pmrOneOff, pmrRegularExpense, toolbar, tvExcludeTransactionInfo);
    }
    // For example, with pmr_regular_expense absent, nsv_exclude_transaction and pmr_one_off are
    // found first. id still equals R.id.pmr_regular_expense when the break fires, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
