/*
 * Holds typed references to the views of the row_amount_investment_presets layout. Both inflate
 * overloads end in bind, which casts the root to ConstraintLayout, looks up the one required child
 * by id, and returns the binding or throws a NullPointerException naming the missing id.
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

import com.renterio.app.R;

public final class RowAmountInvestmentPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout cntSplitPreset;

  @NonNull
  public final TextView tvSplitAction;

  private RowAmountInvestmentPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntSplitPreset, @NonNull TextView tvSplitAction) {
    this.rootView = rootView;
    this.cntSplitPreset = cntSplitPreset;
    this.tvSplitAction = tvSplitAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAmountInvestmentPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmountInvestmentPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; addView then attaches only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_amount_investment_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmountInvestmentPresetsBinding bind(@NonNull View rootView) {
    ConstraintLayout cntSplitPreset = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the id that came back null.
    missingId: {
      id = R.id.tv_split_action;
      TextView tvSplitAction = rootView.findViewById(id);
      if (tvSplitAction == null) {
        break missingId;
      }

      return new RowAmountInvestmentPresetsBinding((ConstraintLayout) rootView, cntSplitPreset,
          tvSplitAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
