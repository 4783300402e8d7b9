/*
 * Holds typed references to a split view's parts: an emoji text view, a frame layout, an image
 * view, and percentage and title text views. inflate attaches the layout's views into the caller's
 * parent and binds that parent, so the parent becomes the root. bind finds all five views by id
 * and throws with the name of the first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewBrainSplitBinding implements ViewBinding {
  /**
   * Not looked up. After inflate it is the caller's parent, which can also hold views from outside
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvSplitEmoji;

  @NonNull
  public final FrameLayout flIconSplitterSavings;

  @NonNull
  public final ImageView ivIconSplitter;

  @NonNull
  public final TextView tvSplitBrainPercentage;

  @NonNull
  public final TextView tvSplitBrainTitle;

  private ViewBrainSplitBinding(@NonNull View rootView,
      @NonNull EmojiTextView etvSplitEmoji, @NonNull FrameLayout flIconSplitterSavings,
      @NonNull ImageView ivIconSplitter, @NonNull TextView tvSplitBrainPercentage,
      @NonNull TextView tvSplitBrainTitle) {
    this.rootView = rootView;
    this.etvSplitEmoji = etvSplitEmoji;
    this.flIconSplitterSavings = flIconSplitterSavings;
    this.ivIconSplitter = ivIconSplitter;
    this.tvSplitBrainPercentage = tvSplitBrainPercentage;
    this.tvSplitBrainTitle = tvSplitBrainTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrainSplitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating when parent is null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the returned view is ignored and bind
    // searches parent.
    inflater.inflate(R.layout.view_brain_split, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrainSplitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, and id keeps that id for the message. For example, a
      // missing iv_icon_splitter stops the search before the two text views are checked.
      id = R.id.etv_split_emoji;
      EmojiTextView etvSplitEmoji = rootView.findViewById(id);
      if (etvSplitEmoji == null) {
        break missingId;
      }

      id = R.id.fl_icon_splitter_savings;
      FrameLayout flIconSplitterSavings = rootView.findViewById(id);
      if (flIconSplitterSavings == null) {
        break missingId;
      }

      id = R.id.iv_icon_splitter;
      ImageView ivIconSplitter = rootView.findViewById(id);
      if (ivIconSplitter == null) {
        break missingId;
      }

      id = R.id.tv_split_brain_percentage;
      TextView tvSplitBrainPercentage = rootView.findViewById(id);
      if (tvSplitBrainPercentage == null) {
        break missingId;
      }

      id = R.id.tv_split_brain_title;
      TextView tvSplitBrainTitle = rootView.findViewById(id);
      if (tvSplitBrainTitle == null) {
        break missingId;
      }

      return new ViewBrainSplitBinding(rootView, etvSplitEmoji, flIconSplitterSavings,
          ivIconSplitter, tvSplitBrainPercentage, tvSplitBrainTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
