/*
 * Inflates the cancellation survey feedback layout and exposes its scroll view, continue button,
 * question list and toolbar as typed fields. inflate creates the view tree without attaching it,
 * optionally adds it to parent, and then calls bind. bind walks the required child IDs in a fixed
 * order, stopping at the first null result to throw an exception that names that ID. If every
 * child is found, it calls the private constructor, so a returned binding never has a null field.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class CancellationSurveyFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvSurveyQuestions;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The two trailing TextView parameters share a type, so swapping them in the call from bind
   * would still compile; the argument order must match.
   */
  private CancellationSurveyFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvSurveyQuestions, @NonNull PlumMaterialButton pmbContinue,
      @NonNull RecyclerView rvQuestions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvSurveyQuestions = nsvSurveyQuestions;
    this.pmbContinue = pmbContinue;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationSurveyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; parent only supplies
    // layout params here.
    View root = inflater.inflate(LayoutIds.fragment_cancellation_survey_user_feedback, parent, false);
    // addView is called on parent, which must therefore be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationSurveyFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = ViewIds.nsv_survey_questions;
      // findChildViewById searches below the root, not the root itself; a view of the wrong type
      // under this ID causes ClassCastException.
      NestedScrollView nsvSurveyQuestions = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvSurveyQuestions == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton pmbContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = ViewIds.rv_questions;
      RecyclerView rvQuestions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both text views must be present for bind to succeed, even though no field exposes them.
      id = ViewIds.tv_subtitle;
      TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException at the end.
      return new CancellationSurveyFeedbackBinding((ConstraintLayout) rootView, nsvSurveyQuestions,
          pmbContinue, rvQuestions, toolbar, tvSubtitle, tvTitle);
    }
    // Because lookups run in declaration order, a layout missing both the toolbar and the title
    // reports only the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
