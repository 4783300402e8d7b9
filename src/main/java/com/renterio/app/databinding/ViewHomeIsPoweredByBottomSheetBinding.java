/*
 * Binds the home-is-powered-by bottom sheet layout: three PlumMenuRow choices and a title TextView
 * inside a LinearLayout root. inflate creates the tree detached, adds it to a parent only when
 * attachToParent is true and then calls bind. bind looks up the four child views in order and
 * throws naming the first missing id. It takes viewHelpBottomSheet from the root itself rather
 * than from a lookup.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;

public final class ViewHomeIsPoweredByBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMenuRow pmrElectricityOnly;

  @NonNull
  public final PlumMenuRow pmrGasAndElectricity;

  @NonNull
  public final PlumMenuRow pmrGasOnly;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Same object as rootView, exposed under its own name; bind assigns it by casting the root, not
   * by a lookup.
   */
  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewHomeIsPoweredByBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMenuRow pmrElectricityOnly, @NonNull PlumMenuRow pmrGasAndElectricity,
      @NonNull PlumMenuRow pmrGasOnly, @NonNull TextView tvBottomSheetTitle,
      @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.pmrElectricityOnly = pmrElectricityOnly;
    this.pmrGasAndElectricity = pmrGasAndElectricity;
    this.pmrGasOnly = pmrGasOnly;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeIsPoweredByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeIsPoweredByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_is_powered_by_bottom_sheet, parent, false);
    // attachToParent true with a null parent throws at addView; with a non-null parent and false,
    // the parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeIsPoweredByBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pmr_electricity_only;
      PlumMenuRow pmrElectricityOnly = rootView.findViewById(id);
      if (pmrElectricityOnly == null) {
        break missingId;
      }

      id = R.id.pmr_gas_and_electricity;
      PlumMenuRow pmrGasAndElectricity = rootView.findViewById(id);
      if (pmrGasAndElectricity == null) {
        break missingId;
      }

      id = R.id.pmr_gas_only;
      PlumMenuRow pmrGasOnly = rootView.findViewById(id);
      if (pmrGasOnly == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = rootView.findViewById(id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // No findViewById call here, so this step cannot fail with a missing-id error; a root that
      // is not a LinearLayout throws ClassCastException instead.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewHomeIsPoweredByBottomSheetBinding((LinearLayout) rootView, pmrElectricityOnly,
          pmrGasAndElectricity, pmrGasOnly, tvBottomSheetTitle, viewHelpBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
