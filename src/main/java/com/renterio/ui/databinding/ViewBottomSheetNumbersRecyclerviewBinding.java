/*
 * Holds typed references to a bottom sheet layout: a LinearLayout root holding a title text view
 * and a recycler view. inflate builds it, optionally adds it to parent, and passes it to bind.
 * bind finds the two children by id and exposes the root twice, through getRoot and as
 * viewHelpBottomSheet.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewBottomSheetNumbersRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final TextView tvNumbersTitle;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewBottomSheetNumbersRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNumbers, @NonNull TextView tvNumbersTitle,
      @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.rvNumbers = rvNumbers;
    this.tvNumbersTitle = tvNumbersTitle;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetNumbersRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetNumbersRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. The add is done explicitly below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_sheet_numbers_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetNumbersRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_numbers;
      RecyclerView rvNumbers = rootView.findViewById(id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_numbers_title;
      TextView tvNumbersTitle = rootView.findViewById(id);
      if (tvNumbersTitle == null) {
        break missingId;
      }

      // The root is the bottom sheet container itself. This cast runs after both lookups succeed,
      // so a missing title is reported before a wrong root type.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewBottomSheetNumbersRecyclerviewBinding((LinearLayout) rootView, rvNumbers,
          tvNumbersTitle, viewHelpBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
