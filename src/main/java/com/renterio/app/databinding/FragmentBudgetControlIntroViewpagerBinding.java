/*
 * Binds the views of the budget control intro pager layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind finds each required view by id in a fixed
 * order and throws as soon as one is missing, so any instance it returns has every field non-null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renterio.app.R;

public final class FragmentBudgetControlIntroViewpagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as cntViewpagerContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntViewpagerContent;

  @NonNull
  public final LottieAnimationView lavSplashIntro;

  @NonNull
  public final LottieAnimationView lavSplashPage;

  @NonNull
  public final LinearLayout llIntroContainer;

  @NonNull
  public final NestedScrollView nsvSplash;

  @NonNull
  public final ProgressBar pbLottie;

  /**
   * Private, so instances only come from bind after all lookups have succeeded.
   */
  private FragmentBudgetControlIntroViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerContent, @NonNull LottieAnimationView lavSplashIntro,
      @NonNull LottieAnimationView lavSplashPage, @NonNull LinearLayout llIntroContainer,
      @NonNull NestedScrollView nsvSplash, @NonNull ProgressBar pbLottie) {
    this.rootView = rootView;
    this.cntViewpagerContent = cntViewpagerContent;
    this.lavSplashIntro = lavSplashIntro;
    this.lavSplashPage = lavSplashPage;
    this.llIntroContainer = llIntroContainer;
    this.nsvSplash = nsvSplash;
    this.pbLottie = pbLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false, so the parent only supplies layout parameters;
    // attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_budget_control_intro_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlIntroViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; id still holds the
    // failing id for the message after the block.
    missingId: {
      // The root itself serves as this container and is not looked up by id; a root of any other
      // type fails here with ClassCastException.
      ConstraintLayout cntViewpagerContent = (ConstraintLayout) rootView;

      id = R.id.lav_splash_intro;
      LottieAnimationView lavSplashIntro = rootView.findViewById(id);
      if (lavSplashIntro == null) {
        break missingId;
      }

      id = R.id.lav_splash_page;
      LottieAnimationView lavSplashPage = rootView.findViewById(id);
      if (lavSplashPage == null) {
        break missingId;
      }

      id = R.id.ll_intro_container;
      LinearLayout llIntroContainer = rootView.findViewById(id);
      if (llIntroContainer == null) {
        break missingId;
      }

      id = R.id.nsv_splash;
      NestedScrollView nsvSplash = rootView.findViewById(id);
      if (nsvSplash == null) {
        break missingId;
      }

      id = R.id.pb_lottie;
      ProgressBar pbLottie = rootView.findViewById(id);
      if (pbLottie == null) {
        break missingId;
      }

      return new FragmentBudgetControlIntroViewpagerBinding((ConstraintLayout) rootView,
          cntViewpagerContent, lavSplashIntro, lavSplashPage, llIntroContainer, nsvSplash,
          pbLottie);
    }
    // Example: if lav_splash_intro is found but lav_splash_page is not, id is R.id.lav_splash_page
    // and the message ends with that resource's package:type/entry name; only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
