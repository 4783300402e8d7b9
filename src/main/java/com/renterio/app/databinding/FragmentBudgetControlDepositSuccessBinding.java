/*
 * Binds the deposit success layout, which has a guideline, a done button and two text views.
 * inflate builds the layout detached and delegates to bind. bind resolves the four ids in order
 * and throws a NullPointerException naming the first one missing, so a returned binding has every
 * field non-null.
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

public final class FragmentBudgetControlDepositSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and is not shown. bind still requires it, so removing
   * its id from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PlumMaterialButton pmbDone;

  @NonNull
  public final TextView tvDoneSubtitle;

  @NonNull
  public final TextView tvDoneTitle;

  private FragmentBudgetControlDepositSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBudgetControlDepositSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlDepositSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back rather than the parent. A null
    // parent only means there are no parent LayoutParams.
    View root = inflater.inflate(R.layout.fragment_budget_control_deposit_success, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlDepositSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to the failing id. The code after
    // the block runs only on that path.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.tv_done_subtitle;
      TextView tvDoneSubtitle = (TextView) rootView.findViewById(id);
      if (tvDoneSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_done_title;
      TextView tvDoneTitle = (TextView) rootView.findViewById(id);
      if (tvDoneTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentBudgetControlDepositSuccessBinding((ConstraintLayout) rootView, guideline,
          pmbDone, tvDoneSubtitle, tvDoneTitle);
    }
    // Converts the numeric id to its package:type/entry resource name. For example, a missing
    // tv_done_title is reported only after the first three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
