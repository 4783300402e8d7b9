/*
 * Gives typed access to the view_plum_emojiimage layout's emoji text view, frame layout and image
 * view. The inflate method adds the layout's views into a required parent and then binds that
 * parent. The bind method can also run directly on any tree that already holds the three IDs. Both
 * routes end in bind, which builds an instance only when every lookup succeeds.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumEmojiimageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final FrameLayout flEmojiimageContainer;

  @NonNull
  public final ImageView ivImage;

  private ViewPlumEmojiimageBinding(@NonNull View rootView, @NonNull EmojiTextView etvEmoji,
      @NonNull FrameLayout flEmojiimageContainer, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.flEmojiimageContainer = flEmojiimageContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is whatever view was passed to bind, so after inflate it is the caller's parent rather
    // than a view created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewPlumEmojiimageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to that parent and
    // returns the parent, so bind must search the parent. That is why a null parent is rejected
    // first.
    inflater.inflate(R.layout.view_plum_emojiimage, parent);
    return ViewPlumEmojiimageBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumEmojiimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.etv_emoji;
      EmojiTextView etvEmoji = rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.fl_emojiimage_container;
      FrameLayout flEmojiimageContainer = rootView.findViewById(id);
      if (flEmojiimageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ViewPlumEmojiimageBinding(rootView, etvEmoji, flEmojiimageContainer, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
