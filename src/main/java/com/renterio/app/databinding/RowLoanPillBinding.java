/*
 * Binds row_loan_pill, whose root is a Material Chip, and exposes it as both getRoot and
 * chipLoanPill. inflate loads the chip, and bind null-checks and casts a given root.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renterio.app.R;

public final class RowLoanPillBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same Chip instance as rootView.
   */
  @NonNull
  public final Chip chipLoanPill;

  private RowLoanPillBinding(@NonNull Chip rootView, @NonNull Chip chipLoanPill) {
    this.rootView = rootView;
    this.chipLoanPill = chipLoanPill;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoanPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoanPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means bind receives the Chip rather than the parent; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.row_loan_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoanPillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a Chip.
    Chip chipLoanPill = (Chip) rootView;

    return new RowLoanPillBinding((Chip) rootView, chipLoanPill);
  }
}
