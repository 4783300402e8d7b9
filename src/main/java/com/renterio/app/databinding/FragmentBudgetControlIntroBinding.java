/*
 * Binds the intro layout, which has a call-to-action button, a toolbar and a ViewPager2. Each
 * inflate overload routes the detached root into bind. bind resolves the three ids in that order
 * and constructs the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbCta;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The page views are not looked up here. ViewPager2 gets them from an adapter set on it, so they
   * are not part of this binding.
   */
  @NonNull
  public final ViewPager2 vpSwitchingIntro;

  private FragmentBudgetControlIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbCta, @NonNull PlumToolbar toolbar,
      @NonNull ViewPager2 vpSwitchingIntro) {
    this.rootView = rootView;
    this.mbCta = mbCta;
    this.toolbar = toolbar;
    this.vpSwitchingIntro = vpSwitchingIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root even when a parent is given. The
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_budget_control_intro, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so after a break it identifies the first view that was
    // not found.
    missingId: {
      id = R.id.mb_cta;
      PlumMaterialButton mbCta = (PlumMaterialButton) rootView.findViewById(id);
      if (mbCta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_switching_intro;
      ViewPager2 vpSwitchingIntro = (ViewPager2) rootView.findViewById(id);
      if (vpSwitchingIntro == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new FragmentBudgetControlIntroBinding((ConstraintLayout) rootView, mbCta, toolbar,
          vpSwitchingIntro);
    }
    // For example, if vp_switching_intro is missing, mb_cta and toolbar were found first. id still
    // holds the pager's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
