/*
 * Inflates the pocket edit card into a parent that the caller must supply. It binds four views
 * found under that parent: an EmojiTextView, a FrameLayout, and a Material text-input pair of a
 * TextInputEditText and a TextInputLayout. bind checks emoji_text_view, fl_emoji_selection, tiet
 * and til in that order and throws a NullPointerException naming the first missing id. Otherwise
 * the parent becomes the root.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumPocketEditCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView emojiTextView;

  @NonNull
  public final FrameLayout flEmojiSelection;

  /**
   * Found by its own id, separately from til. bind does not check that this view sits inside til,
   * only that both ids resolve under the root.
   */
  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  private ViewPlumPocketEditCardBinding(@NonNull View rootView,
      @NonNull EmojiTextView emojiTextView, @NonNull FrameLayout flEmojiSelection,
      @NonNull TextInputEditText tiet, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.emojiTextView = emojiTextView;
    this.flEmojiSelection = flEmojiSelection;
    this.tiet = tiet;
    this.til = til;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, so bind receives the parent and
   * getRoot later returns it.
   */
  @NonNull
  public static ViewPlumPocketEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_pocket_edit_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumPocketEditCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if emoji_text_view and fl_emoji_selection are found but tiet is not, the block
    // exits with id set to R.id.tiet, and til is never looked up.
    missingId: {
      id = R.id.emoji_text_view;
      EmojiTextView emojiTextView = rootView.findViewById(id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.fl_emoji_selection;
      FrameLayout flEmojiSelection = rootView.findViewById(id);
      if (flEmojiSelection == null) {
        break missingId;
      }

      id = R.id.tiet;
      TextInputEditText tiet = rootView.findViewById(id);
      if (tiet == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = rootView.findViewById(id);
      if (til == null) {
        break missingId;
      }

      return new ViewPlumPocketEditCardBinding(rootView, emojiTextView, flEmojiSelection,
          tiet, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
