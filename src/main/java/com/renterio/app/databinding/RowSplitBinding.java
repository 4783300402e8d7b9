/*
 * Wraps the row_split layout, whose root is a single PlumSplitView exposed as itemRow and also
 * returned by getRoot. inflate creates the view and bind null-checks and casts it, without looking
 * up any child.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumSplitView;

import java.util.Objects;

public final class RowSplitBinding implements ViewBinding {
  @NonNull
  private final PlumSplitView rootView;

  @NonNull
  public final PlumSplitView itemRow;

  private RowSplitBinding(@NonNull PlumSplitView rootView, @NonNull PlumSplitView itemRow) {
    this.rootView = rootView;
    this.itemRow = itemRow;
  }

  @Override
  @NonNull
  public PlumSplitView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-matched layout params; addView attaches
    // below when requested.
    View root = inflater.inflate(R.layout.row_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSplitBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The row is its own only view; any other root type throws ClassCastException.
    PlumSplitView itemRow = (PlumSplitView) rootView;

    return new RowSplitBinding((PlumSplitView) rootView, itemRow);
  }
}
