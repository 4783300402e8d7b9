/*
 * Holds the row_title layout, which is a single TextView serving as both the root and tvTitle. The
 * inflate overloads create that view and pass it to bind, which casts it and builds the holder.
 * Callers set the title text through either reference.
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

public final class RowTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private RowTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view has no parent and no parent-derived
    // layout parameters; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to look up by id: the title is the root, so a root of any other type throws
    // ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new RowTitleBinding((TextView) rootView, tvTitle);
  }
}
