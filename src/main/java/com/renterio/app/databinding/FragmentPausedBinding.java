/*
 * Typed holder for fragment_paused: a ConstraintLayout root with a title, a toolbar and four
 * PlumMenuRow rows. inflate builds the tree and hands it to bind, which looks up each child by id.
 * bind then either builds the holder or throws a NullPointerException naming the first id it could
 * not find. The four rows share one type, so only their ids tell them apart.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPausedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow pmrMonthPauseRow;

  @NonNull
  public final PlumMenuRow pmrOtherRow;

  @NonNull
  public final PlumMenuRow pmrTwoWeeksPauseRow;

  @NonNull
  public final PlumMenuRow pmrWeekPauseRow;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPausedScreenTitle;

  private FragmentPausedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMenuRow pmrMonthPauseRow, @NonNull PlumMenuRow pmrOtherRow,
      @NonNull PlumMenuRow pmrTwoWeeksPauseRow, @NonNull PlumMenuRow pmrWeekPauseRow,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvPausedScreenTitle) {
    this.rootView = rootView;
    this.pmrMonthPauseRow = pmrMonthPauseRow;
    this.pmrOtherRow = pmrOtherRow;
    this.pmrTwoWeeksPauseRow = pmrTwoWeeksPauseRow;
    this.pmrWeekPauseRow = pmrWeekPauseRow;
    this.toolbar = toolbar;
    this.tvPausedScreenTitle = tvPausedScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPausedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: month, other, two weeks and week rows, then the toolbar and
    // title. id records each id before its search, so the error names the first missing view.
    missingId: {
      id = R.id.pmr_month_pause_row;
      PlumMenuRow pmrMonthPauseRow = rootView.findViewById(id);
      if (pmrMonthPauseRow == null) {
        break missingId;
      }

      id = R.id.pmr_other_row;
      PlumMenuRow pmrOtherRow = rootView.findViewById(id);
      if (pmrOtherRow == null) {
        break missingId;
      }

      id = R.id.pmr_two_weeks_pause_row;
      PlumMenuRow pmrTwoWeeksPauseRow = rootView.findViewById(id);
      if (pmrTwoWeeksPauseRow == null) {
        break missingId;
      }

      id = R.id.pmr_week_pause_row;
      PlumMenuRow pmrWeekPauseRow = rootView.findViewById(id);
      if (pmrWeekPauseRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_paused_screen_title;
      TextView tvPausedScreenTitle = rootView.findViewById(id);
      if (tvPausedScreenTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root of another type throws
      // ClassCastException.
      return new FragmentPausedBinding((ConstraintLayout) rootView, pmrMonthPauseRow, pmrOtherRow,
          pmrTwoWeeksPauseRow, pmrWeekPauseRow, toolbar, tvPausedScreenTitle);
    }
    // Reached only through a break out of the block above, with id holding the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
