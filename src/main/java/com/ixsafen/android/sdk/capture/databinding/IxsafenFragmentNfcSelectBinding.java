/*
 * Binds the views of the NFC selection layout to typed fields so callers never look them up by
 * hand. Both inflate overloads inflate the layout resource and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then either builds the binding or throws an error
 * naming the first id it could not find. The root view itself is returned by getRoot, and every
 * field is set once in the private constructor.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.ui.widget.Button;
import com.ixsafen.android.sdk.capture.ui.widget.ShadowedScrollView;

public final class IxsafenFragmentNfcSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView docTypeImage;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final ShadowedScrollView scrollView;

  @NonNull
  public final Button secondaryAction;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final RelativeLayout stepsContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null
   * once an instance exists.
   */
  private IxsafenFragmentNfcSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout descriptionContainer, @NonNull ImageView docTypeImage,
      @NonNull Button primaryAction, @NonNull ShadowedScrollView scrollView,
      @NonNull Button secondaryAction, @NonNull ImageView stepIcon, @NonNull TextView stepTitle,
      @NonNull RelativeLayout stepsContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionContainer = descriptionContainer;
    this.docTypeImage = docTypeImage;
    this.primaryAction = primaryAction;
    this.scrollView = scrollView;
    this.secondaryAction = secondaryAction;
    this.stepIcon = stepIcon;
    this.stepTitle = stepTitle;
    this.stepsContainer = stepsContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentNfcSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentNfcSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. This lets the parent supply
    // layout params while attaching stays optional. Passing attachToParent as true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_nfc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentNfcSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.descriptionContainer;
      // findChildViewById searches below rootView. The cast requires the layout to declare this
      // view with a matching type; a different type throws ClassCastException rather than the
      // missing-view error.
      LinearLayout descriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.docTypeImage;
      ImageView docTypeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (docTypeImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.primaryAction;
      Button primaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.scrollView;
      ShadowedScrollView scrollView = (ShadowedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondaryAction;
      Button secondaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.stepIcon;
      ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.stepTitle;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.stepsContainer;
      RelativeLayout stepsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a RelativeLayout.
      return new IxsafenFragmentNfcSelectBinding((RelativeLayout) rootView, descriptionContainer,
          docTypeImage, primaryAction, scrollView, secondaryAction, stepIcon, stepTitle,
          stepsContainer, subtitle, title);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If both docTypeImage and title were absent, the
    // message would name docTypeImage, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
