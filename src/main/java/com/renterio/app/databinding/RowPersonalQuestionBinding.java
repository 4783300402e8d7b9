/*
 * Inflates or wraps the row_personal_question layout and keeps direct references to its text
 * field, the input layout around it and a choose label. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves each child by ID once, so callers do not repeat lookups.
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

public final class RowPersonalQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tvChoose;

  private RowPersonalQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText tiet, @NonNull TextInputLayout til, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.tiet = tiet;
    this.til = til;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPersonalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPersonalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent. Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.row_personal_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPersonalQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw, with id still holding the view that was not
    // found. For example, if tv_choose is absent, id equals R.id.tv_choose and the message names
    // it.
    missingId: {
      id = R.id.tiet;
      TextInputEditText tiet = rootView.findViewById(id);
      if (tiet == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = rootView.findViewById(id);
      if (til == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new RowPersonalQuestionBinding((ConstraintLayout) rootView, tiet, til, tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
