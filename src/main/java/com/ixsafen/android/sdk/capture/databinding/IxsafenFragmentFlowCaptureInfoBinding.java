/*
 * Wraps ixsafen_fragment_flow_capture_info. The inflate methods build the tree and hand it to
 * bind, which fetches four children by id and treats the root itself as the content view. The
 * results sit in final fields set once by the private constructor, so each instance holds every
 * view. The first absent child ends bind with a NullPointerException naming its resource.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.ui.camera.OverlayTextView;
import com.ixsafen.android.sdk.capture.ui.widget.Button;

/**
 * Typed holder for the views of ixsafen_fragment_flow_capture_info; all fields are non-null after
 * bind.
 */
public final class IxsafenFragmentFlowCaptureInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Same object as the root returned by getRoot, because bind assigns the root here rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView documentOverlay;

  @NonNull
  public final FrameLayout frameOverlayContainer;

  @NonNull
  public final OverlayTextView overlayTextContainer;

  private IxsafenFragmentFlowCaptureInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAction, @NonNull RelativeLayout content,
      @NonNull ImageView documentOverlay, @NonNull FrameLayout frameOverlayContainer,
      @NonNull OverlayTextView overlayTextContainer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.content = content;
    this.documentOverlay = documentOverlay;
    this.frameOverlayContainer = frameOverlayContainer;
    this.overlayTextContainer = overlayTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root to the parent
    // below and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_capture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // The checks run btnAction, documentOverlay, frameOverlayContainer, overlayTextContainer, so
    // the message names the first of these that the layout lacks.
    missingId: {
      id = ResourceIds.ViewIds.btnAction;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // content is the root cast to RelativeLayout, with no lookup or null check, since
      // findChildViewById only searches below the root and could not return it. A root of another
      // class throws ClassCastException here, before the remaining lookups run.
      RelativeLayout content = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.documentOverlay;
      ImageView documentOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentOverlay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.frameOverlayContainer;
      FrameLayout frameOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOverlayContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.overlayTextContainer;
      // A child with this id that is not an OverlayTextView fails this cast with
      // ClassCastException rather than raising the missing-view error.
      OverlayTextView overlayTextContainer = (OverlayTextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayTextContainer == null) {
        break missingId;
      }

      return new IxsafenFragmentFlowCaptureInfoBinding((RelativeLayout) rootView, btnAction, content,
          documentOverlay, frameOverlayContainer, overlayTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
