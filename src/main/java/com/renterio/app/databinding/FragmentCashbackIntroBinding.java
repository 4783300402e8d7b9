/*
 * Gives typed access to the cashback intro screen: a toolbar, a ViewPager2 of intro pages, a
 * LinearLayout indicator and a MaterialButton call to action. Both inflate overloads delegate to
 * bind. bind finds each of the four children under the ConstraintLayout root and throws a
 * NullPointerException naming the first one absent, so a returned binding has every field set.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCashbackIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final MaterialButton mbCta;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 vpIntro;

  private FragmentCashbackIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull MaterialButton mbCta,
      @NonNull PlumToolbar toolbar, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.mbCta = mbCta;
    this.toolbar = toolbar;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must attach getRoot and no container layout parameters are
    // created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; adding by hand keeps root as the value handed to
    // bind, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_cashback_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.mb_cta;
      MaterialButton mbCta = rootView.findViewById(id);
      if (mbCta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = rootView.findViewById(id);
      if (vpIntro == null) {
        break missingId;
      }

      // The root is cast only here, after the four lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this step.
      return new FragmentCashbackIntroBinding((ConstraintLayout) rootView, llIndicator, mbCta,
          toolbar, vpIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
