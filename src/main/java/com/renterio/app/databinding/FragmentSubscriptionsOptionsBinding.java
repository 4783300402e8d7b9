/*
 * Binds the views of the fragment_subscriptions_options layout, rooted at a MotionLayout, to typed
 * fields. These are a frame layout, a continue button, a scroll view, a menu row, three
 * RecyclerViews, a Material TabLayout, a toolbar, four text views and four divider views. inflate
 * builds the layout and passes its root to bind, which looks up these seventeen views by id in a
 * fixed order. Only when every lookup succeeds does bind cast the root and construct the binding,
 * so no field is ever null. The first missing id ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSubscriptionsOptionsBinding implements ViewBinding {
  /**
   * The layout's MotionLayout root, reachable only through getRoot; unlike the start-subscription
   * binding, no separate public field repeats it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvSubscriptions;

  @NonNull
  public final PlumMenuRow pmrPromotedFeature;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvWhatElse;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvFeaturesTitle;

  @NonNull
  public final TextView tvInvestingInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatElse;

  @NonNull
  public final View vDividerCards;

  @NonNull
  public final View vDividerComingSoon;

  @NonNull
  public final View vDividerFeatures;

  @NonNull
  public final View vDividerWhatElse;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private FragmentSubscriptionsOptionsBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvSubscriptions, @NonNull PlumMenuRow pmrPromotedFeature,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvWhatElse, @NonNull TabLayout tabs, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvFeaturesTitle, @NonNull TextView tvInvestingInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatElse, @NonNull View vDividerCards,
      @NonNull View vDividerComingSoon, @NonNull View vDividerFeatures,
      @NonNull View vDividerWhatElse) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mbContinue = mbContinue;
    this.nsvSubscriptions = nsvSubscriptions;
    this.pmrPromotedFeature = pmrPromotedFeature;
    this.rvFeatures = rvFeatures;
    this.rvProducts = rvProducts;
    this.rvWhatElse = rvWhatElse;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvFeaturesTitle = tvFeaturesTitle;
    this.tvInvestingInfo = tvInvestingInfo;
    this.tvTitle = tvTitle;
    this.tvWhatElse = tvWhatElse;
    this.vDividerCards = vDividerCards;
    this.vDividerComingSoon = vDividerComingSoon;
    this.vDividerFeatures = vDividerFeatures;
    this.vDividerWhatElse = vDividerWhatElse;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the result is a detached tree whose root has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentSubscriptionsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the MotionLayout itself, which bind needs.
    // A non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_subscriptions_options, parent, false);
    // The parent is attached to by hand here, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Seventeen lookups in field order. id is reassigned before each one, so after a break it
    // holds exactly the id that returned null.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_subscriptions;
      NestedScrollView nsvSubscriptions = rootView.findViewById(id);
      if (nsvSubscriptions == null) {
        break missingId;
      }

      id = R.id.pmr_promoted_feature;
      PlumMenuRow pmrPromotedFeature = rootView.findViewById(id);
      if (pmrPromotedFeature == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = rootView.findViewById(id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_what_else;
      RecyclerView rvWhatElse = rootView.findViewById(id);
      if (rvWhatElse == null) {
        break missingId;
      }

      // The found view must be a TabLayout from the Material library. findViewById casts to the
      // declared type, so a different class under this id fails with ClassCastException rather
      // than a null.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_features_title;
      TextView tvFeaturesTitle = rootView.findViewById(id);
      if (tvFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.tv_investing_info;
      TextView tvInvestingInfo = rootView.findViewById(id);
      if (tvInvestingInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_what_else;
      TextView tvWhatElse = rootView.findViewById(id);
      if (tvWhatElse == null) {
        break missingId;
      }

      id = R.id.v_divider_cards;
      View vDividerCards = rootView.findViewById(id);
      if (vDividerCards == null) {
        break missingId;
      }

      id = R.id.v_divider_coming_soon;
      View vDividerComingSoon = rootView.findViewById(id);
      if (vDividerComingSoon == null) {
        break missingId;
      }

      id = R.id.v_divider_features;
      View vDividerFeatures = rootView.findViewById(id);
      if (vDividerFeatures == null) {
        break missingId;
      }

      // The last lookup; after it succeeds, control falls through to the constructor call instead
      // of the break.
      id = R.id.v_divider_what_else;
      View vDividerWhatElse = rootView.findViewById(id);
      if (vDividerWhatElse == null) {
        break missingId;
      }

      // The cast of the root happens only after all lookups, so a root that is not a MotionLayout
      // gives ClassCastException, not the missing-view error.
      return new FragmentSubscriptionsOptionsBinding((MotionLayout) rootView, frameLayout,
          mbContinue, nsvSubscriptions, pmrPromotedFeature, rvFeatures, rvProducts, rvWhatElse,
          tabs, toolbar, tvFeaturesTitle, tvInvestingInfo, tvTitle, tvWhatElse, vDividerCards,
          vDividerComingSoon, vDividerFeatures, vDividerWhatElse);
    }
    // Reached only by a break. getResourceName expands the id into its package:type/entry form,
    // for example ending in id/rv_products when the products list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
