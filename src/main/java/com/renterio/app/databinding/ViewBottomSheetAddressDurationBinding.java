/*
 * Binds the view_bottom_sheet_address_duration layout: a LinearLayout root with a title and two
 * menu rows, one for less than three years and one for more. The inflate overloads create the tree
 * and call bind. bind resolves the rows and the title in that order and builds the holder only
 * when all three exist. Callers attach their choice handling to the two PlumMenuRow fields.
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

public final class ViewBottomSheetAddressDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMenuRow pmrLessThanThreeYears;

  @NonNull
  public final PlumMenuRow pmrMoreThanThreeYears;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private ViewBottomSheetAddressDurationBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMenuRow pmrLessThanThreeYears, @NonNull PlumMenuRow pmrMoreThanThreeYears,
      @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.pmrLessThanThreeYears = pmrLessThanThreeYears;
    this.pmrMoreThanThreeYears = pmrMoreThanThreeYears;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetAddressDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetAddressDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added to it
    // explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_sheet_address_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetAddressDurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so if several children are missing, only the first is
    // reported. With both rows absent, the message names pmr_less_than_three_years, not the later
    // row.
    missingId: {
      id = R.id.pmr_less_than_three_years;
      // The two rows share a type but have distinct ids. Swapping the ids in the layout would
      // silently swap which field each row lands in, with no error.
      PlumMenuRow pmrLessThanThreeYears = rootView.findViewById(R.id.pmr_less_than_three_years);
      if (pmrLessThanThreeYears == null) {
        break missingId;
      }

      id = R.id.pmr_more_than_three_years;
      PlumMenuRow pmrMoreThanThreeYears = rootView.findViewById(R.id.pmr_more_than_three_years);
      if (pmrMoreThanThreeYears == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = rootView.findViewById(R.id.tv_bottom_sheet_title);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after every id lookup has
      // passed.
      return new ViewBottomSheetAddressDurationBinding((LinearLayout) rootView,
          pmrLessThanThreeYears, pmrMoreThanThreeYears, tvBottomSheetTitle);
    }
    // id was set just before the failing lookup, so getResourceName resolves the id that was not
    // found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
