/*
 * Gives typed access to a tracker title row whose root is itself the TextView. Inflation passes
 * the new view to bind, which casts it and fills both rootView and tvTitle with that one object.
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

public final class RowCashbackTrackerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private RowCashbackTrackerTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackTrackerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackTrackerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Only the attachToParent flag triggers addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_cashback_tracker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackTrackerTitleBinding bind(@NonNull View rootView) {
    // Only the root is used here, so the null check is explicit. It turns a null argument into a
    // NullPointerException naming "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new RowCashbackTrackerTitleBinding((TextView) rootView, tvTitle);
  }
}
