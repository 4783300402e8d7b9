/*
 * Binds the done button and the specific-day list of the fragment_payday_specific layout to public
 * final fields. Both inflate methods inflate the layout and then call bind. bind looks up the
 * button and then the list by ID, and returns a binding only when both exist. Otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentPaydaySpecificBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final RecyclerView rvChooseSpecificDay;

  private FragmentPaydaySpecificBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbDone, @NonNull RecyclerView rvChooseSpecificDay) {
    this.rootView = rootView;
    this.pmbDone = pmbDone;
    this.rvChooseSpecificDay = rvChooseSpecificDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydaySpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydaySpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the root's layout params here. addView attaches it afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payday_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydaySpecificBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor with id left at the missing view's ID.
    missingId: {
      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.rv_choose_specific_day;
      RecyclerView rvChooseSpecificDay = rootView.findViewById(id);
      if (rvChooseSpecificDay == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPaydaySpecificBinding((ConstraintLayout) rootView, pmbDone,
          rvChooseSpecificDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
