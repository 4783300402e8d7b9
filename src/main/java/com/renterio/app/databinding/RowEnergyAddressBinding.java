/*
 * Binds the row_energy_address layout, whose root is a single TextView returned both by getRoot
 * and as tvAddress. Inflation goes through bind, which null-checks the root and casts it.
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

public final class RowEnergyAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddress;

  private RowEnergyAddressBinding(@NonNull TextView rootView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnergyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnergyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view; the view is added below only when asked.
    View root = inflater.inflate(R.layout.row_energy_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnergyAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here, because the root itself is the address TextView.
    TextView tvAddress = (TextView) rootView;

    return new RowEnergyAddressBinding((TextView) rootView, tvAddress);
  }
}
