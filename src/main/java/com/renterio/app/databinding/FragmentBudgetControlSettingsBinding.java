/*
 * Inflates fragment_budget_control_settings and binds its two children, a menu row and a toolbar,
 * under a ConstraintLayout root. Both inflate overloads feed bind. bind looks up the menu row,
 * then the toolbar, and calls the private constructor only if both are found; otherwise it throws
 * NullPointerException naming the missing ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow pmrPauseAndWithdraw;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentBudgetControlSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrPauseAndWithdraw, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.pmrPauseAndWithdraw = pmrPauseAndWithdraw;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so getRoot stays detached until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout root instead of parent, as bind needs.
    View root = inflater.inflate(R.layout.fragment_budget_control_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.pmr_pause_and_withdraw;
      PlumMenuRow pmrPauseAndWithdraw = rootView.findViewById(id);
      if (pmrPauseAndWithdraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups pass.
      return new FragmentBudgetControlSettingsBinding((ConstraintLayout) rootView,
          pmrPauseAndWithdraw, toolbar);
    }
    // The message names the missing view, e.g. "com.renterio.app:id/pmr_pause_and_withdraw".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind fails at creation instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
