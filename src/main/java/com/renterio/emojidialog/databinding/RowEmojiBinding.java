/*
 * Binds the row_emoji layout, whose root is itself the EmojiTextView, so getRoot and etvEmoji
 * return the same object.
 */
package com.renterio.emojidialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.emojidialog.R;

public final class RowEmojiBinding implements ViewBinding {

  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  private RowEmojiBinding(@NonNull EmojiTextView rootView, @NonNull EmojiTextView etvEmoji) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
  }

  @NonNull
  @Override
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, so bind always receives
    // the row's own view rather than the parent.
    View root = inflater.inflate(R.layout.row_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmojiBinding bind(@NonNull View rootView) {
    // Rejects a null view with an exception that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly, and any other root type fails here with ClassCastException.
    EmojiTextView etvEmoji = (EmojiTextView) rootView;

    return new RowEmojiBinding((EmojiTextView) rootView, etvEmoji);
  }
}
