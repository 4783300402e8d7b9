/*
 * Binds the fragment_about_your_energy_cant_switch screen layout: a ConstraintLayout root holding
 * an image, a content LinearLayout, an action button, a toolbar, and subtitle and title texts.
 * Callers either inflate fresh or call bind on a view they already have, and both routes resolve
 * all six children in one pass before the constructor stores them. Every field is final and
 * non-null, so once creation returns, code using the binding can read any child without null
 * checks.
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

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAboutYourEnergyCantSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCantSwitchYou;

  @NonNull
  public final LinearLayout llCantSwitchYouContent;

  @NonNull
  public final PlumMaterialButton mbCantSwitchYou;

  /**
   * Looked up by the plain toolbar id, so findViewById returns the first match found while
   * searching the root and its descendants.
   */
  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCantSwitchYouSubtitle;

  @NonNull
  public final TextView tvCantSwitchYouTitle;

  private FragmentAboutYourEnergyCantSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCantSwitchYou, @NonNull LinearLayout llCantSwitchYouContent,
      @NonNull PlumMaterialButton mbCantSwitchYou, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCantSwitchYouSubtitle, @NonNull TextView tvCantSwitchYouTitle) {
    this.rootView = rootView;
    this.ivCantSwitchYou = ivCantSwitchYou;
    this.llCantSwitchYouContent = llCantSwitchYouContent;
    this.mbCantSwitchYou = mbCantSwitchYou;
    this.toolbar = toolbar;
    this.tvCantSwitchYouSubtitle = tvCantSwitchYouSubtitle;
    this.tvCantSwitchYouTitle = tvCantSwitchYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutYourEnergyCantSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutYourEnergyCantSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still shapes the root's layout params. When
    // attachToParent is true the root is added after inflation, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_about_your_energy_cant_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutYourEnergyCantSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_cant_switch_you through tv_cant_switch_you_title. Whichever child is
    // null first is reported, and the rest are skipped.
    missingId: {
      id = R.id.iv_cant_switch_you;
      ImageView ivCantSwitchYou = rootView.findViewById(id);
      if (ivCantSwitchYou == null) {
        break missingId;
      }

      id = R.id.ll_cant_switch_you_content;
      LinearLayout llCantSwitchYouContent = rootView.findViewById(id);
      if (llCantSwitchYouContent == null) {
        break missingId;
      }

      id = R.id.mb_cant_switch_you;
      PlumMaterialButton mbCantSwitchYou = rootView.findViewById(id);
      if (mbCantSwitchYou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cant_switch_you_subtitle;
      TextView tvCantSwitchYouSubtitle = rootView.findViewById(id);
      if (tvCantSwitchYouSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cant_switch_you_title;
      TextView tvCantSwitchYouTitle = rootView.findViewById(id);
      if (tvCantSwitchYouTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is deferred to here, after all six children are found.
      return new FragmentAboutYourEnergyCantSwitchBinding((ConstraintLayout) rootView,
          ivCantSwitchYou, llCantSwitchYouContent, mbCantSwitchYou, toolbar,
          tvCantSwitchYouSubtitle, tvCantSwitchYouTitle);
    }
    // Reached only through a break, so id here is never an id that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
