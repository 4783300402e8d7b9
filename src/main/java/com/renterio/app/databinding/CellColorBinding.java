/*
 * Inflates the cell_color layout, whose root must be a FrameLayout, and holds typed references to
 * that root and to its one child with the id view. Both inflate overloads end in bind, so every
 * path shares the same lookup and failure check.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class CellColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View view;

  private CellColorBinding(@NonNull FrameLayout rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and attaching is done by
    // hand below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellColorBinding bind(@NonNull View rootView) {
    View view = rootView.findViewById(R.id.view);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.view)));
    }

    return new CellColorBinding((FrameLayout) rootView, view);
  }
}
