/*
 * Binds the four views of the fragment_pin layout to public final fields: a guideline, a number
 * keyboard, a PIN component and a toolbar. Both inflate methods inflate the layout and then call
 * bind. bind resolves each view by ID in order and builds the binding only when all four exist. If
 * one is missing, it throws a NullPointerException naming that ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.view.keyboard.PlumNumberKeyboard;
import com.renterio.ui.view.keyboard.PlumPinComponent;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, but bind still requires it by ID like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumNumberKeyboard pnkKeyboard;

  @NonNull
  public final PlumPinComponent ppcEnterPin;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentPinBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull PlumNumberKeyboard pnkKeyboard, @NonNull PlumPinComponent ppcEnterPin,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pnkKeyboard = pnkKeyboard;
    this.ppcEnterPin = ppcEnterPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. It is attached by addView below when requested, and
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks here with id left at its ID. For example, if pnk_keyboard is absent,
    // the guideline lookup has already passed and pnk_keyboard is named.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pnk_keyboard;
      PlumNumberKeyboard pnkKeyboard = rootView.findViewById(id);
      if (pnkKeyboard == null) {
        break missingId;
      }

      id = R.id.ppc_enter_pin;
      PlumPinComponent ppcEnterPin = rootView.findViewById(id);
      if (ppcEnterPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentPinBinding((ConstraintLayout) rootView, guideline, pnkKeyboard,
          ppcEnterPin, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
