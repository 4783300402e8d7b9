/*
 * Binds the seven views of the card_subscription_id layout to typed fields. These include an
 * EmojiTextView from the AndroidX emoji library and the FrameLayout around it. inflate appends the
 * layout into the caller's parent and binds that parent as the root, while bind alone works on any
 * view tree that already contains the ids. Every field is filled before the constructor runs, and
 * a missing view stops construction with an exception naming it.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class CardSubscriptionIdBinding implements ViewBinding {
  /**
   * This is the root that bind searched, which is the caller's parent after inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntContainer;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final FrameLayout flEmojiimageContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvFullname;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CardSubscriptionIdBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntContainer, @NonNull EmojiTextView etvEmoji,
      @NonNull FrameLayout flEmojiimageContainer, @NonNull ImageView ivBadge,
      @NonNull TextView tvFullname, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cntContainer = cntContainer;
    this.etvEmoji = etvEmoji;
    this.flEmojiimageContainer = flEmojiimageContainer;
    this.ivBadge = ivBadge;
    this.tvFullname = tvFullname;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checking parent up front gives a named error. Without a parent, the inflated views would be
    // dropped, because only parent is searched afterwards.
    Objects.requireNonNull(parent, "parent");
    // The inflated children are attached to parent here, so bind on the next line sees them as
    // descendants of parent.
    inflater.inflate(R.layout.card_subscription_id, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSubscriptionIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups go in a fixed order, and id always names the most recent attempt. If etv_emoji
    // is present but fl_emojiimage_container is not, the break leaves id at
    // R.id.fl_emojiimage_container. The findViewById result is cast to the field's type on
    // assignment, so a view of the wrong class fails with ClassCastException instead of reaching
    // the null check.
    missingId: {
      id = R.id.cnt_container;
      ConstraintLayout cntContainer = rootView.findViewById(id);
      if (cntContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = rootView.findViewById(id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null.
      return new CardSubscriptionIdBinding(rootView, cntContainer, etvEmoji, flEmojiimageContainer,
          ivBadge, tvFullname, tvSubtitle, tvTitle);
    }
    // Resolving the id only on failure keeps the success path free of resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
