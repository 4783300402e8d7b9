/*
 * Wraps ixsafen_fragment_flow_info. The inflate methods build the tree and pass it to bind, which
 * finds two buttons, an ImageView, a plain View and a TextView by id and stores them with the
 * LinearLayout root. Only bind can call the private constructor, so each instance carries all five
 * views, and the first missing one makes bind throw a NullPointerException naming it.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.ResourceIds;
import com.ixsafen.android.sdk.capture.ui.widget.Button;

/**
 * Typed holder for the views of ixsafen_fragment_flow_info; its root is a LinearLayout, and all
 * fields are non-null after bind.
 */
public final class IxsafenFragmentFlowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Typed as plain View, so bind takes whatever view has this id without a cast.
   */
  @NonNull
  public final View iconBackground;

  @NonNull
  public final TextView infoText;

  private IxsafenFragmentFlowInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDiscard, @NonNull ImageView checkIcon, @NonNull View iconBackground,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDiscard = btnDiscard;
    this.checkIcon = checkIcon;
    this.iconBackground = iconBackground;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentFlowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentFlowInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.ixsafen_fragment_flow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentFlowInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a break reports the missing one.
    int id;
    // Missing views are found in the order btnConfirm, btnDiscard, checkIcon, iconBackground,
    // infoText; only the first absent one is reported.
    missingId: {
      id = ResourceIds.ViewIds.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnDiscard;
      Button btnDiscard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.checkIcon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iconBackground;
      // No cast here, so this step can fail only through the view being absent, not through its
      // class.
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout or this cast throws
      // ClassCastException.
      return new IxsafenFragmentFlowInfoBinding((LinearLayout) rootView, btnConfirm, btnDiscard,
          checkIcon, iconBackground, infoText);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
