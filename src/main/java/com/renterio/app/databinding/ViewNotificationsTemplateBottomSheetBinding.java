/*
 * Binds the notifications template bottom sheet, a LinearLayout root holding one required
 * TextView, tv_how_often. inflate creates the tree detached, attaches it to the parent only when
 * asked and calls bind. bind throws naming tv_how_often if that view is absent, and otherwise
 * returns the binding with the root also exposed as viewHelpBottomSheet.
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

public final class ViewNotificationsTemplateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHowOften;

  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewNotificationsTemplateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHowOften, @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.tvHowOften = tvHowOften;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsTemplateBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsTemplateBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notifications_template_bottom_sheet, parent, false);
    // Adding happens after inflation with attachToRoot false, so the view is added exactly once; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsTemplateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_how_often;
      TextView tvHowOften = rootView.findViewById(id);
      if (tvHowOften == null) {
        break missingId;
      }

      // Cast rather than looked up: both rootView and viewHelpBottomSheet end up as the same
      // LinearLayout.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewNotificationsTemplateBottomSheetBinding((LinearLayout) rootView, tvHowOften,
          viewHelpBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
