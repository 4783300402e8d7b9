/*
 * Inflates the fragment_budget_control_pocket_confirmation layout and hands back its root and six
 * child views as final fields. Both inflate overloads end in bind. bind finds each child by ID
 * under the given root and only then calls the private constructor, so an instance holds all six
 * views or is never created. A missing child raises NullPointerException naming its ID, and a root
 * that is not a ConstraintLayout raises ClassCastException at the cast. Instances only hold the
 * references and keep no other state.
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
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlPocketConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvPocketCreation;

  @NonNull
  public final PlumMaterialButton pmbStartMoneyMovement;

  @NonNull
  public final PlumPocketCardView ppcvPocketCard;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them, since bind has already rejected nulls.
   */
  private FragmentBudgetControlPocketConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvPocketCreation, @NonNull PlumMaterialButton pmbStartMoneyMovement,
      @NonNull PlumPocketCardView ppcvPocketCard, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvPocketCreation = nsvPocketCreation;
    this.pmbStartMoneyMovement = pmbStartMoneyMovement;
    this.ppcvPocketCard = ppcvPocketCard;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlPocketConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated with no parent to resolve its XML
    // layout params against, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlPocketConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout's own root rather than
    // parent, which is the view bind must search; parent is still used for the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_budget_control_pocket_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlPocketConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.nsv_pocket_creation;
      // findViewById is generic, so a view found under this ID but of another class fails with
      // ClassCastException here rather than with the exception at the end.
      NestedScrollView nsvPocketCreation = rootView.findViewById(id);
      if (nsvPocketCreation == null) {
        break missingId;
      }

      id = R.id.pmb_start_money_movement;
      PlumMaterialButton pmbStartMoneyMovement = rootView.findViewById(id);
      if (pmbStartMoneyMovement == null) {
        break missingId;
      }

      id = R.id.ppcv_pocket_card;
      PlumPocketCardView ppcvPocketCard = rootView.findViewById(id);
      if (ppcvPocketCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeds, so a layout whose root is
      // not a ConstraintLayout fails with ClassCastException only when all six children are
      // present.
      return new FragmentBudgetControlPocketConfirmationBinding((ConstraintLayout) rootView,
          nsvPocketCreation, pmbStartMoneyMovement, ppcvPocketCard, toolbar, tvBody, tvTitle);
    }
    // id still holds the last ID tried, so the message names the first missing view, e.g.
    // "com.renterio.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; bind never returns null and gives either a full
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
