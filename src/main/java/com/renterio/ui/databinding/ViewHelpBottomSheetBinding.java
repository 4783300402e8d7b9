/*
 * Binds a help bottom sheet rooted at a LinearLayout that holds a title text and two menu rows.
 * Instances are built by inflating a new view or by binding an existing one. bind finds the title
 * and both rows by id, stopping on the first missing one, and fills the sheet field from the root
 * itself.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.menu.PlumMenuRow;

public final class ViewHelpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMenuRow pmrTalkToHuman;

  @NonNull
  public final PlumMenuRow pmrVisitHelpcenter;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewHelpBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMenuRow pmrTalkToHuman, @NonNull PlumMenuRow pmrVisitHelpcenter,
      @NonNull TextView tvBottomSheetTitle, @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.pmrTalkToHuman = pmrTalkToHuman;
    this.pmrVisitHelpcenter = pmrVisitHelpcenter;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; addView below attaches the returned root, so
    // the binding wraps the sheet rather than the container.
    View root = inflater.inflate(R.layout.view_help_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and id keeps the last one tried so the error path can
    // name exactly which view was absent.
    missingId: {
      id = R.id.pmr_talk_to_human;
      PlumMenuRow pmrTalkToHuman = (PlumMenuRow) rootView.findViewById(id);
      if (pmrTalkToHuman == null) {
        break missingId;
      }

      id = R.id.pmr_visit_helpcenter;
      PlumMenuRow pmrVisitHelpcenter = (PlumMenuRow) rootView.findViewById(id);
      if (pmrVisitHelpcenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = (TextView) rootView.findViewById(id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // No lookup is done here: the sheet is the root cast to LinearLayout, so viewHelpBottomSheet
      // and getRoot refer to the same object and this step never reaches the missing-view path.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewHelpBottomSheetBinding((LinearLayout) rootView, pmrTalkToHuman,
          pmrVisitHelpcenter, tvBottomSheetTitle, viewHelpBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
