/*
 * Binds the two emoji text views, left and right, of the emoji animation layout. inflate attaches
 * the layout's views into the supplied parent and binds against it, so the parent is the root.
 * bind checks the left view first, then the right, and throws a NullPointerException naming the
 * first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumEmojiAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both fields are EmojiTextViews, so text set on them goes through the emoji support library's
   * rendering.
   */
  @NonNull
  public final EmojiTextView etvEmojiLeft;

  @NonNull
  public final EmojiTextView etvEmojiRight;

  private ViewPlumEmojiAnimationBinding(@NonNull View rootView,
      @NonNull EmojiTextView etvEmojiLeft, @NonNull EmojiTextView etvEmojiRight) {
    this.rootView = rootView;
    this.etvEmojiLeft = etvEmojiLeft;
    this.etvEmojiRight = etvEmojiRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumEmojiAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_emoji_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumEmojiAnimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etv_emoji_left;
      EmojiTextView etvEmojiLeft = rootView.findViewById(id);
      if (etvEmojiLeft == null) {
        break missingId;
      }

      id = R.id.etv_emoji_right;
      EmojiTextView etvEmojiRight = rootView.findViewById(id);
      if (etvEmojiRight == null) {
        break missingId;
      }

      return new ViewPlumEmojiAnimationBinding(rootView, etvEmojiLeft, etvEmojiRight);
    }
    // Reached only through a break; id then holds R.id.etv_emoji_left or R.id.etv_emoji_right,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
