/*
 * Wraps ixsafen_fragment_flow_progress. The inflate methods build the tree and hand it to bind,
 * which resolves six children by id, two of them plain Views, and stores them with the
 * RelativeLayout root in final fields. The private constructor leaves bind as the only way to
 * build an instance, so each holds all six views. A missing child ends bind with a
 * NullPointerException carrying its resource name, and a child of the wrong class fails its cast
 * instead.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;

/**
 * Typed holder for the views of ixsafen_fragment_flow_progress; all fields are non-null after bind.
 */
public final class IxsafenFragmentFlowProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and middle are typed as plain View, so bind accepts any view class under their ids.
   */
  @NonNull
  public final View accessibilityView;

  @NonNull
  public final FrameLayout frameOverlayContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final View middle;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressBar timerProgress;

  private IxsafenFragmentFlowProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull View accessibilityView, @NonNull FrameLayout frameOverlayContainer,
      @NonNull TextView mainText, @NonNull View middle,
      @NonNull RelativeLayout progressContainer, @NonNull ProgressBar timerProgress) {
    this.rootView = rootView;
    this.accessibilityView = accessibilityView;
    this.frameOverlayContainer = frameOverlayContainer;
    this.mainText = mainText;
    this.middle = middle;
    this.progressContainer = progressContainer;
    this.timerProgress = timerProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by the inflater; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowProgressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // Lookup order is accessibilityView, frameOverlayContainer, mainText, middle,
    // progressContainer, timerProgress, so the error names the first of these that is absent.
    missingId: {
      id = ResourceIds.ViewIds.accessibilityView;
      View accessibilityView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.frameOverlayContainer;
      FrameLayout frameOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameOverlayContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mainText;
      TextView mainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressContainer;
      RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.timerProgress;
      // Last lookup; once it passes, all six children exist and only the root cast below can still
      // fail.
      ProgressBar timerProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      return new IxsafenFragmentFlowProgressBinding((RelativeLayout) rootView, accessibilityView,
          frameOverlayContainer, mainText, middle, progressContainer, timerProgress);
    }
    // getResourceName yields the package:type/entry name of the id left by the break, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
