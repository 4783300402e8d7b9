/*
 * Binds the fragment_payday_choose_month_day layout, holding a tab strip, toolbar and pager, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the three children by id and throws on the first one absent. Nothing here connects the tabs to
 * the pager; the holder only exposes them.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Immutable holder; bind is the only way to build one, so all three fields are non-null.
 */
public final class FragmentPaydayChooseMonthDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 vpChooseDay;

  private FragmentPaydayChooseMonthDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull PlumToolbar toolbar, @NonNull ViewPager2 vpChooseDay) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpChooseDay = vpChooseDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding by hand below needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_payday_choose_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayChooseMonthDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order is tabs, toolbar, vp_choose_day; the first absent id stops the search and is
      // reported.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_choose_day;
      ViewPager2 vpChooseDay = rootView.findViewById(id);
      if (vpChooseDay == null) {
        break missingId;
      }

      // All three views were found; casting the root here throws ClassCastException if it is not a
      // ConstraintLayout.
      return new FragmentPaydayChooseMonthDayBinding((ConstraintLayout) rootView, tabs, toolbar,
          vpChooseDay);
    }
    // Resolves the id kept in id to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
