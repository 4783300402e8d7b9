/*
 * Holds typed references to one input row: a LinearLayout root containing a text view and a bottom
 * view. inflate builds the row, adds it to parent only when asked, and hands it to bind. bind
 * finds both children by id and throws naming whichever is missing first.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class RowSecurityInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInput;

  /**
   * Typed only as View, so any kind of view with id v_bottom satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  private RowSecurityInputFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInput,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSecurityInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSecurityInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so layout params come from parent, while the add is left to the next
    // line. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_security_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSecurityInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when both children exist.
      return new RowSecurityInputFieldBinding((LinearLayout) rootView, tvInput, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
