/*
 * Binds the pause success layout to its guideline, done button and two text views. Either inflate
 * overload builds the tree and passes the root to bind. bind finds the four ids in order and then
 * either returns an instance with all fields set or throws naming the first missing one.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentBudgetControlPauseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a positioning helper for ConstraintLayout that has no visible content. It is
   * still a View with an id, so findViewById resolves it, and bind treats its absence as an error
   * like any other view's.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentBudgetControlPauseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull PlumMaterialButton pmbDone,
      @NonNull TextView tvDoneSubtitle, @NonNull TextView tvDoneTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pmbDone = pmbDone;
    this.tvDoneSubtitle = tvDoneSubtitle;
    this.tvDoneTitle = tvDoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlPauseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlPauseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so it returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_budget_control_pause_success, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlPauseSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The guideline is checked first. If, say, both the guideline and pmb_done were missing, the
    // message would name the guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.tv_done_subtitle;
      TextView tvDoneSubtitle = rootView.findViewById(id);
      if (tvDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_done_title;
      TextView tvDoneTitle = rootView.findViewById(id);
      if (tvDoneTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all four lookups succeed.
      return new FragmentBudgetControlPauseSuccessBinding((ConstraintLayout) rootView, guideline,
          pmbDone, tvDoneSubtitle, tvDoneTitle);
    }
    // Converts the id left behind by the failed lookup into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
