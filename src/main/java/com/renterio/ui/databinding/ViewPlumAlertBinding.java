/*
 * Binds an alert view with a title, a subtitle, an emoji error message, a thumbnail, two image
 * views and a barrier. inflate adds the layout's content into a required parent and binds the
 * parent as the root. bind looks up all seven children in a fixed order and throws naming the
 * first one not found, so the binding is built only when the whole set is present.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

/**
 * The constructor is private, so each instance comes from bind with all seven child references
 * non-null and taken from rootView's tree.
 */
public final class ViewPlumAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierActions;

  @NonNull
  public final EmojiTextView etvErrorMessage;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlumEmojiImageView peivThumb;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewPlumAlertBinding(@NonNull View rootView, @NonNull Barrier barrierActions,
      @NonNull EmojiTextView etvErrorMessage, @NonNull ImageView ivAction,
      @NonNull ImageView ivClose, @NonNull PlumEmojiImageView peivThumb,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierActions = barrierActions;
    this.etvErrorMessage = etvErrorMessage;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.peivThumb = peivThumb;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the two-argument inflate attaches into parent and bind then
    // searches the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barrier, error message, action, close, thumbnail, subtitle, title; if both
    // iv_close and tv_title are absent, the message names iv_close, the first one reached.
    missingId: {
      id = R.id.barrier_actions;
      Barrier barrierActions = (Barrier) rootView.findViewById(id);
      if (barrierActions == null) {
        break missingId;
      }

      id = R.id.etv_error_message;
      EmojiTextView etvErrorMessage = (EmojiTextView) rootView.findViewById(id);
      if (etvErrorMessage == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = (ImageView) rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.peiv_thumb;
      PlumEmojiImageView peivThumb = (PlumEmojiImageView) rootView.findViewById(id);
      if (peivThumb == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ViewPlumAlertBinding(rootView, barrierActions, etvErrorMessage, ivAction, ivClose,
          peivThumb, tvSubtitle, tvTitle);
    }
    // Turns the stored int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
