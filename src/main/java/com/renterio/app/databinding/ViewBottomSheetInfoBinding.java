/*
 * Binds the view_bottom_sheet_info layout: a LinearLayout root holding a description TextView and
 * a title TextView. bind looks up the description first and then the title, and constructs the
 * holder only when both are present. A missing child ends in a NullPointerException naming its
 * resource id.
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

public final class ViewBottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoTitle;

  private ViewBottomSheetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfoDescription, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true. A true flag
    // with a null parent fails on that addView call.
    View root = inflater.inflate(R.layout.view_bottom_sheet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return, so the code after the block runs only when a
    // lookup returned null.
    missingId: {
      id = R.id.tv_info_description;
      // Both children are TextViews, so only their ids tell them apart. The description is
      // resolved first, which decides which id is reported when both are missing.
      TextView tvInfoDescription = rootView.findViewById(R.id.tv_info_description);
      if (tvInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(R.id.tv_info_title);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only here, after both children were found.
      return new ViewBottomSheetInfoBinding((LinearLayout) rootView, tvInfoDescription, tvInfoTitle);
    }
    // For example, with tv_info_description present and tv_info_title absent, id holds
    // R.id.tv_info_title, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
