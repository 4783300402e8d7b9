/*
 * Wraps the ixsafen_fragment_flow_capture layout. The inflate methods create the view tree and
 * hand it to bind, which looks up eight child views by id in a fixed order and stores them, with
 * the RelativeLayout root, in final fields. The constructor is private, so a binding object either
 * holds every view or is never created. A missing view stops bind with a NullPointerException
 * naming the resource, and a view of the wrong class fails at its cast.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.edge_detector.EdgeDetectorFrame;
import com.ixsafen.android.sdk.capture.ui.widget.Button;
import com.ixsafen.android.sdk.capture.ui.widget.FlowStepsIndicatorView;
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble;

/**
 * Typed holder for the views of ixsafen_fragment_flow_capture; every public field is non-null once
 * bind returns.
 */
public final class IxsafenFragmentFlowCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final Button btnCaptureAction;

  @NonNull
  public final EdgeDetectorFrame edgeDetectionFrame;

  @NonNull
  public final FlowStepsIndicatorView flowStepsIndicator;

  @NonNull
  public final FrameLayout frameOverlayContainer;

  @NonNull
  public final CaptureValidationBubble infoMessageBubble;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Private, so bind is the only path that creates an instance; the arguments are stored without
   * checks because bind has already rejected nulls.
   */
  private IxsafenFragmentFlowCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomInfoContainer, @NonNull Button btnCaptureAction,
      @NonNull EdgeDetectorFrame edgeDetectionFrame,
      @NonNull FlowStepsIndicatorView flowStepsIndicator,
      @NonNull FrameLayout frameOverlayContainer,
      @NonNull CaptureValidationBubble infoMessageBubble, @NonNull TextView mainText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.bottomInfoContainer = bottomInfoContainer;
    this.btnCaptureAction = btnCaptureAction;
    this.edgeDetectionFrame = edgeDetectionFrame;
    this.flowStepsIndicator = flowStepsIndicator;
    this.frameOverlayContainer = frameOverlayContainer;
    this.infoMessageBubble = infoMessageBubble;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the returned view
    // is the layout root rather than the parent; the parent supplies only layout params. Attaching
    // happens by hand below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowCaptureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and only the return at its
    // end leaves with a binding. Because the checks run in this order, a layout lacking both
    // mainText and secondaryText is reported as missing mainText.
    missingId: {
      id = ResourceIds.ViewIds.bottomInfoContainer;
      LinearLayout bottomInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCaptureAction;
      Button btnCaptureAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edgeDetectionFrame;
      EdgeDetectorFrame edgeDetectionFrame = (EdgeDetectorFrame) ViewBindings.findChildViewById(rootView, id);
      if (edgeDetectionFrame == null) {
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

      id = ResourceIds.ViewIds.infoMessageBubble;
      CaptureValidationBubble infoMessageBubble = (CaptureValidationBubble) ViewBindings.findChildViewById(rootView, id);
      if (infoMessageBubble == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mainText;
      TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById searches below it; a root that is
      // not a RelativeLayout throws ClassCastException here, after every child was found.
      return new IxsafenFragmentFlowCaptureBinding((RelativeLayout) rootView, bottomInfoContainer,
          btnCaptureAction, edgeDetectionFrame, flowStepsIndicator, frameOverlayContainer,
          infoMessageBubble, mainText, secondaryText);
    }
    // Turns the id of the first missing view into its full package:type/entry resource name, so
    // the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
