/*
 * Inflates the cancellation confirm-feedback layout and returns typed references to its required
 * child views. Callers either use inflate, which passes the new root straight to bind, or call
 * bind on a view they inflated themselves. Only bind reaches the private constructor. It returns a
 * complete binding or throws, so no field is ever left null. After that, the fields and getRoot
 * just return references captured during bind and do no further lookups.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class CancellationConfirmFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbConfirm;

  @NonNull
  public final TextInputEditText tieQuestionAnswer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view that bind found, but keeps only the ones that have fields.
   */
  private CancellationConfirmFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbConfirm, @NonNull TextInputEditText tieQuestionAnswer,
      @NonNull TextInputLayout tilQuestionAnswer, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pmbConfirm = pmbConfirm;
    this.tieQuestionAnswer = tieQuestionAnswer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationConfirmFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_cancellation_confirm_feedback, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate and a direct bind call go through the same presence and type checks.
    return bind(root);
  }

  @NonNull
  public static CancellationConfirmFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = ViewIds.pmb_confirm;
      // findChildViewById searches the root's descendants, not the root itself, and the cast
      // throws ClassCastException if a view with this ID has another type.
      PlumMaterialButton pmbConfirm = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbConfirm == null) {
        break missingId;
      }

      id = ViewIds.tie_question_answer;
      TextInputEditText tieQuestionAnswer = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tieQuestionAnswer == null) {
        break missingId;
      }

      // The text input layout must be present for bind to succeed, even though no field exposes
      // it.
      id = ViewIds.til_question_answer;
      TextInputLayout tilQuestionAnswer = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilQuestionAnswer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new CancellationConfirmFeedbackBinding((ConstraintLayout) rootView, pmbConfirm,
          tieQuestionAnswer, tilQuestionAnswer, toolbar, tvTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, with no toolbar in the tree, id equals ViewIds.toolbar and the message ends with
    // that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
