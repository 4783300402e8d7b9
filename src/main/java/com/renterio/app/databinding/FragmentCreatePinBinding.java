/*
 * Wraps the create-PIN screen's view tree from R.layout.fragment_create_pin and exposes its views
 * as typed fields. inflate builds the tree and hands it to bind. bind looks up six child views by
 * ID and passes them, with the root, to the private constructor. Callers read the views through
 * the public final fields and install the tree through getRoot. Every route to the constructor
 * goes through bind, so any instance holds non-null references to all seven views.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llPinContent;

  @NonNull
  public final MaterialButton mbCreatePin;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCreatePinSubtitle;

  @NonNull
  public final TextView tvCreatePinTitle;

  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout llPinContent, @NonNull MaterialButton mbCreatePin,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvCreatePinSubtitle,
      @NonNull TextView tvCreatePinTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llPinContent = llPinContent;
    this.mbCreatePin = mbCreatePin;
    this.toolbar = toolbar;
    this.tvCreatePinSubtitle = tvCreatePinSubtitle;
    this.tvCreatePinTitle = tvCreatePinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params. Attaching happens
    // separately below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first view that was not found, and the views after it are
    // never checked.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_pin_content;
      LinearLayout llPinContent = rootView.findViewById(id);
      if (llPinContent == null) {
        break missingId;
      }

      id = R.id.mb_create_pin;
      MaterialButton mbCreatePin = rootView.findViewById(id);
      if (mbCreatePin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create_pin_subtitle;
      TextView tvCreatePinSubtitle = rootView.findViewById(id);
      if (tvCreatePinSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_create_pin_title;
      TextView tvCreatePinTitle = rootView.findViewById(id);
      if (tvCreatePinTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, ivLock, llPinContent,
          mbCreatePin, toolbar, tvCreatePinSubtitle, tvCreatePinTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
