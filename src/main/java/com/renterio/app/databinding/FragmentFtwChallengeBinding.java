/*
 * Binds the fragment_ftw_challenge layout, whose root is a LinearLayout, into one object of typed
 * references. It holds the scroll view, switch, two title views, calendar list, toolbar, two
 * dividers and a nested calendar-days binding. The inflate overloads create the root and hand it
 * to bind, which looks up each child by ID in a fixed order and throws, naming the first one
 * absent. Unlike the plain lookups, the calendar-days child is wrapped by
 * ViewPlumFtwCalendarDaysBinding.bind, so callers reach its inner views through that object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumMaterialSwitch;

public final class FragmentFtwChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the root to it instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout cntFtwChallenge;

  @NonNull
  public final NestedScrollView nsvFtwChallenge;

  @NonNull
  public final PlumMaterialSwitch pmsFtwSwitch;

  @NonNull
  public final PlumScreenTitleView pstvFtwSuccess;

  @NonNull
  public final PlumScreenTitleView pstvFtwTitleView;

  @NonNull
  public final RecyclerView rvFtwCalendar;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Holds the nested binding rather than the raw view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final ViewPlumFtwCalendarDaysBinding viewFtwCalendarDays;

  @NonNull
  public final View viewTopDivider;

  private FragmentFtwChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cntFtwChallenge, @NonNull NestedScrollView nsvFtwChallenge,
      @NonNull PlumMaterialSwitch pmsFtwSwitch, @NonNull PlumScreenTitleView pstvFtwSuccess,
      @NonNull PlumScreenTitleView pstvFtwTitleView, @NonNull RecyclerView rvFtwCalendar,
      @NonNull PlumToolbar toolbar, @NonNull View viewBottomDivider,
      @NonNull ViewPlumFtwCalendarDaysBinding viewFtwCalendarDays, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.cntFtwChallenge = cntFtwChallenge;
    this.nsvFtwChallenge = nsvFtwChallenge;
    this.pmsFtwSwitch = pmsFtwSwitch;
    this.pstvFtwSuccess = pstvFtwSuccess;
    this.pstvFtwTitleView = pstvFtwTitleView;
    this.rvFtwCalendar = rvFtwCalendar;
    this.toolbar = toolbar;
    this.viewBottomDivider = viewBottomDivider;
    this.viewFtwCalendarDays = viewFtwCalendarDays;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtwChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtwChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still sets the root's
    // layout params. The addView below attaches the root only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ftw_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtwChallengeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is cast and used as this view with no ID check, so it never causes the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout cntFtwChallenge = (LinearLayout) rootView;

      id = R.id.nsv_ftw_challenge;
      NestedScrollView nsvFtwChallenge = rootView.findViewById(id);
      if (nsvFtwChallenge == null) {
        break missingId;
      }

      id = R.id.pms_ftw_switch;
      PlumMaterialSwitch pmsFtwSwitch = rootView.findViewById(id);
      if (pmsFtwSwitch == null) {
        break missingId;
      }

      id = R.id.pstv_ftw_success;
      PlumScreenTitleView pstvFtwSuccess = rootView.findViewById(id);
      if (pstvFtwSuccess == null) {
        break missingId;
      }

      id = R.id.pstv_ftw_title_view;
      PlumScreenTitleView pstvFtwTitleView = rootView.findViewById(id);
      if (pstvFtwTitleView == null) {
        break missingId;
      }

      id = R.id.rv_ftw_calendar;
      RecyclerView rvFtwCalendar = rootView.findViewById(id);
      if (rvFtwCalendar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_ftw_calendar_days;
      // Found as a plain View and null-checked like the others, so only a non-null view reaches
      // the nested bind call.
      View viewFtwCalendarDays = rootView.findViewById(id);
      if (viewFtwCalendarDays == null) {
        break missingId;
      }
      // Runs before view_top_divider is checked, so whatever ViewPlumFtwCalendarDaysBinding.bind
      // does with its own children happens even if the top divider then turns out to be missing.
      ViewPlumFtwCalendarDaysBinding binding_viewFtwCalendarDays = ViewPlumFtwCalendarDaysBinding.bind(viewFtwCalendarDays);

      id = R.id.view_top_divider;
      View viewTopDivider = rootView.findViewById(id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new FragmentFtwChallengeBinding((LinearLayout) rootView, cntFtwChallenge,
          nsvFtwChallenge, pmsFtwSwitch, pstvFtwSuccess, pstvFtwTitleView, rvFtwCalendar, toolbar,
          viewBottomDivider, binding_viewFtwCalendarDays, viewTopDivider);
    }
    // For example, if every view up to view_bottom_divider exists but that one does not, id still
    // equals R.id.view_bottom_divider and the message ends in id/view_bottom_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
