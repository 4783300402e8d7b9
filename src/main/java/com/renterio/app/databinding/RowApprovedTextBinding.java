/*
 * Binds the row_approved_text layout, whose root is a single TextView and also its only bound
 * view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowApprovedTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final TextView tvApprovedText;

  private RowApprovedTextBinding(@NonNull TextView rootView, @NonNull TextView tvApprovedText) {
    this.rootView = rootView;
    this.tvApprovedText = tvApprovedText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.row_approved_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovedTextBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with message rootView on null input before the cast below,
    // which throws ClassCastException for a root of another type; no child lookups are needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvApprovedText = (TextView) rootView;

    return new RowApprovedTextBinding((TextView) rootView, tvApprovedText);
  }
}
