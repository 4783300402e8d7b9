/*
 * Gives typed access to the views of the cancellation-flow layout: a story container, a toolbar, a
 * bottom call-to-action text and a ViewPager2 intro pager. Both inflate overloads end in bind,
 * which can also be called directly on a root inflated elsewhere. bind verifies every required
 * child before building the object, so a returned instance never holds a null field. The root
 * ConstraintLayout is reachable both through getRoot and as cntViewpagerScreen.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.app.R;
import com.renterio.ui.story.PlumStoriesContainer;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCancellationFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout cntViewpagerScreen;

  @NonNull
  public final PlumStoriesContainer pscStoriesContainer;

  @NonNull
  public final PlumToolbar ptbToolbar;

  @NonNull
  public final TextView tvBottomCta;

  @NonNull
  public final ViewPager2 vpIntro;

  private FragmentCancellationFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntViewpagerScreen,
      @NonNull PlumStoriesContainer pscStoriesContainer, @NonNull PlumToolbar ptbToolbar,
      @NonNull TextView tvBottomCta, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.cntViewpagerScreen = cntViewpagerScreen;
    this.pscStoriesContainer = pscStoriesContainer;
    this.ptbToolbar = ptbToolbar;
    this.tvBottomCta = tvBottomCta;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cancellation_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationFlowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast of the root runs first and has no check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cntViewpagerScreen = (ConstraintLayout) rootView;

      id = R.id.psc_stories_container;
      PlumStoriesContainer pscStoriesContainer = rootView.findViewById(id);
      if (pscStoriesContainer == null) {
        break missingId;
      }

      id = R.id.ptb_toolbar;
      PlumToolbar ptbToolbar = rootView.findViewById(id);
      if (ptbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cta;
      TextView tvBottomCta = rootView.findViewById(id);
      if (tvBottomCta == null) {
        break missingId;
      }

      id = R.id.vp_intro;
      ViewPager2 vpIntro = rootView.findViewById(id);
      if (vpIntro == null) {
        break missingId;
      }

      return new FragmentCancellationFlowBinding((ConstraintLayout) rootView, cntViewpagerScreen,
          pscStoriesContainer, ptbToolbar, tvBottomCta, vpIntro);
    }
    // id still holds the ID whose lookup returned null, so the message names only the first
    // missing view in lookup order; for example, a layout lacking both ptb_toolbar and vp_intro
    // reports only ptb_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
