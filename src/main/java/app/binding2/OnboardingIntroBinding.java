/*
 * Binds the fragment_onboarding_intro layout: a ConstraintLayout root holding a LinearLayout, a
 * button, a toolbar and a ViewPager2. inflate builds the tree, optionally adds it to a parent and
 * calls bind. bind looks up ll_dots, pmb_cta, pt_onboarding_intro and vp_onboarding_intro in that
 * order and stores them through the private constructor. The first missing one is reported in a
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed as a plain LinearLayout, so any child views inside it are not bound here and must be
   * reached through this container.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final PlumMaterialButton pmbCta;

  @NonNull
  public final PlumToolbar ptOnboardingIntro;

  @NonNull
  public final ViewPager2 vpOnboardingIntro;

  private OnboardingIntroBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llDots,
      @NonNull PlumMaterialButton pmbCta, @NonNull PlumToolbar ptOnboardingIntro,
      @NonNull ViewPager2 vpOnboardingIntro) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.pmbCta = pmbCta;
    this.ptOnboardingIntro = ptOnboardingIntro;
    this.vpOnboardingIntro = vpOnboardingIntro;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block, skipping the constructor; id keeps the ID that failed.
    missingId: {
      id = ViewIds.ll_dots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = ViewIds.pmb_cta;
      PlumMaterialButton pmbCta = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbCta == null) {
        break missingId;
      }

      id = ViewIds.pt_onboarding_intro;
      PlumToolbar ptOnboardingIntro = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ptOnboardingIntro == null) {
        break missingId;
      }

      id = ViewIds.vp_onboarding_intro;
      ViewPager2 vpOnboardingIntro = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpOnboardingIntro == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new OnboardingIntroBinding((ConstraintLayout) rootView, llDots, pmbCta,
          ptOnboardingIntro, vpOnboardingIntro);
    }
    // Reached only through a break; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
