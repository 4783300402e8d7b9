/*
 * Gives typed access to a row layout whose root view is itself the title TextView. Both inflate
 * overloads create the view and pass it to bind, which casts the root and stores it in both
 * rootView and tvTitle, so the two fields point to the same object.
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

public final class RowCalendarTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private RowCalendarTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to the next step. Passing the
    // parent still lets the inflater resolve the root's layout parameters. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_calendar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title. A root of any other view type fails
    // here with ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new RowCalendarTitleBinding((TextView) rootView, tvTitle);
  }
}
