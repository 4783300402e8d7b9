/*
 * Binds the bottom_sheet_frequency layout: bind finds five text views by id, the title and one per
 * frequency, and wraps them with the LinearLayout root. A missing view ends bind with a
 * NullPointerException naming it. inflate builds the tree and then hands it to bind for the
 * lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class BottomSheetFrequencyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvFortnightly;

  public final TextView tvMonthly;

  public final TextView tvQuarterly;

  public final TextView tvTitle;

  public final TextView tvWeekly;

  /**
   * Private, so a binding only comes from bind after all five views were found non-null.
   */
  private BottomSheetFrequencyBinding(LinearLayout rootView, TextView tvFortnightly, TextView tvMonthly,
      TextView tvQuarterly, TextView tvTitle, TextView tvWeekly) {
    this.rootView = rootView;
    this.tvFortnightly = tvFortnightly;
    this.tvMonthly = tvMonthly;
    this.tvQuarterly = tvQuarterly;
    this.tvTitle = tvTitle;
    this.tvWeekly = tvWeekly;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetFrequencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetFrequencyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is kept false so the parent only provides layout params. The manual addView below
    // attaches when asked, and throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fortnightly, monthly, quarterly, title and weekly in that order and reports only the first one
   * missing. The LinearLayout cast on the root runs only after all five are found.
   */
  public static BottomSheetFrequencyBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_fortnightly;
      TextView tvFortnightly = rootView.findViewById(id);
      if (tvFortnightly == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_quarterly;
      TextView tvQuarterly = rootView.findViewById(id);
      if (tvQuarterly == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = rootView.findViewById(id);
      if (tvWeekly == null) {
        break missingId;
      }

      return new BottomSheetFrequencyBinding((LinearLayout) rootView, tvFortnightly, tvMonthly, tvQuarterly,
          tvTitle, tvWeekly);
    }
    // Reached only by a break, with id holding the first missing view's id. For example, with
    // tv_monthly and tv_weekly both absent, id is R.id.tv_monthly and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
