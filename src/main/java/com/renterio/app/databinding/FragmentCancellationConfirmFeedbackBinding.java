/*
 * Binds the five required views of the fragment_cancellation_confirm_feedback layout to final
 * fields. inflate creates the tree and calls bind, and bind resolves each id under the root, then
 * builds the instance through the private constructor. Lookup stops at the first absent id and
 * throws with its resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCancellationConfirmFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbConfirm;

  /**
   * tieQuestionAnswer holds the typed text and tilQuestionAnswer is the Material TextInputLayout
   * around it. They are bound separately, so both ids must exist.
   */
  @NonNull
  public final TextInputEditText tieQuestionAnswer;

  @NonNull
  public final TextInputLayout tilQuestionAnswer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentCancellationConfirmFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbConfirm, @NonNull TextInputEditText tieQuestionAnswer,
      @NonNull TextInputLayout tilQuestionAnswer, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pmbConfirm = pmbConfirm;
    this.tieQuestionAnswer = tieQuestionAnswer;
    this.tilQuestionAnswer = tilQuestionAnswer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationConfirmFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root starts without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationConfirmFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The root is attached by the addView below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancellation_confirm_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationConfirmFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The check order is pmb_confirm, tie_question_answer, til_question_answer, toolbar, tv_title.
    // If two are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.pmb_confirm;
      PlumMaterialButton pmbConfirm = rootView.findViewById(id);
      if (pmbConfirm == null) {
        break missingId;
      }

      id = R.id.tie_question_answer;
      TextInputEditText tieQuestionAnswer = rootView.findViewById(id);
      if (tieQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.til_question_answer;
      TextInputLayout tilQuestionAnswer = rootView.findViewById(id);
      if (tilQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view was found by this point. The root cast still throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentCancellationConfirmFeedbackBinding((ConstraintLayout) rootView,
          pmbConfirm, tieQuestionAnswer, tilQuestionAnswer, toolbar, tvTitle);
    }
    // id keeps the value from the failed step. For example, an absent tv_title leaves id as
    // R.id.tv_title, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
