/*
 * Wraps ixsafen_fragment_flow_capture_check. The inflate methods build the tree and pass it to
 * bind, which finds four children by id and keeps them with the RelativeLayout root in final
 * fields. Instances come only from bind through the private constructor, so each one holds all
 * four views.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView;

/**
 * Typed holder for the views of ixsafen_fragment_flow_capture_check; all fields are non-null after
 * bind.
 */
public final class IxsafenFragmentFlowCaptureCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View with no cast, so any view class under this id is accepted.
   */
  @NonNull
  public final View checkMarkBg;

  @NonNull
  public final RelativeLayout checkMarkContainer;

  @NonNull
  public final FlowStepsIndicatorView flowStepsIndicator;

  @NonNull
  public final FrameLayout frameOverlayContainer;

  private IxsafenFragmentFlowCaptureCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull View checkMarkBg, @NonNull RelativeLayout checkMarkContainer,
      @NonNull FlowStepsIndicatorView flowStepsIndicator,
      @NonNull FrameLayout frameOverlayContainer) {
    this.rootView = rootView;
    this.checkMarkBg = checkMarkBg;
    this.checkMarkContainer = checkMarkContainer;
    this.flowStepsIndicator = flowStepsIndicator;
    this.frameOverlayContainer = frameOverlayContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_capture_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureCheckBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // Missing views are checked in the order checkMarkBg, checkMarkContainer, flowStepsIndicator,
    // frameOverlayContainer; only the first gap is reported, even if several are absent.
    missingId: {
      id = ResourceIds.ViewIds.checkMarkBg;
      View checkMarkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.checkMarkContainer;
      RelativeLayout checkMarkContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkMarkContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flowStepsIndicator;
      FlowStepsIndicatorView flowStepsIndicator = (FlowStepsIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (flowStepsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.frameOverlayContainer;
      FrameLayout frameOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOverlayContainer == null) {
        break missingId;
      }

      // The root needs no lookup and is cast straight to RelativeLayout; a root of another class
      // makes this cast throw ClassCastException.
      return new IxsafenFragmentFlowCaptureCheckBinding((RelativeLayout) rootView, checkMarkBg,
          checkMarkContainer, flowStepsIndicator, frameOverlayContainer);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
