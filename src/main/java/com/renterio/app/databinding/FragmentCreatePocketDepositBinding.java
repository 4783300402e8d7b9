/*
 * Binds R.layout.fragment_create_pocket_deposit, whose root is a LinearLayout, to ten typed view
 * fields, six of them PlumMenuRow rows. inflate builds the tree and delegates to bind. bind
 * resolves every ID in sequence and returns an instance only if all are present. The fields are
 * public and final, so callers use them directly after inflate or bind returns.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCreatePocketDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PlumMenuRow pmr1;

  @NonNull
  public final PlumMenuRow pmr10;

  @NonNull
  public final PlumMenuRow pmr2;

  @NonNull
  public final PlumMenuRow pmr5;

  @NonNull
  public final PlumMenuRow pmrCustom;

  @NonNull
  public final PlumMenuRow pmrPrimary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View viewDivider;

  private FragmentCreatePocketDepositBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull PlumMenuRow pmr1, @NonNull PlumMenuRow pmr10,
      @NonNull PlumMenuRow pmr2, @NonNull PlumMenuRow pmr5, @NonNull PlumMenuRow pmrCustom,
      @NonNull PlumMenuRow pmrPrimary, @NonNull NestedScrollView scrollView,
      @NonNull PlumToolbar toolbar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.pmr1 = pmr1;
    this.pmr10 = pmr10;
    this.pmr2 = pmr2;
    this.pmr5 = pmr5;
    this.pmrCustom = pmrCustom;
    this.pmrPrimary = pmrPrimary;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePocketDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePocketDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off in all cases; attaching, when asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_create_pocket_deposit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePocketDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null. For example, if pmr_10 is
    // missing, the block exits with id equal to R.id.pmr_10, and pmr_2 onward are not checked, so
    // only that ID appears in the exception.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The rows are checked in the order 1, 10, 2, 5, not numeric order; this only decides which
      // ID is reported when several are missing.
      id = R.id.pmr_1;
      PlumMenuRow pmr1 = rootView.findViewById(id);
      if (pmr1 == null) {
        break missingId;
      }

      id = R.id.pmr_10;
      PlumMenuRow pmr10 = rootView.findViewById(id);
      if (pmr10 == null) {
        break missingId;
      }

      id = R.id.pmr_2;
      PlumMenuRow pmr2 = rootView.findViewById(id);
      if (pmr2 == null) {
        break missingId;
      }

      id = R.id.pmr_5;
      PlumMenuRow pmr5 = rootView.findViewById(id);
      if (pmr5 == null) {
        break missingId;
      }

      id = R.id.pmr_custom;
      PlumMenuRow pmrCustom = rootView.findViewById(id);
      if (pmrCustom == null) {
        break missingId;
      }

      id = R.id.pmr_primary;
      PlumMenuRow pmrPrimary = rootView.findViewById(id);
      if (pmrPrimary == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this ID satisfies the check.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout; any other type throws ClassCastException at
      // this cast.
      return new FragmentCreatePocketDepositBinding((LinearLayout) rootView, linearLayout, pmr1,
          pmr10, pmr2, pmr5, pmrCustom, pmrPrimary, scrollView, toolbar, viewDivider);
    }
    // Only reached after a break. The numeric ID is resolved to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
