/*
 * Binds the fragment_info layout: inflate creates the tree and hands its root to bind, which looks
 * up nine child views by id in a fixed order. bind then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Only a complete set of lookups produces an
 * instance, so every public field is non-null. The first absent id stops binding with a
 * NullPointerException that names it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlumLogo;

  @NonNull
  public final LinearLayout llInfoRow;

  /**
   * nsvInfo is a separate child found by id, distinct from the ConstraintLayout root held in
   * rootView.
   */
  @NonNull
  public final NestedScrollView nsvInfo;

  @NonNull
  public final PlumMenuRow pmrHelp;

  @NonNull
  public final PlumMenuRow pmrRate;

  @NonNull
  public final PlumMenuRow pmrTerms;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPlumTitle;

  @NonNull
  public final TextView tvPlumVersionNumber;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlumLogo,
      @NonNull LinearLayout llInfoRow, @NonNull NestedScrollView nsvInfo,
      @NonNull PlumMenuRow pmrHelp, @NonNull PlumMenuRow pmrRate, @NonNull PlumMenuRow pmrTerms,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvPlumTitle,
      @NonNull TextView tvPlumVersionNumber) {
    this.rootView = rootView;
    this.ivPlumLogo = ivPlumLogo;
    this.llInfoRow = llInfoRow;
    this.nsvInfo = nsvInfo;
    this.pmrHelp = pmrHelp;
    this.pmrRate = pmrRate;
    this.pmrTerms = pmrTerms;
    this.toolbar = toolbar;
    this.tvPlumTitle = tvPlumTitle;
    this.tvPlumVersionNumber = tvPlumVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching is done by addView
    // below, so the value passed to bind is the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // The block is left at the first null lookup, leaving id set to that view's id for the
    // message; views after it are not searched.
    missingId: {
      id = R.id.iv_plum_logo;
      ImageView ivPlumLogo = rootView.findViewById(id);
      if (ivPlumLogo == null) {
        break missingId;
      }

      id = R.id.ll_info_row;
      LinearLayout llInfoRow = rootView.findViewById(id);
      if (llInfoRow == null) {
        break missingId;
      }

      id = R.id.nsv_info;
      NestedScrollView nsvInfo = rootView.findViewById(id);
      if (nsvInfo == null) {
        break missingId;
      }

      id = R.id.pmr_help;
      PlumMenuRow pmrHelp = rootView.findViewById(id);
      if (pmrHelp == null) {
        break missingId;
      }

      id = R.id.pmr_rate;
      PlumMenuRow pmrRate = rootView.findViewById(id);
      if (pmrRate == null) {
        break missingId;
      }

      id = R.id.pmr_terms;
      PlumMenuRow pmrTerms = rootView.findViewById(id);
      if (pmrTerms == null) {
        break missingId;
      }

      // The toolbar id is also used by FragmentInfoOptionsSelectorBinding; within one tree,
      // findViewById returns the first matching view it finds.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_plum_title;
      TextView tvPlumTitle = rootView.findViewById(id);
      if (tvPlumTitle == null) {
        break missingId;
      }

      id = R.id.tv_plum_version_number;
      TextView tvPlumVersionNumber = rootView.findViewById(id);
      if (tvPlumVersionNumber == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; ClassCastException is thrown here if the root
      // is not a ConstraintLayout.
      return new FragmentInfoBinding((ConstraintLayout) rootView, ivPlumLogo, llInfoRow, nsvInfo,
          pmrHelp, pmrRate, pmrTerms, toolbar, tvPlumTitle, tvPlumVersionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
