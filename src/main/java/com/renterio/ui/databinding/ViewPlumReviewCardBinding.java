/*
 * Holds typed references to the views of view_plum_review_card, a layout whose root is a
 * ConstraintLayout. inflate creates the root detached, optionally adds it to a parent, and hands
 * it to bind. bind treats the root itself as cntSaving, then finds the rating bar and four text
 * views in a fixed order. It throws a NullPointerException naming the first missing one, so no
 * partial binding is ever returned.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumReviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; it is taken from the cast root, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final TextView tvEnergyRatingMessage;

  @NonNull
  public final TextView tvEnergyRatingName;

  @NonNull
  public final TextView tvEnergyRatingReadMore;

  @NonNull
  public final TextView tvEnergyRatingTitle;

  private ViewPlumReviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntSaving, @NonNull AppCompatRatingBar ratingBarReview,
      @NonNull TextView tvEnergyRatingMessage, @NonNull TextView tvEnergyRatingName,
      @NonNull TextView tvEnergyRatingReadMore, @NonNull TextView tvEnergyRatingTitle) {
    this.rootView = rootView;
    this.cntSaving = cntSaving;
    this.ratingBarReview = ratingBarReview;
    this.tvEnergyRatingMessage = tvEnergyRatingMessage;
    this.tvEnergyRatingName = tvEnergyRatingName;
    this.tvEnergyRatingReadMore = tvEnergyRatingReadMore;
    this.tvEnergyRatingTitle = tvEnergyRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps whatever layout parameters inflation gives it without a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root itself, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_plum_review_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumReviewCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any id check.
      ConstraintLayout cntSaving = (ConstraintLayout) rootView;

      // findViewById checks the root itself and searches all its descendants, so the rating bar
      // may sit at any depth.
      id = R.id.rating_bar_review;
      AppCompatRatingBar ratingBarReview = rootView.findViewById(id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.tv_energy_rating_message;
      TextView tvEnergyRatingMessage = rootView.findViewById(id);
      if (tvEnergyRatingMessage == null) {
        break missingId;
      }

      id = R.id.tv_energy_rating_name;
      TextView tvEnergyRatingName = rootView.findViewById(id);
      if (tvEnergyRatingName == null) {
        break missingId;
      }

      id = R.id.tv_energy_rating_read_more;
      TextView tvEnergyRatingReadMore = rootView.findViewById(id);
      if (tvEnergyRatingReadMore == null) {
        break missingId;
      }

      id = R.id.tv_energy_rating_title;
      TextView tvEnergyRatingTitle = rootView.findViewById(id);
      if (tvEnergyRatingTitle == null) {
        break missingId;
      }

      return new ViewPlumReviewCardBinding((ConstraintLayout) rootView, cntSaving, ratingBarReview,
          tvEnergyRatingMessage, tvEnergyRatingName, tvEnergyRatingReadMore, tvEnergyRatingTitle);
    }
    // Example: if tv_energy_rating_name is absent, the two earlier lookups succeed, the third
    // breaks out, and the message names tv_energy_rating_name; the read-more and title views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
