/*
 * Binds the row_amount_presets layout, giving callers its root and one required TextView as final
 * fields. inflate builds the view tree and hands it to bind; bind also works on an already
 * inflated view, and throws a NullPointerException if the tv_split_action child is absent.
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

public final class RowAmountPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: it is the root ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout cntSplitPreset;

  @NonNull
  public final TextView tvSplitAction;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private RowAmountPresetsBinding(@NonNull ConstraintLayout rootView,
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
  public static RowAmountPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAmountPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_amount_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAmountPresetsBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup.
    ConstraintLayout cntSplitPreset = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_split_action;
      TextView tvSplitAction = rootView.findViewById(id);
      if (tvSplitAction == null) {
        break missingId;
      }

      return new RowAmountPresetsBinding((ConstraintLayout) rootView, cntSplitPreset,
          tvSplitAction);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
