/*
 * Binds the fragment_loan_type layout, holding its ConstraintLayout root and five children: a
 * continue button, a scroll container, a screen title view, a RecyclerView and a toolbar. inflate
 * creates the tree and delegates to bind. bind resolves each id in order under the root and builds
 * the instance through the private constructor only when all are found. Otherwise it throws naming
 * the first missing id, so a returned binding never has a null field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanType;

  @NonNull
  public final PlumScreenTitleView pstvAboutYou;

  @NonNull
  public final RecyclerView rvLoanTypes;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentLoanTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvLoanType,
      @NonNull PlumScreenTitleView pstvAboutYou, @NonNull RecyclerView rvLoanTypes,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvLoanType = nsvLoanType;
    this.pstvAboutYou = pstvAboutYou;
    this.rvLoanTypes = rvLoanTypes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; a given parent supplies the root's layout parameters, and
   * attachToParent true triggers addView, so parent must then be non-null.
   */
  @NonNull
  public static FragmentLoanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so leaving the block early reports exactly the
    // failed lookup. For example, if rv_loan_types is missing, id is R.id.rv_loan_types and the
    // toolbar is never searched.
    missingId: {
      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_type;
      NestedScrollView nsvLoanType = rootView.findViewById(id);
      if (nsvLoanType == null) {
        break missingId;
      }

      id = R.id.pstv_about_you;
      PlumScreenTitleView pstvAboutYou = rootView.findViewById(id);
      if (pstvAboutYou == null) {
        break missingId;
      }

      id = R.id.rv_loan_types;
      RecyclerView rvLoanTypes = rootView.findViewById(id);
      if (rvLoanTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentLoanTypeBinding((ConstraintLayout) rootView, mbContinue, nsvLoanType,
          pstvAboutYou, rvLoanTypes, toolbar);
    }
    // Turns the recorded id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
