/*
 * Binds the seven views of the fragment_loan_no_results layout to typed fields. inflate builds the
 * tree from the layout and passes its root to bind. bind finds each id in turn and returns a
 * binding only when every view exists; otherwise it throws with the name of the first missing one.
 * The Guideline is treated as required just like the visible views.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances are built only by bind, and every view field is final. Each field therefore refers to
 * the tree that bind was given.
 */
public final class FragmentLoanNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout guide is required like the visible views, so a layout without it makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNoLoans;

  @NonNull
  public final PlumMaterialButton pmbChangeYourPreferences;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvNoLoansMessage;

  @NonNull
  public final TextView tvNoLoansTitle;

  private FragmentLoanNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivNoLoans,
      @NonNull PlumMaterialButton pmbChangeYourPreferences,
      @NonNull PlumMaterialButton pmbDone, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoLoansMessage, @NonNull TextView tvNoLoansTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivNoLoans = ivNoLoans;
    this.pmbChangeYourPreferences = pmbChangeYourPreferences;
    this.pmbDone = pmbDone;
    this.toolbar = toolbar;
    this.tvNoLoansMessage = tvNoLoansMessage;
    this.tvNoLoansTitle = tvNoLoansTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached. Any layout_* attributes on the root
    // then have no parent to use them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and any attaching is done by addView below. That step requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loan_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanNoResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout without pmb_done passes the first three lookups. id then holds
    // R.id.pmb_done, and the break skips toolbar and both text views.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_no_loans;
      ImageView ivNoLoans = (ImageView) rootView.findViewById(id);
      if (ivNoLoans == null) {
        break missingId;
      }

      id = R.id.pmb_change_your_preferences;
      PlumMaterialButton pmbChangeYourPreferences = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbChangeYourPreferences == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_loans_message;
      TextView tvNoLoansMessage = (TextView) rootView.findViewById(id);
      if (tvNoLoansMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_loans_title;
      TextView tvNoLoansTitle = (TextView) rootView.findViewById(id);
      if (tvNoLoansTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven views were found. Casting rootView fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLoanNoResultsBinding((ConstraintLayout) rootView, guideline, ivNoLoans,
          pmbChangeYourPreferences, pmbDone, toolbar, tvNoLoansMessage, tvNoLoansTitle);
    }
    // getResourceName gives the package:type/entry name for the last id assigned. That id is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
