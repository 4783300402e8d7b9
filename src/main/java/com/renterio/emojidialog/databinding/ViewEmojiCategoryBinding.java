/*
 * Binds the view_emoji_category layout into a parent that the caller supplies, and that parent
 * becomes the binding's root. The parent must then contain a category RecyclerView and a title
 * TextView, found by id in bind. If either is missing, bind throws an exception naming the first
 * missing id.
 */
package com.renterio.emojidialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.emojidialog.R;

public final class ViewEmojiCategoryBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvEmojiCategory;

  @NonNull
  public final TextView tvEmojiCategoryTitle;

  private ViewEmojiCategoryBinding(@NonNull View rootView,
      @NonNull RecyclerView rvEmojiCategory, @NonNull TextView tvEmojiCategoryTitle) {
    this.rootView = rootView;
    this.rvEmojiCategory = rvEmojiCategory;
    this.tvEmojiCategoryTitle = tvEmojiCategoryTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and then looked up from
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout there, so bind then searches the parent for the
    // child views.
    inflater.inflate(R.layout.view_emoji_category, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmojiCategoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception thrown after the block names the
    // first view not found.
    int id;
    missingId: {
      id = R.id.rv_emoji_category;
      RecyclerView rvEmojiCategory = rootView.findViewById(id);
      if (rvEmojiCategory == null) {
        break missingId;
      }

      id = R.id.tv_emoji_category_title;
      TextView tvEmojiCategoryTitle = rootView.findViewById(id);
      if (tvEmojiCategoryTitle == null) {
        break missingId;
      }

      // The binding keeps the view that was passed in as its root, which for inflate is the
      // caller's parent.
      return new ViewEmojiCategoryBinding(rootView, rvEmojiCategory, tvEmojiCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
