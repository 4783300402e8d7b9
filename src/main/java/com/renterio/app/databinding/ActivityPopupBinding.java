/*
 * Binds the activity_popup layout, whose ConstraintLayout root is exposed both by getRoot and as
 * clPopup, plus one head image view found by id. bind throws a NullPointerException naming
 * phi_popup when that view is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumHeadImageView;

public final class ActivityPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the root view itself, so it and rootView are the same object.
   */
  public final ConstraintLayout clPopup;

  public final PlumHeadImageView phiPopup;

  private ActivityPopupBinding(ConstraintLayout rootView, ConstraintLayout clPopup,
      PlumHeadImageView phiPopup) {
    this.rootView = rootView;
    this.clPopup = clPopup;
    this.phiPopup = phiPopup;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPopupBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before the single
      // lookup. A null root gets through the cast and fails at findViewById.
      ConstraintLayout clPopup = (ConstraintLayout) rootView;

      id = R.id.phi_popup;
      PlumHeadImageView phiPopup = rootView.findViewById(id);
      if (phiPopup == null) {
        break missingId;
      }

      return new ActivityPopupBinding((ConstraintLayout) rootView, clPopup, phiPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
