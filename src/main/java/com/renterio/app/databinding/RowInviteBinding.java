/*
 * Binds row_invite, a ConstraintLayout whose six required children are found by ID and exposed as
 * public fields. inflate loads the layout, adds it to a parent only when attachToParent is true,
 * and passes the root to bind. bind looks up the children in order and stops at the first one
 * missing, throwing a NullPointerException that names its resource ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.emojis.PlumEmojiAnimationLayout;
import com.renterio.ui.views.PlumEmojiImageView;

public final class RowInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final PlumEmojiAnimationLayout pealInviteStatus;

  @NonNull
  public final PlumEmojiImageView peivInviteIcon;

  /**
   * Typed as EmojiTextView rather than plain TextView, so the layout entry must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final EmojiTextView tvInviteStatus;

  @NonNull
  public final TextView tvNameInvited;

  private RowInviteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSuccess,
      @NonNull ImageView ivSuccess, @NonNull PlumEmojiAnimationLayout pealInviteStatus,
      @NonNull PlumEmojiImageView peivInviteIcon, @NonNull EmojiTextView tvInviteStatus,
      @NonNull TextView tvNameInvited) {
    this.rootView = rootView;
    this.flSuccess = flSuccess;
    this.ivSuccess = ivSuccess;
    this.pealInviteStatus = pealInviteStatus;
    this.peivInviteIcon = peivInviteIcon;
    this.tvInviteStatus = tvInviteStatus;
    this.tvNameInvited = tvNameInvited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; addView below does the attaching, so
    // the method returns the row root and not the parent.
    View root = inflater.inflate(R.layout.row_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInviteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it is the ID of the missing view.
    int id;
    missingId: {
      id = R.id.fl_success;
      // Lookups run in the order the constructor takes them, and the first null ends the block, so
      // later IDs are never checked.
      FrameLayout flSuccess = (FrameLayout) rootView.findViewById(id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.peal_invite_status;
      PlumEmojiAnimationLayout pealInviteStatus =
          (PlumEmojiAnimationLayout) rootView.findViewById(id);
      if (pealInviteStatus == null) {
        break missingId;
      }

      id = R.id.peiv_invite_icon;
      PlumEmojiImageView peivInviteIcon = (PlumEmojiImageView) rootView.findViewById(id);
      if (peivInviteIcon == null) {
        break missingId;
      }

      id = R.id.tv_invite_status;
      EmojiTextView tvInviteStatus = (EmojiTextView) rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_invited;
      TextView tvNameInvited = (TextView) rootView.findViewById(id);
      if (tvNameInvited == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new RowInviteBinding((ConstraintLayout) rootView, flSuccess, ivSuccess,
          pealInviteStatus, peivInviteIcon, tvInviteStatus, tvNameInvited);
    }
    // Example: with peiv_invite_icon absent, the block breaks with id set to
    // R.id.peiv_invite_icon, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
