/*
 * Binds the view_emoji_bottom_sheet layout, a NestedScrollView holding a title, a category
 * container and a category RecyclerView. inflate creates the view unattached, adds it to the
 * parent only on request, then hands it to bind. bind looks up each child by id in order and
 * builds the binding only when all three are found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.renterio.emojidialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.emojidialog.R;

public final class ViewEmojiBottomSheetBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmojiCategoryViewContainer;

  @NonNull
  public final RecyclerView rvEmojiCategory;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Holds the same scroll view as rootView, exposed publicly for callers.
   */
  public final NestedScrollView viewHelpBottomSheet;

  private ViewEmojiBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmojiCategoryViewContainer,
      @NonNull RecyclerView rvEmojiCategory, @NonNull TextView tvBottomSheetTitle,
      @NonNull NestedScrollView viewHelpBottomSheet) {
    this.rootView = rootView;
    this.llEmojiCategoryViewContainer = llEmojiCategoryViewContainer;
    this.rvEmojiCategory = rvEmojiCategory;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.viewHelpBottomSheet = viewHelpBottomSheet;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_emoji_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id set to the
    // view that was not found. For example, a layout without rv_emoji_category ends with that id,
    // and its resource name appears in the error message.
    missingId: {
      id = R.id.ll_emoji_category_view_container;
      LinearLayout llEmojiCategoryViewContainer = rootView.findViewById(id);
      if (llEmojiCategoryViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_emoji_category;
      RecyclerView rvEmojiCategory = rootView.findViewById(id);
      if (rvEmojiCategory == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = rootView.findViewById(id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The root itself is the scroll view, so the cast fails if the layout's root changes type.
      NestedScrollView viewHelpBottomSheet = (NestedScrollView) rootView;

      return new ViewEmojiBottomSheetBinding((NestedScrollView) rootView,
          llEmojiCategoryViewContainer, rvEmojiCategory, tvBottomSheetTitle, viewHelpBottomSheet);
    }
    // The id is turned into a readable resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
