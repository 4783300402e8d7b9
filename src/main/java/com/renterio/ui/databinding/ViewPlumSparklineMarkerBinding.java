/*
 * Holds typed references to the views of view_plum_sparkline_marker, whose root is a FrameLayout.
 * inflate creates the root detached, adds it to parent only on request, and binds it. bind looks
 * up divider then iv_day_indicator, throws a NullPointerException naming the first missing one,
 * and casts the root when building the result.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumSparklineMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDayIndicator;

  private ViewPlumSparklineMarkerBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDayIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDayIndicator = ivDayIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumSparklineMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated alone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumSparklineMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_plum_sparkline_marker, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumSparklineMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_day_indicator;
      ImageView ivDayIndicator = rootView.findViewById(id);
      if (ivDayIndicator == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ViewPlumSparklineMarkerBinding((FrameLayout) rootView, divider, ivDayIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
