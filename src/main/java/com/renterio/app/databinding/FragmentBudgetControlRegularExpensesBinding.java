/*
 * Wraps the fragment_budget_control_regular_expenses layout by inflating it and then finding a
 * scroll view, a create card, a placeholder item, a RecyclerView, a toolbar and a subtitle
 * TextView by ID under its root. Control flows from either inflate overload into bind. bind calls
 * the private constructor only when all six lookups return views. The object then just exposes
 * those references: it sets no adapter, listener or text on any of them.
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

import com.renterio.app.R;
import com.renterio.ui.cards.PlumCreateCardView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumPlaceHolderItem;

public final class FragmentBudgetControlRegularExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvYourRegulars;

  @NonNull
  public final PlumCreateCardView pccvCreateNewRegular;

  @NonNull
  public final PlumPlaceHolderItem pphiRegulars;

  @NonNull
  public final RecyclerView rvRegulars;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvRegularsSubtitle;

  private FragmentBudgetControlRegularExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvYourRegulars,
      @NonNull PlumCreateCardView pccvCreateNewRegular,
      @NonNull PlumPlaceHolderItem pphiRegulars, @NonNull RecyclerView rvRegulars,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvRegularsSubtitle) {
    // Plain assignment in the order of bind's lookups; no argument is checked here.
    this.rootView = rootView;
    this.nsvYourRegulars = nsvYourRegulars;
    this.pccvCreateNewRegular = pccvCreateNewRegular;
    this.pphiRegulars = pphiRegulars;
    this.rvRegulars = rvRegulars;
    this.toolbar = toolbar;
    this.tvRegularsSubtitle = tvRegularsSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlRegularExpensesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlRegularExpensesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, because inflate with true would return parent instead of the
    // inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_budget_control_regular_expenses, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that the returned binding still refers to the inflated root;
      // a true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlRegularExpensesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.nsv_your_regulars;
      // findViewById searches rootView and its descendants; if the ID occurs more than once, only
      // the view it returns is bound.
      NestedScrollView nsvYourRegulars = rootView.findViewById(id);
      if (nsvYourRegulars == null) {
        break missingId;
      }

      id = R.id.pccv_create_new_regular;
      PlumCreateCardView pccvCreateNewRegular = rootView.findViewById(id);
      if (pccvCreateNewRegular == null) {
        break missingId;
      }

      id = R.id.pphi_regulars;
      PlumPlaceHolderItem pphiRegulars = rootView.findViewById(id);
      if (pphiRegulars == null) {
        break missingId;
      }

      id = R.id.rv_regulars;
      RecyclerView rvRegulars = rootView.findViewById(id);
      if (rvRegulars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_regulars_subtitle;
      TextView tvRegularsSubtitle = rootView.findViewById(id);
      if (tvRegularsSubtitle == null) {
        break missingId;
      }

      // All six references are non-null at this point, which matches the @NonNull fields.
      return new FragmentBudgetControlRegularExpensesBinding((ConstraintLayout) rootView,
          nsvYourRegulars, pccvCreateNewRegular, pphiRegulars, rvRegulars, toolbar,
          tvRegularsSubtitle);
    }
    // getResourceName gives the package:type/entry form, such as "com.renterio.app:id/rv_regulars".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: a layout without one of these IDs fails when bind runs, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
