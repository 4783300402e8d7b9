/*
 * Binds the budget control overview layout: a container, a scroll view, a tab layout, a toolbar
 * and a ViewPager2. inflate inflates the layout and passes its root to bind, which looks up the
 * five ids in order. It returns an instance with all five views set, or throws naming the first id
 * it could not find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NestedScrollView nsvBudgetControlOverview;

  @NonNull
  public final TabLayout tlBudgetControlOverview;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 vpBudgetControlOverview;

  private FragmentBudgetControlOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull NestedScrollView nsvBudgetControlOverview, @NonNull TabLayout tlBudgetControlOverview,
      @NonNull PlumToolbar toolbar, @NonNull ViewPager2 vpBudgetControlOverview) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.nsvBudgetControlOverview = nsvBudgetControlOverview;
    this.tlBudgetControlOverview = tlBudgetControlOverview;
    this.toolbar = toolbar;
    this.vpBudgetControlOverview = vpBudgetControlOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that addView below can do the attaching, and only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.fragment_budget_control_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup fails and breaks out, the throw below
      // reports exactly that id.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.nsv_budget_control_overview;
      NestedScrollView nsvBudgetControlOverview = rootView.findViewById(id);
      if (nsvBudgetControlOverview == null) {
        break missingId;
      }

      id = R.id.tl_budget_control_overview;
      TabLayout tlBudgetControlOverview = rootView.findViewById(id);
      if (tlBudgetControlOverview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_budget_control_overview;
      ViewPager2 vpBudgetControlOverview = rootView.findViewById(id);
      if (vpBudgetControlOverview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all five lookups succeed.
      return new FragmentBudgetControlOverviewBinding((ConstraintLayout) rootView, clContainer,
          nsvBudgetControlOverview, tlBudgetControlOverview, toolbar, vpBudgetControlOverview);
    }
    // Example: if vp_budget_control_overview is missing, the four earlier lookups succeed, id
    // holds its id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
