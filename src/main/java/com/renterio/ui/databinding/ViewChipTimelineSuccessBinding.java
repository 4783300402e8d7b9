/*
 * Wraps a layout whose root is itself a Chip, with no child lookups. The three-argument inflate
 * uses parent only for layout parameters and adds the view itself when asked; bind rejects null
 * and casts the root to Chip.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renterio.ui.R;

public final class ViewChipTimelineSuccessBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipTimelineSuccessBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipTimelineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipTimelineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so inflate returns the chip rather than the parent; attaching is
    // then done by addView below.
    View root = inflater.inflate(R.layout.view_chip_timeline_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipTimelineSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChipTimelineSuccessBinding((Chip) rootView);
  }
}
