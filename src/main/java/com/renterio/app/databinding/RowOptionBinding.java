/*
 * Binds row_option, a LinearLayout row with one TextView child. inflate creates the row and hands
 * it to bind, which looks up tv_option and throws NullPointerException with that id's resource
 * name when it is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowOptionBinding implements ViewBinding {
  /**
   * The row root, typed as LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  private RowOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater returns the row itself.
    View root = inflater.inflate(R.layout.row_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With a single lookup, a failure always names tv_option.
    missingId: {
      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; a root of another type
      // throws ClassCastException.
      return new RowOptionBinding((LinearLayout) rootView, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
