/*
 * Binds row_number_of_dependants, whose root is itself the only bound TextView, so bind needs no
 * child lookups and no ids. inflate inflates the layout, optionally attaches it, and hands it to
 * bind.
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

public final class RowNumberOfDependantsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final TextView tvNumberOfDependants;

  private RowNumberOfDependantsBinding(@NonNull TextView rootView,
      @NonNull TextView tvNumberOfDependants) {
    this.rootView = rootView;
    this.tvNumberOfDependants = tvNumberOfDependants;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumberOfDependantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumberOfDependantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_number_of_dependants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumberOfDependantsBinding bind(@NonNull View rootView) {
    // An explicit null guard. With no lookups there is no id to report, so the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the text view; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvNumberOfDependants = (TextView) rootView;

    return new RowNumberOfDependantsBinding((TextView) rootView, tvNumberOfDependants);
  }
}
