/*
 * Wraps the row_plum_list_element layout, whose root is itself the only view, a
 * PlumListElementView. Because of that, getRoot and plevRow return the same object. inflate
 * creates the view and hands it to bind, which only checks and casts it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumListElementView;

import java.util.Objects;

public final class RowPlumListElementBinding implements ViewBinding {
  @NonNull
  private final PlumListElementView rootView;

  @NonNull
  public final PlumListElementView plevRow;

  private RowPlumListElementBinding(@NonNull PlumListElementView rootView,
      @NonNull PlumListElementView plevRow) {
    this.rootView = rootView;
    this.plevRow = plevRow;
  }

  @Override
  @NonNull
  public PlumListElementView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlumListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlumListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater derive layout params for it; addView
    // attaches only when asked.
    View root = inflater.inflate(R.layout.row_plum_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlumListElementBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed because the row is the root; a root of another type throws
    // ClassCastException.
    PlumListElementView plevRow = (PlumListElementView) rootView;

    return new RowPlumListElementBinding((PlumListElementView) rootView, plevRow);
  }
}
