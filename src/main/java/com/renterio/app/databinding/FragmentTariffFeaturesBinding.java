/*
 * Gives typed access to the tariff features layout: its ConstraintLayout root, a RecyclerView and
 * a PlumToolbar. The inflate overloads build the view tree and hand it to bind, and bind can also
 * wrap a tree inflated elsewhere. Each child is looked up once at bind time, so a layout missing
 * one fails at once instead of on first use.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentTariffFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTariffFeatures;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentTariffFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTariffFeatures, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.rvTariffFeatures = rvTariffFeatures;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tariff_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view for
    // the message below.
    missingId: {
      id = R.id.rv_tariff_features;
      RecyclerView rvTariffFeatures = rootView.findViewById(id);
      if (rvTariffFeatures == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTariffFeaturesBinding((ConstraintLayout) rootView, rvTariffFeatures,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
