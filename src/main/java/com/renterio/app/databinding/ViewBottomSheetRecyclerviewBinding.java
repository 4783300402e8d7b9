/*
 * Binds the view_bottom_sheet_recyclerview layout: a LinearLayout root containing a RecyclerView
 * list and a title TextView. bind finds the list and then the title by id. Only if both exist does
 * it construct the holder, in which viewHelpBottomSheet is the root itself rather than a separate
 * child. Callers attach an adapter to rvBottomSheetList and set the title text.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class ViewBottomSheetRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheetList;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Holds the same LinearLayout as rootView. It is exposed under its own name, so code using it is
   * changing the whole sheet's root.
   */
  @NonNull
  public final LinearLayout viewHelpBottomSheet;

  private ViewBottomSheetRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomSheetList, @NonNull TextView tvBottomSheetTitle,
      @NonNull LinearLayout viewHelpBottomSheet) {
    this.rootView = rootView;
    this.rvBottomSheetList = rvBottomSheetList;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout parameters; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_bottom_sheet_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the list and the title are looked up, in that order. id keeps the one being searched,
    // so a break reports the first child that is missing.
    missingId: {
      id = R.id.rv_bottom_sheet_list;
      RecyclerView rvBottomSheetList = rootView.findViewById(R.id.rv_bottom_sheet_list);
      if (rvBottomSheetList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = rootView.findViewById(R.id.tv_bottom_sheet_title);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this field can never take the missing-id path.
      // A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout viewHelpBottomSheet = (LinearLayout) rootView;

      return new ViewBottomSheetRecyclerviewBinding((LinearLayout) rootView, rvBottomSheetList,
          tvBottomSheetTitle, viewHelpBottomSheet);
    }
    // For example, with the RecyclerView present and the title missing, id holds
    // R.id.tv_bottom_sheet_title, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
