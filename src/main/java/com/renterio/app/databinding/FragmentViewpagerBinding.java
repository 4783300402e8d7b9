/*
 * Binds the fragment_viewpager layout. Its root is exposed twice: as the private root returned by
 * getRoot and as the public cntViewpagerScreen field. inflate creates the tree and hands it to
 * bind. bind checks the four child views in a fixed order and throws with the name of the first
 * one missing. Each field is final and is set once by the private constructor.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout cntViewpagerScreen;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final MaterialButton mbSignup;

  @NonNull
  public final TextView tvLoginPrompt;

  @NonNull
  public final ViewPager2 vpIntro;

  private FragmentViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerScreen, @NonNull LinearLayout llIndicator,
      @NonNull MaterialButton mbSignup, @NonNull TextView tvLoginPrompt,
      @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.cntViewpagerScreen = cntViewpagerScreen;
    this.llIndicator = llIndicator;
    this.mbSignup = mbSignup;
    this.tvLoginPrompt = tvLoginPrompt;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attaching is done below. If attachToParent is true
    // with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check can run.
      ConstraintLayout cntViewpagerScreen = (ConstraintLayout) rootView;

      // The first lookup assigns id before any break can happen, which Java needs so that id is
      // definitely assigned when the code after the block reads it.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.mb_signup;
      MaterialButton mbSignup = (MaterialButton) rootView.findViewById(id);
      if (mbSignup == null) {
        break missingId;
      }

      id = R.id.tv_login_prompt;
      TextView tvLoginPrompt = (TextView) rootView.findViewById(id);
      if (tvLoginPrompt == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = (ViewPager2) rootView.findViewById(id);
      if (vpIntro == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts apply to the same object, so
      // cntViewpagerScreen and getRoot always return the same view.
      return new FragmentViewpagerBinding((ConstraintLayout) rootView, cntViewpagerScreen,
          llIndicator, mbSignup, tvLoginPrompt, vpIntro);
    }
    // Reached only through a break, with id holding the first child that findViewById could not
    // find. For example, if ll_indicator exists but mb_signup does not, the message names
    // mb_signup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
