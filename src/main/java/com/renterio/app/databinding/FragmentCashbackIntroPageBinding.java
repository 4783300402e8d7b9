/*
 * Gives typed access to a single cashback intro page: an illustration image with a title and
 * subtitle under a ConstraintLayout root. bind finds and null-checks the three children in order
 * and builds the binding only if all exist. The inflate overloads inflate the page layout and hand
 * its root to bind.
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

public final class FragmentCashbackIntroPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvContentSubtitle;

  @NonNull
  public final TextView tvContentTitle;

  private FragmentCashbackIntroPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull TextView tvContentSubtitle,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tvContentSubtitle = tvContentSubtitle;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that root, not parent, is what
    // bind inspects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cashback_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackIntroPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_illustration;
      ImageView ivIllustration = rootView.findViewById(id);
      if (ivIllustration == null) {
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

      return new FragmentCashbackIntroPageBinding((ConstraintLayout) rootView, ivIllustration,
          tvContentSubtitle, tvContentTitle);
    }
    // Only reached through a break, with id equal to the first of iv_illustration,
    // tv_content_subtitle and tv_content_title whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
