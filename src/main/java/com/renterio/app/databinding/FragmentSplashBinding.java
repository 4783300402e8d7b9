/*
 * Binds the splash layout's views to typed final fields. inflate builds R.layout.fragment_splash
 * and passes its root to bind, which checks eight ids below the root and throws
 * NullPointerException naming the first absent one, otherwise building the binding. Unlike the
 * other fields, cntSplash is not looked up: it is the root itself.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.view.keyboard.PlumNumberKeyboard;
import com.renterio.ui.view.keyboard.PlumPinComponent;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and cntSplash return the same view.
   */
  @NonNull
  public final ConstraintLayout cntSplash;

  @NonNull
  public final Group gPinViews;

  /**
   * A Guideline only positions constrained views and draws nothing, yet bind still requires its
   * id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final PlumNumberKeyboard pnkKeyboard;

  @NonNull
  public final PlumPinComponent ppcEnterPin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  @NonNull
  public final TextView tvWelcomeTitle;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntSplash, @NonNull Group gPinViews, @NonNull Guideline guideline,
      @NonNull ImageView ivLogo, @NonNull PlumNumberKeyboard pnkKeyboard,
      @NonNull PlumPinComponent ppcEnterPin, @NonNull TextView tvLogout,
      @NonNull TextView tvWelcomeSubtitle, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.cntSplash = cntSplash;
    this.gPinViews = gPinViews;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.pnkKeyboard = pnkKeyboard;
    this.ppcEnterPin = ppcEnterPin;
    this.tvLogout = tvLogout;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout cntSplash = (ConstraintLayout) rootView;

      id = R.id.g_pin_views;
      Group gPinViews = rootView.findViewById(id);
      if (gPinViews == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pnk_keyboard;
      PlumNumberKeyboard pnkKeyboard = rootView.findViewById(id);
      if (pnkKeyboard == null) {
        break missingId;
      }

      id = R.id.ppc_enter_pin;
      PlumPinComponent ppcEnterPin = rootView.findViewById(id);
      if (ppcEnterPin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_welcome_subtitle;
      TextView tvWelcomeSubtitle = rootView.findViewById(id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = rootView.findViewById(id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, cntSplash, gPinViews, guideline,
          ivLogo, pnkKeyboard, ppcEnterPin, tvLogout, tvWelcomeSubtitle, tvWelcomeTitle);
    }
    // The id left from the failed lookup is resolved to its resource name; example: if
    // pnk_keyboard is absent, g_pin_views, guideline and iv_logo pass first and the message names
    // pnk_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
