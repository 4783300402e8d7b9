/*
 * Maps the tile card layout's eight child views to typed fields, so callers need no lookups of
 * their own. inflate attaches the layout to a non-null parent and binds from that parent. bind can
 * also be called on any view tree that already holds these ids. bind checks the ids in a fixed
 * order and stops at the first one that returns null, raising an exception named after that id's
 * resource.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.text.PlumAmountHiddenView;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumTileCardBinding implements ViewBinding {
  /**
   * Holds the view that bind started from; after inflate this is the parent passed in, not a view
   * created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final EmojiTextView etvError;

  @NonNull
  public final ImageView ivTileExtraIcon;

  @NonNull
  public final ProgressBar pbPercentage;

  @NonNull
  public final PlumEmojiImageView peiTileIcon;

  @NonNull
  public final PlumAmountHiddenView ptvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private ViewPlumTileCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBackground, @NonNull EmojiTextView etvError,
      @NonNull ImageView ivTileExtraIcon, @NonNull ProgressBar pbPercentage,
      @NonNull PlumEmojiImageView peiTileIcon, @NonNull PlumAmountHiddenView ptvTitle,
      @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.etvError = etvError;
    this.ivTileExtraIcon = ivTileExtraIcon;
    this.pbPercentage = pbPercentage;
    this.peiTileIcon = peiTileIcon;
    this.ptvTitle = ptvTitle;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumTileCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached to parent and then looked up from
    // it; without a parent there would be nothing to bind from.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_tile_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumTileCardBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. A view found under an id but of another
    // class fails the cast with a ClassCastException instead of reaching the null check.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = (ConstraintLayout) rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.etv_error;
      EmojiTextView etvError = (EmojiTextView) rootView.findViewById(id);
      if (etvError == null) {
        break missingId;
      }

      id = R.id.iv_tile_extra_icon;
      ImageView ivTileExtraIcon = (ImageView) rootView.findViewById(id);
      if (ivTileExtraIcon == null) {
        break missingId;
      }

      id = R.id.pb_percentage;
      ProgressBar pbPercentage = (ProgressBar) rootView.findViewById(id);
      if (pbPercentage == null) {
        break missingId;
      }

      id = R.id.pei_tile_icon;
      PlumEmojiImageView peiTileIcon = (PlumEmojiImageView) rootView.findViewById(id);
      if (peiTileIcon == null) {
        break missingId;
      }

      id = R.id.ptv_title;
      // The cast requires the view under ptv_title to be a PlumAmountHiddenView or a subclass; a
      // plain TextView there would fail the cast.
      PlumAmountHiddenView ptvTitle = (PlumAmountHiddenView) rootView.findViewById(id);
      if (ptvTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ViewPlumTileCardBinding(rootView, clBackground, etvError, ivTileExtraIcon,
          pbPercentage, peiTileIcon, ptvTitle, tvName, tvSubtitle);
    }
    // Reached only by a break, with id naming the first absent view: for example etv_error when
    // cl_background exists but the error text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
