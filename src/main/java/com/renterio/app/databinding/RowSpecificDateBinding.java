/*
 * Wraps the row_specific_date layout, whose root is a single PlumEmojiImageView exposed as
 * peivDay, the same object getRoot returns. inflate builds the view and bind validates and casts
 * it, with no child lookups.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class RowSpecificDateBinding implements ViewBinding {
  @NonNull
  private final PlumEmojiImageView rootView;

  @NonNull
  public final PlumEmojiImageView peivDay;

  private RowSpecificDateBinding(@NonNull PlumEmojiImageView rootView,
      @NonNull PlumEmojiImageView peivDay) {
    this.rootView = rootView;
    this.peivDay = peivDay;
  }

  @Override
  @NonNull
  public PlumEmojiImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecificDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.row_specific_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecificDateBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a PlumEmojiImageView, or the cast throws ClassCastException.
    PlumEmojiImageView peivDay = (PlumEmojiImageView) rootView;

    return new RowSpecificDateBinding((PlumEmojiImageView) rootView, peivDay);
  }
}
