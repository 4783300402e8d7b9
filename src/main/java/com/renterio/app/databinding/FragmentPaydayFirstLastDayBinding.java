/*
 * Binds the done button and the day list of the fragment_payday_first_last_day layout to public
 * final fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * the two views by ID, button first, and returns a binding only when both are found; otherwise it
 * throws with the resource name of the missing ID.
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

public final class FragmentPaydayFirstLastDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final RecyclerView rvChooseDay;

  private FragmentPaydayFirstLastDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbDone, @NonNull RecyclerView rvChooseDay) {
    this.rootView = rootView;
    this.pmbDone = pmbDone;
    this.rvChooseDay = rvChooseDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayFirstLastDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayFirstLastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params.
    // Attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payday_first_last_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayFirstLastDayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id left at the lookup that failed. If both
    // views are absent, only pmb_done is reported, because it is checked first.
    missingId: {
      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.rv_choose_day;
      RecyclerView rvChooseDay = rootView.findViewById(id);
      if (rvChooseDay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPaydayFirstLastDayBinding((ConstraintLayout) rootView, pmbDone,
          rvChooseDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
