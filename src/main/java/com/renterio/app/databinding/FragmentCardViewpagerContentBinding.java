/*
 * Gives typed access to a pager content card made of an icon, a title and a subtitle under a
 * ConstraintLayout root. Instances come from bind, either directly or through the inflate
 * overloads. The root doubles as cntViewpagerContent, so only the three children are looked up and
 * checked before the binding is built.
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

public final class FragmentCardViewpagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it with the root rather than a found child.
   */
  @NonNull
  public final ConstraintLayout cntViewpagerContent;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final TextView tvContentSubtitle;

  @NonNull
  public final TextView tvContentTitle;

  private FragmentCardViewpagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerContent, @NonNull ImageView ivContentIcon,
      @NonNull TextView tvContentSubtitle, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.cntViewpagerContent = cntViewpagerContent;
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
  public static FragmentCardViewpagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached and the inflater has no container to
    // build layout parameters for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardViewpagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps root, not parent, as the inflated view that
    // bind receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_viewpager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardViewpagerContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout cntViewpagerContent = (ConstraintLayout) rootView;

      id = R.id.iv_content_icon;
      ImageView ivContentIcon = rootView.findViewById(id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_subtitle;
      TextView tvContentSubtitle = rootView.findViewById(id);
      if (tvContentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new FragmentCardViewpagerContentBinding((ConstraintLayout) rootView,
          cntViewpagerContent, ivContentIcon, tvContentSubtitle, tvContentTitle);
    }
    // Builds the message from the full resource name of the ID that failed, in package:type/entry
    // form, so a missing tv_content_title is reported under its id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
