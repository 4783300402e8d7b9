/*
 * Wraps ixsafen_fragment_flow_capture_result. The inflate methods create the tree and pass it to
 * bind, which resolves two buttons, a FrameLayout and a ScalableVideoPlayerView by id and keeps
 * them, with the LinearLayout root, in final fields. The constructor is private, so bind is the
 * only way in and every instance holds all four views. A missing child stops bind with a
 * NullPointerException that names it.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.ui.widget.Button;
import com.ixsafen.android.sdk.capture.ui.widget.ScalableVideoPlayerView;

/**
 * Typed holder for the views of ixsafen_fragment_flow_capture_result; unlike the other bindings
 * here, its root is a LinearLayout.
 */
public final class IxsafenFragmentFlowCaptureResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirstAction;

  @NonNull
  public final Button btnSecondAction;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ScalableVideoPlayerView videoPreview;

  private IxsafenFragmentFlowCaptureResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirstAction, @NonNull Button btnSecondAction,
      @NonNull FrameLayout videoContainer, @NonNull ScalableVideoPlayerView videoPreview) {
    this.rootView = rootView;
    this.btnFirstAction = btnFirstAction;
    this.btnSecondAction = btnSecondAction;
    this.videoContainer = videoContainer;
    this.videoPreview = videoPreview;
  }

  /**
   * Return type is narrowed to LinearLayout, matching the root cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added by addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_capture_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // Checks run btnFirstAction, btnSecondAction, videoContainer, videoPreview; if several are
    // missing, only the first in this order is reported.
    missingId: {
      id = ResourceIds.ViewIds.btnFirstAction;
      Button btnFirstAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFirstAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnSecondAction;
      Button btnSecondAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.videoContainer;
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.videoPreview;
      ScalableVideoPlayerView videoPreview = (ScalableVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new IxsafenFragmentFlowCaptureResultBinding((LinearLayout) rootView, btnFirstAction,
          btnSecondAction, videoContainer, videoPreview);
    }
    // Builds the message from the resource name of the id left by the break, giving
    // package:type/entry text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
