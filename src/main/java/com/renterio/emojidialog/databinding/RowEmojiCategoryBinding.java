/*
 * Binds the row_emoji_category layout, whose single root TextView also serves as tvTitle for
 * showing a category heading.
 */
package com.renterio.emojidialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.emojidialog.R;

public final class RowEmojiCategoryBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private RowEmojiCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if requested, so bind works on the row
    // view itself.
    View root = inflater.inflate(R.layout.row_emoji_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiCategoryBinding bind(@NonNull View rootView) {
    // A null view throws at once, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, and a layout rooted in a non-TextView fails this cast.
    TextView tvTitle = (TextView) rootView;

    return new RowEmojiCategoryBinding((TextView) rootView, tvTitle);
  }
}
