/*
 * Binds a comparison layout rooted at a ConstraintLayout: a title and subtitle, three name and
 * value text pairs, calculation texts for the first two pairs, and a divider. Callers either
 * inflate a fresh view, optionally adding it to a parent, or pass an existing view to bind. bind
 * resolves all eleven children by id in a fixed order, stops at the first missing one and throws
 * with that id's resource name. Only when every lookup succeeds is the root cast and the binding
 * built.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

/**
 * Instances come only from bind, since the constructor is private; every field is fixed at
 * construction and points into the same view tree as rootView.
 */
public final class ViewComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvFirstValueCalculation;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvSecondValueCalculation;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final TextView tvViewComparisonSubtitle;

  @NonNull
  public final TextView tvViewComparisonTitle;

  @NonNull
  public final View viewItemDivider;

  private ViewComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstValue, @NonNull TextView tvFirstValueCalculation,
      @NonNull TextView tvSecondName, @NonNull TextView tvSecondValue,
      @NonNull TextView tvSecondValueCalculation, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdValue, @NonNull TextView tvViewComparisonSubtitle,
      @NonNull TextView tvViewComparisonTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.tvFirstName = tvFirstName;
    this.tvFirstValue = tvFirstValue;
    this.tvFirstValueCalculation = tvFirstValueCalculation;
    this.tvSecondName = tvSecondName;
    this.tvSecondValue = tvSecondValue;
    this.tvSecondValueCalculation = tvSecondValueCalculation;
    this.tvThirdName = tvThirdName;
    this.tvThirdValue = tvThirdValue;
    this.tvViewComparisonSubtitle = tvViewComparisonSubtitle;
    this.tvViewComparisonTitle = tvViewComparisonTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout parameters from a container and is not attached; the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself; when attachToParent is true
    // the root is added afterward with addView, after parent has supplied its layout parameters.
    View root = inflater.inflate(R.layout.view_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComparisonBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search, so on a break it still holds the id not found; with
    // only the divider missing, the thrown message names viewItemDivider.
    missingId: {
      id = R.id.tv_first_name;
      TextView tvFirstName = (TextView) rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_value;
      TextView tvFirstValue = (TextView) rootView.findViewById(id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tv_first_value_calculation;
      TextView tvFirstValueCalculation = (TextView) rootView.findViewById(id);
      if (tvFirstValueCalculation == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = (TextView) rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      TextView tvSecondValue = (TextView) rootView.findViewById(id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_second_value_calculation;
      TextView tvSecondValueCalculation = (TextView) rootView.findViewById(id);
      if (tvSecondValueCalculation == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = (TextView) rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_value;
      TextView tvThirdValue = (TextView) rootView.findViewById(id);
      if (tvThirdValue == null) {
        break missingId;
      }

      id = R.id.tv_view_comparison_subtitle;
      TextView tvViewComparisonSubtitle = (TextView) rootView.findViewById(id);
      if (tvViewComparisonSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_view_comparison_title;
      TextView tvViewComparisonTitle = (TextView) rootView.findViewById(id);
      if (tvViewComparisonTitle == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      // The divider is kept as a plain View, so no cast can fail on it whatever concrete type the
      // layout uses.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every child was found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new ViewComparisonBinding((ConstraintLayout) rootView, tvFirstName, tvFirstValue,
          tvFirstValueCalculation, tvSecondName, tvSecondValue, tvSecondValueCalculation,
          tvThirdName, tvThirdValue, tvViewComparisonSubtitle, tvViewComparisonTitle,
          viewItemDivider);
    }
    // Reached only through a break; the resource name gives the exact missing id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
