/*
 * Binds one timeline row layout's six child views to typed fields. inflate attaches the layout to
 * a required parent and binds from that parent, so the binding's root is the parent; bind can also
 * be called directly on a tree that already holds the ids. bind checks the ids in field order and
 * throws a NullPointerException naming the first one not found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewTimelineRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flTimelineIcon;

  @NonNull
  public final ImageView ivTimelineIcon;

  @NonNull
  public final TextView tvTimelineHypertitle;

  @NonNull
  public final TextView tvTimelineSubtitle;

  @NonNull
  public final TextView tvTimelineTitle;

  /**
   * Typed as View, so the layout may use any view class under view_timeline_dots.
   */
  @NonNull
  public final View viewTimelineDots;

  private ViewTimelineRowBinding(@NonNull View rootView, @NonNull FrameLayout flTimelineIcon,
      @NonNull ImageView ivTimelineIcon, @NonNull TextView tvTimelineHypertitle,
      @NonNull TextView tvTimelineSubtitle, @NonNull TextView tvTimelineTitle,
      @NonNull View viewTimelineDots) {
    this.rootView = rootView;
    this.flTimelineIcon = flTimelineIcon;
    this.ivTimelineIcon = ivTimelineIcon;
    this.tvTimelineHypertitle = tvTimelineHypertitle;
    this.tvTimelineSubtitle = tvTimelineSubtitle;
    this.tvTimelineTitle = tvTimelineTitle;
    this.viewTimelineDots = viewTimelineDots;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent because the views are attached to it and looked up from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_timeline_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each null result breaks out with
    // id set to that lookup's id.
    missingId: {
      id = R.id.fl_timeline_icon;
      FrameLayout flTimelineIcon = (FrameLayout) rootView.findViewById(id);
      if (flTimelineIcon == null) {
        break missingId;
      }

      id = R.id.iv_timeline_icon;
      ImageView ivTimelineIcon = (ImageView) rootView.findViewById(id);
      if (ivTimelineIcon == null) {
        break missingId;
      }

      // The three text views are checked in the order hypertitle, subtitle, title, so failures are
      // reported in that order.
      id = R.id.tv_timeline_hypertitle;
      TextView tvTimelineHypertitle = (TextView) rootView.findViewById(id);
      if (tvTimelineHypertitle == null) {
        break missingId;
      }

      id = R.id.tv_timeline_subtitle;
      TextView tvTimelineSubtitle = (TextView) rootView.findViewById(id);
      if (tvTimelineSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      TextView tvTimelineTitle = (TextView) rootView.findViewById(id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline_dots;
      View viewTimelineDots = rootView.findViewById(id);
      if (viewTimelineDots == null) {
        break missingId;
      }

      return new ViewTimelineRowBinding(rootView, flTimelineIcon, ivTimelineIcon,
          tvTimelineHypertitle, tvTimelineSubtitle, tvTimelineTitle, viewTimelineDots);
    }
    // Only reached when a lookup broke out; a complete row returns above and never reads the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
