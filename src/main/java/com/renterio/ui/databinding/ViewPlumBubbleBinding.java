/*
 * Binds the bubble layout's message text view and its linear layout to final fields. inflate
 * places the layout's views into the given parent and binds against the parent, so getRoot returns
 * that parent. bind also works alone on any view holding both ids. It checks the message view
 * first and throws a NullPointerException naming the first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvBubbleMessage;

  @NonNull
  public final LinearLayout llBubble;

  private ViewPlumBubbleBinding(@NonNull View rootView, @NonNull EmojiTextView etvBubbleMessage,
      @NonNull LinearLayout llBubble) {
    this.rootView = rootView;
    this.etvBubbleMessage = etvBubbleMessage;
    this.llBubble = llBubble;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // No returned view is kept: with a non-null parent this call adds the inflated views to it,
    // and the lookups in bind search from the parent.
    inflater.inflate(R.layout.view_plum_bubble, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etv_bubble_message;
      EmojiTextView etvBubbleMessage = rootView.findViewById(id);
      if (etvBubbleMessage == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      LinearLayout llBubble = rootView.findViewById(id);
      if (llBubble == null) {
        break missingId;
      }

      return new ViewPlumBubbleBinding(rootView, etvBubbleMessage, llBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
