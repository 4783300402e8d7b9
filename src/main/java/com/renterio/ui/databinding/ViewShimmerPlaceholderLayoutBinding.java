/*
 * Wraps a placeholder layout that has no id-bound children, so the binding holds only its root.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewShimmerPlaceholderLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and parent becomes the root; nothing is looked up
    // afterward.
    inflater.inflate(R.layout.view_shimmer_placeholder_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, this check is the only thing that can fail; a null rootView
    // is reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerPlaceholderLayoutBinding(rootView);
  }
}
