/*
 * Builds an object holding the confirm-switch layout's root ConstraintLayout and five required
 * child views. Both inflate methods create the layout unattached and pass its root to bind. bind
 * looks up each child by id and throws with the resource name of the first one it cannot find.
 * Callers then reach the views through the final fields instead of looking them up again.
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

public final class FragmentEnergyConfirmSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final NestedScrollView nsvPayday;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  private FragmentEnergyConfirmSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull NestedScrollView nsvPayday,
      @NonNull RecyclerView rvContent, @NonNull PlumToolbar toolbar, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.nsvPayday = nsvPayday;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout, so it is the layout's
    // top-level view.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyConfirmSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyConfirmSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params, and the view is added by hand below when
    // asked.
    View root = inflater.inflate(R.layout.fragment_energy_confirm_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyConfirmSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup; if mb_done and tv_terms are both absent, the message names mb_done because it is
    // checked first.
    missingId: {
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.nsv_payday;
      NestedScrollView nsvPayday = rootView.findViewById(id);
      if (nsvPayday == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentEnergyConfirmSwitchBinding((ConstraintLayout) rootView, mbDone, nsvPayday,
          rvContent, toolbar, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
