/*
 * Gives typed access to the cancellation survey feedback screen: a toolbar, a title and subtitle,
 * a RecyclerView of questions, a NestedScrollView and a continue button. bind is the single place
 * instances are made, and both inflate overloads delegate to it after inflating. Each of the six
 * children is looked up by ID under the ConstraintLayout root and checked for null. A returned
 * binding therefore has all fields set, and the first absent view stops the lookup with a
 * NullPointerException naming it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCancellationSurveyUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvSurveyQuestions;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentCancellationSurveyUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvSurveyQuestions, @NonNull PlumMaterialButton pmbContinue,
      @NonNull RecyclerView rvQuestions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsvSurveyQuestions = nsvSurveyQuestions;
    this.pmbContinue = pmbContinue;
    this.rvQuestions = rvQuestions;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationSurveyUserFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationSurveyUserFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because an attaching inflate returns parent rather
    // than the inflated view; the explicit addView below keeps root as the value passed to bind
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancellation_survey_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationSurveyUserFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order nsv_survey_questions, pmb_continue, rv_questions, toolbar,
      // tv_subtitle, tv_title; when several are absent, only the first in this order is reported.
      id = R.id.nsv_survey_questions;
      NestedScrollView nsvSurveyQuestions = rootView.findViewById(id);
      if (nsvSurveyQuestions == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentCancellationSurveyUserFeedbackBinding((ConstraintLayout) rootView,
          nsvSurveyQuestions, pmbContinue, rvQuestions, toolbar, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
