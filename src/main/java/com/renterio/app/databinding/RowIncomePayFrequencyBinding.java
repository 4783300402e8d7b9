/*
 * Binds row_income_pay_frequency, whose whole layout is one TextView, and gives it out as getRoot
 * and as tvIncomePayFrequency. Callers get it through inflate or by passing an already inflated
 * view to bind.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowIncomePayFrequencyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView instance as rootView.
   */
  @NonNull
  public final TextView tvIncomePayFrequency;

  private RowIncomePayFrequencyBinding(@NonNull TextView rootView,
      @NonNull TextView tvIncomePayFrequency) {
    this.rootView = rootView;
    this.tvIncomePayFrequency = tvIncomePayFrequency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIncomePayFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIncomePayFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, and the returned view is the TextView itself, which bind needs.
    View root = inflater.inflate(R.layout.row_income_pay_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIncomePayFrequencyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly works because the layout has no children to look up.
    TextView tvIncomePayFrequency = (TextView) rootView;

    return new RowIncomePayFrequencyBinding((TextView) rootView, tvIncomePayFrequency);
  }
}
