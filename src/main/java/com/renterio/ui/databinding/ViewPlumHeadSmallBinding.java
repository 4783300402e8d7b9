/*
 * Binds the view_plum_head_small layout, whose root is a FrameLayout holding an image view. Here
 * inflate creates a separate root view, attaches it only on request, and then passes that root to
 * bind. The bind method casts the root to FrameLayout, so any other root type fails with
 * ClassCastException.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumHeadSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSadPlum;

  @NonNull
  public final ImageView ivSadPlum;

  private ViewPlumHeadSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSadPlum,
      @NonNull ImageView ivSadPlum) {
    this.rootView = rootView;
    this.flSadPlum = flSadPlum;
    this.ivSadPlum = ivSadPlum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumHeadSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached root that the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumHeadSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build layout params;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.view_plum_head_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewPlumHeadSmallBinding.bind(root);
  }

  @NonNull
  public static ViewPlumHeadSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      // The root view itself is the fl_sad_plum container.
      FrameLayout flSadPlum = ((FrameLayout) rootView);

      id = R.id.iv_sad_plum;
      ImageView ivSadPlum = rootView.findViewById(id);
      if (ivSadPlum == null) {
        break missingId;
      }

      return new ViewPlumHeadSmallBinding((FrameLayout) rootView, flSadPlum, ivSadPlum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
