/*
 * Binds the fragment_onboarding_aml_question layout, whose ConstraintLayout root holds a nested
 * scroll view, a toolbar, a disclaimer text and a ViewPager2. inflate creates the tree and hands
 * it to bind. bind looks up pnsv_aml_questions, ptb_aml_questions, tv_disclaimer and vp_questions
 * in that order and constructs the binding only if all four are present. Otherwise the first
 * missing one is named in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumNestedScrollView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingAmlQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumNestedScrollView pnsvAmlQuestions;

  @NonNull
  public final PlumToolbar ptbAmlQuestions;

  @NonNull
  public final ViewPager2 vpQuestions;

  /**
   * tvDisclaimer is accepted but not stored, so it is reachable only by searching rootView.
   */
  private OnboardingAmlQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumNestedScrollView pnsvAmlQuestions, @NonNull PlumToolbar ptbAmlQuestions,
      @NonNull TextView tvDisclaimer, @NonNull ViewPager2 vpQuestions) {
    this.rootView = rootView;
    this.pnsvAmlQuestions = pnsvAmlQuestions;
    this.ptbAmlQuestions = ptbAmlQuestions;
    this.vpQuestions = vpQuestions;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAmlQuestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView attaches it
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_aml_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAmlQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching and breaks out on null, so the statement after
    // the block sees the failing ID.
    missingId: {
      id = ViewIds.pnsv_aml_questions;
      PlumNestedScrollView pnsvAmlQuestions = (PlumNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pnsvAmlQuestions == null) {
        break missingId;
      }

      id = ViewIds.ptb_aml_questions;
      PlumToolbar ptbAmlQuestions = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ptbAmlQuestions == null) {
        break missingId;
      }

      // tv_disclaimer must be present even though no field keeps it; its absence makes bind throw.
      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.vp_questions;
      ViewPager2 vpQuestions = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpQuestions == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OnboardingAmlQuestionBinding((ConstraintLayout) rootView, pnsvAmlQuestions,
          ptbAmlQuestions, tvDisclaimer, vpQuestions);
    }
    // Failure path only: turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
