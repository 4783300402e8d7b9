/*
 * Holds final references to the views of the fragment_budget_control_your_regulars layout, a
 * scroll container holding a list, a placeholder item, two buttons, a toolbar and a subtitle. Both
 * inflate overloads end in bind, which finds seven views under the root in a fixed order and
 * passes them to the private constructor. The binding shares the view tree it was built from and
 * returns its root through getRoot. Any missing id makes bind throw with that id's resource name.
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
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumPlaceHolderItem;

public final class FragmentBudgetControlYourRegularsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvYourRegulars;

  /**
   * pmbAddRegulars and pmbContinue share the PlumMaterialButton type. The constructor relies on
   * bind passing them in this declared order.
   */
  @NonNull
  public final PlumMaterialButton pmbAddRegulars;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumPlaceHolderItem pphiRegulars;

  @NonNull
  public final RecyclerView rvRegulars;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvRegularsSubtitle;

  private FragmentBudgetControlYourRegularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvYourRegulars, @NonNull PlumMaterialButton pmbAddRegulars,
      @NonNull PlumMaterialButton pmbContinue, @NonNull PlumPlaceHolderItem pphiRegulars,
      @NonNull RecyclerView rvRegulars, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvRegularsSubtitle) {
    this.rootView = rootView;
    this.nsvYourRegulars = nsvYourRegulars;
    this.pmbAddRegulars = pmbAddRegulars;
    this.pmbContinue = pmbContinue;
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
  public static FragmentBudgetControlYourRegularsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlYourRegularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment depends only on attachToParent below. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_budget_control_your_regulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlYourRegularsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it names the view that was not found.
    // Lookups are scoped to rootView, so ids such as pmb_continue that other layouts also define
    // cannot pick up views from another screen.
    missingId: {
      id = R.id.nsv_your_regulars;
      NestedScrollView nsvYourRegulars = rootView.findViewById(id);
      if (nsvYourRegulars == null) {
        break missingId;
      }

      id = R.id.pmb_add_regulars;
      PlumMaterialButton pmbAddRegulars = rootView.findViewById(id);
      if (pmbAddRegulars == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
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

      // Reached after all seven lookups pass. The cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentBudgetControlYourRegularsBinding((ConstraintLayout) rootView,
          nsvYourRegulars, pmbAddRegulars, pmbContinue, pphiRegulars, rvRegulars, toolbar,
          tvRegularsSubtitle);
    }
    // For example, if rv_regulars alone is missing, the four earlier lookups succeed, id stays
    // R.id.rv_regulars, and that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
