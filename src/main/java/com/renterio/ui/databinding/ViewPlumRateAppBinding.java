/*
 * Wraps the view_plum_rate_app layout, whose root is a ConstraintLayout, in an object holding
 * typed references to the root and three required children. Both inflate overloads create a fresh
 * root and pass it to bind. bind casts the root, then finds the text field, rating bar and input
 * layout in that order, throwing a NullPointerException that names the first missing one.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.R;

public final class ViewPlumRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one root view instead of looking this up by
   * id.
   */
  @NonNull
  public final ConstraintLayout cntReview;

  @NonNull
  public final TextInputEditText etRating;

  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final TextInputLayout tilRating;

  private ViewPlumRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntReview, @NonNull TextInputEditText etRating,
      @NonNull AppCompatRatingBar ratingBarReview, @NonNull TextInputLayout tilRating) {
    this.rootView = rootView;
    this.cntReview = cntReview;
    this.etRating = etRating;
    this.ratingBarReview = ratingBarReview;
    this.tilRating = tilRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_plum_rate_app, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumRateAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout cntReview = (ConstraintLayout) rootView;

      id = R.id.et_rating;
      TextInputEditText etRating = rootView.findViewById(id);
      if (etRating == null) {
        break missingId;
      }

      id = R.id.rating_bar_review;
      AppCompatRatingBar ratingBarReview = rootView.findViewById(id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.til_rating;
      TextInputLayout tilRating = rootView.findViewById(id);
      if (tilRating == null) {
        break missingId;
      }

      return new ViewPlumRateAppBinding((ConstraintLayout) rootView, cntReview, etRating,
          ratingBarReview, tilRating);
    }
    // id holds whichever of et_rating, rating_bar_review or til_rating was not found; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
