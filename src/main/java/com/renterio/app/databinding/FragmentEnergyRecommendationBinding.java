/*
 * Wraps the energy-recommendation layout: a ConstraintLayout root holding a progress bar, a tab
 * layout, a toolbar and a ViewPager2, all required. inflate creates the layout without attaching
 * it through the inflater and then delegates to bind. bind resolves each view by id in a fixed
 * order and throws on the first that is absent, so a returned instance always has every field set.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEnergyRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbEnergy;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 vpEnergyRecommendation;

  private FragmentEnergyRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbEnergy, @NonNull TabLayout tabs, @NonNull PlumToolbar toolbar,
      @NonNull ViewPager2 vpEnergyRecommendation) {
    this.rootView = rootView;
    this.pbEnergy = pbEnergy;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpEnergyRecommendation = vpEnergyRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is whatever view bind was given, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind rather than the
    // parent; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_energy_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run pb_energy, tabs, toolbar, vp_energy_recommendation, and a failed one breaks out
    // of this block to the throw below with id still set to it.
    missingId: {
      id = R.id.pb_energy;
      ProgressBar pbEnergy = rootView.findViewById(id);
      if (pbEnergy == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_energy_recommendation;
      ViewPager2 vpEnergyRecommendation = rootView.findViewById(id);
      if (vpEnergyRecommendation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentEnergyRecommendationBinding((ConstraintLayout) rootView, pbEnergy, tabs,
          toolbar, vpEnergyRecommendation);
    }
    // Turns the numeric id into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
