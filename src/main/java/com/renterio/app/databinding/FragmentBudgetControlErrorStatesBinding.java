/*
 * Binds the error-state layout, which has an error image, a title, a subtitle, a got-it button, a
 * toolbar and a scroll view. Both inflate overloads end in bind. bind looks up six ids in a fixed
 * order, casts each to its widget class, and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlErrorStatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * This is always a different view from the root. The root must cast to ConstraintLayout, while
   * this view must cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsvErrorStates;

  @NonNull
  public final PlumMaterialButton pmbGotIt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvErrorSubtitle;

  @NonNull
  public final TextView tvErrorTitle;

  private FragmentBudgetControlErrorStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull NestedScrollView nsvErrorStates,
      @NonNull PlumMaterialButton pmbGotIt, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvErrorSubtitle, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.nsvErrorStates = nsvErrorStates;
    this.pmbGotIt = pmbGotIt;
    this.toolbar = toolbar;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlErrorStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller adds getRoot() to a
    // container itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlErrorStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_budget_control_error_states, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlErrorStatesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // Earlier ids in this order are checked and reported first.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = (ImageView) rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.nsv_error_states;
      NestedScrollView nsvErrorStates = (NestedScrollView) rootView.findViewById(id);
      if (nsvErrorStates == null) {
        break missingId;
      }

      id = R.id.pmb_got_it;
      PlumMaterialButton pmbGotIt = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbGotIt == null) {
        break missingId;
      }

      // findViewById returns the first match it finds in the tree. If several views under this
      // root carry the toolbar id, only one of them is bound.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_subtitle;
      TextView tvErrorSubtitle = (TextView) rootView.findViewById(id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = (TextView) rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Only reached once all six lookups have returned non-null views.
      return new FragmentBudgetControlErrorStatesBinding((ConstraintLayout) rootView, ivError,
          nsvErrorStates, pmbGotIt, toolbar, tvErrorSubtitle, tvErrorTitle);
    }
    // For example, if both iv_error and pmb_got_it are missing, the break happens at iv_error,
    // which is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
