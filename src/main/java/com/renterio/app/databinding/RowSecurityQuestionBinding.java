/*
 * Inflates or wraps the row_security_question layout and keeps references to its text field, the
 * input layout around it and a hint label. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves the three children by ID once and stores them in final fields.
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

public final class RowSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView tvHint;

  private RowSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText tiet, @NonNull TextInputLayout til, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tiet = tiet;
    this.til = til;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView attaches the row when
    // requested.
    View root = inflater.inflate(R.layout.row_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSecurityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups go tiet, til, then tv_hint. A break leaves id at the first missing one; for example,
    // a layout without tv_hint reports R.id.tv_hint.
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown here.
      return new RowSecurityQuestionBinding((ConstraintLayout) rootView, tiet, til, tvHint);
    }
    // The ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
