/*
 * Binds the one-off success layout: a guideline, a done button and title and subtitle text views.
 * inflate inflates the layout and calls bind, which checks the four ids in order and throws on the
 * first one it cannot find.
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

public final class FragmentBudgetControlOneOffSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentBudgetControlOneOffSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBudgetControlOneOffSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlOneOffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below can attach the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_budget_control_one_off_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlOneOffSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guideline is a view class, so it is found by id like the others and must be present even
      // though it has no visible content.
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

      // The cast here needs the inflated root to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new FragmentBudgetControlOneOffSuccessBinding((ConstraintLayout) rootView, guideline,
          pmbDone, tvDoneSubtitle, tvDoneTitle);
    }
    // Example: with pmb_done missing, id holds R.id.pmb_done and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
