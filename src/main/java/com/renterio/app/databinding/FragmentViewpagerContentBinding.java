/*
 * Binds the fragment_viewpager_content layout: a ConstraintLayout root holding two images and two
 * text views. inflate builds the tree and passes it to bind. bind casts the root, then requires
 * each child by ID in a fixed order. It either builds a binding whose fields are all non-null or
 * throws, naming the first absent ID. The root is returned by getRoot and is also exposed as the
 * public cntViewpagerContent field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentViewpagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; bind assigns it from the root itself, not through an ID lookup.
   */
  @NonNull
  public final ConstraintLayout cntViewpagerContent;

  @NonNull
  public final ImageView ivContentBackground;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final TextView tvContentSubtitle;

  @NonNull
  public final TextView tvContentTitle;

  private FragmentViewpagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerContent, @NonNull ImageView ivContentBackground,
      @NonNull ImageView ivContentIcon, @NonNull TextView tvContentSubtitle,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.cntViewpagerContent = cntViewpagerContent;
    this.ivContentBackground = ivContentBackground;
    this.ivContentIcon = ivContentIcon;
    this.tvContentSubtitle = tvContentSubtitle;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build LayoutParams from the root's layout
    // attributes. The caller must add the returned view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view passed to bind is the inflated root. If
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_viewpager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than with the missing-view exception.
      ConstraintLayout cntViewpagerContent = (ConstraintLayout) rootView;

      // findViewById also checks the root itself, so the lookup still succeeds if the root carries
      // this ID.
      id = R.id.iv_content_background;
      ImageView ivContentBackground = (ImageView) rootView.findViewById(id);
      if (ivContentBackground == null) {
        break missingId;
      }

      id = R.id.iv_content_icon;
      ImageView ivContentIcon = (ImageView) rootView.findViewById(id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_subtitle;
      TextView tvContentSubtitle = (TextView) rootView.findViewById(id);
      if (tvContentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Only reached once all four child lookups have returned non-null.
      return new FragmentViewpagerContentBinding((ConstraintLayout) rootView,
          cntViewpagerContent, ivContentBackground, ivContentIcon, tvContentSubtitle,
          tvContentTitle);
    }
    // id names the first failed lookup. For example, if iv_content_icon is missing,
    // iv_content_background has already been found and the message names iv_content_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
