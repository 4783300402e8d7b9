/*
 * Gives typed access to the view_plum_image_title_cell layout's frame layout, image view, custom
 * emoji image view, emoji text view and text view. The inflate method attaches the layout's views
 * to a required parent and binds that parent, so the parent is the root. The bind method may also
 * run on any tree holding all five IDs. It looks the IDs up in a fixed order and returns a binding
 * only when every one is found.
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
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumImageTitleCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final PlumEmojiImageView peivIcon;

  /**
   * Typed as EmojiTextView, so the view under tv_subtitle must be one; a plain TextView there
   * fails the cast in bind.
   */
  @NonNull
  public final EmojiTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewPlumImageTitleCellBinding(@NonNull View rootView, @NonNull FrameLayout flSuccess,
      @NonNull ImageView ivSuccess, @NonNull PlumEmojiImageView peivIcon,
      @NonNull EmojiTextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSuccess = flSuccess;
    this.ivSuccess = ivSuccess;
    this.peivIcon = peivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumImageTitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_image_title_cell, parent);
    return ViewPlumImageTitleCellBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumImageTitleCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.fl_success;
      FrameLayout flSuccess = rootView.findViewById(id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.peiv_icon;
      // The assigning cast throws ClassCastException if the layout puts a class other than
      // PlumEmojiImageView under peiv_icon.
      PlumEmojiImageView peivIcon = rootView.findViewById(id);
      if (peivIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      EmojiTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPlumImageTitleCellBinding(rootView, flSuccess, ivSuccess, peivIcon, tvSubtitle,
          tvTitle);
    }
    // Example: with flSuccess and ivSuccess present but peiv_icon absent, the third check breaks,
    // the message names peiv_icon, and the last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
