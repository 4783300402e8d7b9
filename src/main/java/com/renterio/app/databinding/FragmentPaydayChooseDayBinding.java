/*
 * Binds the fragment_payday_choose_day layout, a list with a done button and toolbar, to three
 * typed fields plus the root. The inflate overloads inflate the layout and delegate to bind, which
 * finds each child by id and throws naming the first one absent. The root must be a
 * ConstraintLayout.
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
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Immutable set of references built only by bind through the private constructor.
 */
public final class FragmentPaydayChooseDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final RecyclerView rvChooseDay;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentPaydayChooseDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbDone, @NonNull RecyclerView rvChooseDay,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.pmbDone = pmbDone;
    this.rvChooseDay = rvChooseDay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayChooseDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payday_choose_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayChooseDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, then rv_choose_day, then toolbar; with the button present but the list
      // absent, the message names rv_choose_day.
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

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast can still throw
      // ClassCastException here.
      return new FragmentPaydayChooseDayBinding((ConstraintLayout) rootView, pmbDone, rvChooseDay,
          toolbar);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
