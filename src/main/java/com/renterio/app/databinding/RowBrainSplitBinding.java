/*
 * Binds the row_brain_split layout, whose root is a PlumBrainSplitMenuRow that is also the one
 * bound view, so bind needs no child lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumBrainSplitMenuRow;

public final class RowBrainSplitBinding implements ViewBinding {
  @NonNull
  private final PlumBrainSplitMenuRow rootView;

  /**
   * Same instance as rootView, exposed under the itemRow name.
   */
  @NonNull
  public final PlumBrainSplitMenuRow itemRow;

  private RowBrainSplitBinding(@NonNull PlumBrainSplitMenuRow rootView,
      @NonNull PlumBrainSplitMenuRow itemRow) {
    this.rootView = rootView;
    this.itemRow = itemRow;
  }

  @Override
  @NonNull
  public PlumBrainSplitMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrainSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrainSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachment happens through addView when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_brain_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrainSplitBinding bind(@NonNull View rootView) {
    // Null input gets a NullPointerException with message rootView; a root of another type fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlumBrainSplitMenuRow itemRow = (PlumBrainSplitMenuRow) rootView;

    return new RowBrainSplitBinding((PlumBrainSplitMenuRow) rootView, itemRow);
  }
}
