/*
 * Binds the fragment_intro_card layout's pager, indicator row, continue button and toolbar to
 * final fields. Both inflate overloads pass the inflated root to bind. bind checks the four
 * children by id in order and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout and
 * exposed both by getRoot and as cntViewpagerScreen.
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

public final class FragmentIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout cntViewpagerScreen;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final MaterialButton mbContinue;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 vpCardIntro;

  private FragmentIntroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerScreen, @NonNull LinearLayout llIndicator,
      @NonNull MaterialButton mbContinue, @NonNull PlumToolbar toolbar,
      @NonNull ViewPager2 vpCardIntro) {
    this.rootView = rootView;
    this.cntViewpagerScreen = cntViewpagerScreen;
    this.llIndicator = llIndicator;
    this.mbContinue = mbContinue;
    this.toolbar = toolbar;
    this.vpCardIntro = vpCardIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_intro_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the lookup in progress, so a break leaves it pointing at the missing child.
    missingId: {
      // The root itself can never be the missing view, but if it is not a ConstraintLayout this
      // cast throws a ClassCastException first.
      ConstraintLayout cntViewpagerScreen = (ConstraintLayout) rootView;

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      MaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_card_intro;
      ViewPager2 vpCardIntro = rootView.findViewById(id);
      if (vpCardIntro == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentIntroCardBinding((ConstraintLayout) rootView, cntViewpagerScreen,
          llIndicator, mbContinue, toolbar, vpCardIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
