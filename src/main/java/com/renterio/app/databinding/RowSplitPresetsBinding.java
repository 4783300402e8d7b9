/*
 * Inflates or wraps the row_split_presets layout and keeps a reference to its single action label
 * inside a ConstraintLayout root. Both inflate overloads build the tree and pass it to bind. bind
 * looks up that one child by ID and fails with its resource name if it is absent.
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

public final class RowSplitPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSplitAction;

  private RowSplitPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSplitAction) {
    this.rootView = rootView;
    this.tvSplitAction = tvSplitAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSplitPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSplitPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens in the addView call.
    View root = inflater.inflate(R.layout.row_split_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSplitPresetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean tv_split_action is missing, and id then holds
    // R.id.tv_split_action for the message.
    missingId: {
      id = R.id.tv_split_action;
      TextView tvSplitAction = rootView.findViewById(id);
      if (tvSplitAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new RowSplitPresetsBinding((ConstraintLayout) rootView, tvSplitAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
