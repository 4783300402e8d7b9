/*
 * Binds the chat message layout's views to typed fields so callers can reach them without repeated
 * lookups. inflate adds the layout's views straight into a required parent and then runs bind on
 * that parent, so the binding's root is the parent itself. bind looks up six views by id in a
 * fixed order and wraps the plum_head view in its own nested binding. It throws on the first id it
 * cannot find, so a binding is never built with a missing view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.renterio.app.R;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;

import java.util.Objects;

public final class ViewChatMessageBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; the layout's own views
   * sit beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup cgMessage;

  @NonNull
  public final ImageView ivChatPhoto;

  @NonNull
  public final LinearLayout llChatBubble;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final ViewPlumHeadSmallBinding plumHead;

  @NonNull
  public final EmojiTextView tvChatMessage;

  private ViewChatMessageBinding(@NonNull View rootView, @NonNull ChipGroup cgMessage,
      @NonNull ImageView ivChatPhoto, @NonNull LinearLayout llChatBubble,
      @NonNull LinearLayout llMessageLayout, @NonNull ViewPlumHeadSmallBinding plumHead,
      @NonNull EmojiTextView tvChatMessage) {
    this.rootView = rootView;
    this.cgMessage = cgMessage;
    this.ivChatPhoto = ivChatPhoto;
    this.llChatBubble = llChatBubble;
    this.llMessageLayout = llMessageLayout;
    this.plumHead = plumHead;
    this.tvChatMessage = tvChatMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the two-argument inflate attaches the layout's views to
    // it and bind then searches it; getRoot() afterwards returns this same parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_chat_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so breaking out of this block leaves it naming the first
    // missing view in lookup order; e.g. if cg_message is found but iv_chat_photo is not, the
    // message names iv_chat_photo and later ids are never checked.
    missingId: {
      id = R.id.cg_message;
      ChipGroup cgMessage = rootView.findViewById(id);
      if (cgMessage == null) {
        break missingId;
      }

      id = R.id.iv_chat_photo;
      ImageView ivChatPhoto = rootView.findViewById(id);
      if (ivChatPhoto == null) {
        break missingId;
      }

      id = R.id.ll_chat_bubble;
      LinearLayout llChatBubble = rootView.findViewById(id);
      if (llChatBubble == null) {
        break missingId;
      }

      id = R.id.ll_message_layout;
      LinearLayout llMessageLayout = rootView.findViewById(id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.plum_head;
      View plumHead = rootView.findViewById(id);
      if (plumHead == null) {
        break missingId;
      }
      // plum_head is found as a plain View and handed to ViewPlumHeadSmallBinding.bind, which does
      // its own lookups within that view.
      ViewPlumHeadSmallBinding binding_plumHead = ViewPlumHeadSmallBinding.bind(plumHead);

      id = R.id.tv_chat_message;
      EmojiTextView tvChatMessage = rootView.findViewById(id);
      if (tvChatMessage == null) {
        break missingId;
      }

      return new ViewChatMessageBinding(rootView, cgMessage, ivChatPhoto, llChatBubble,
          llMessageLayout, binding_plumHead, tvChatMessage);
    }
    // Yields the full resource name, e.g. "com.renterio.app:id/cg_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
