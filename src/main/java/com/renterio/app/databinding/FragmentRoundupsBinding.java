/*
 * Gives typed references to the views of the fragment_roundups layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves six child IDs beneath the root, casts each to its declared type and
 * stores them in final fields, so every reference is fixed once the object exists.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumMaterialSwitch;

public final class FragmentRoundupsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow pmrPoundups;

  @NonNull
  public final PlumScreenTitleView pstvRoundups;

  @NonNull
  public final PlumMaterialSwitch psvRoundups;

  @NonNull
  public final ScrollView svRoundupsContainer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View viewItemDivider;

  private FragmentRoundupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrPoundups, @NonNull PlumScreenTitleView pstvRoundups,
      @NonNull PlumMaterialSwitch psvRoundups, @NonNull ScrollView svRoundupsContainer,
      @NonNull PlumToolbar toolbar, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.pmrPoundups = pmrPoundups;
    this.pstvRoundups = pstvRoundups;
    this.psvRoundups = psvRoundups;
    this.svRoundupsContainer = svRoundupsContainer;
    this.toolbar = toolbar;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the layout
    // root; parent only shapes layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_roundups, parent, false);
    // When attachToParent is true parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks to the throw after this block with id still set to the ID just
    // tried; only when all six succeed is the return reached.
    missingId: {
      id = R.id.pmr_poundups;
      PlumMenuRow pmrPoundups = (PlumMenuRow) rootView.findViewById(id);
      if (pmrPoundups == null) {
        break missingId;
      }

      id = R.id.pstv_roundups;
      PlumScreenTitleView pstvRoundups = (PlumScreenTitleView) rootView.findViewById(id);
      if (pstvRoundups == null) {
        break missingId;
      }

      id = R.id.psv_roundups;
      PlumMaterialSwitch psvRoundups = (PlumMaterialSwitch) rootView.findViewById(id);
      if (psvRoundups == null) {
        break missingId;
      }

      id = R.id.sv_roundups_container;
      ScrollView svRoundupsContainer = (ScrollView) rootView.findViewById(id);
      if (svRoundupsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new FragmentRoundupsBinding((ConstraintLayout) rootView, pmrPoundups, pstvRoundups,
          psvRoundups, svRoundupsContainer, toolbar, viewItemDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar is reported with a
    // name ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
