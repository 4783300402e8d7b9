package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.chip.PlumChipGroup;

import java.util.Objects;

/**
 * Wraps the single PlumChipGroup of view_plum_chip_timeline, found inside the parent passed to
 * inflate.
 */
public final class ViewPlumChipTimelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlumChipGroup pcg;

  private ViewPlumChipTimelineBinding(@NonNull View rootView, @NonNull PlumChipGroup pcg) {
    this.rootView = rootView;
    this.pcg = pcg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumChipTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflation attaches to parent, so parent, not the layout's top view, is the root.
    inflater.inflate(R.layout.view_plum_chip_timeline, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumChipTimelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports this id.
      id = R.id.pcg;
      PlumChipGroup pcg = rootView.findViewById(id);
      if (pcg == null) {
        break missingId;
      }

      return new ViewPlumChipTimelineBinding(rootView, pcg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
