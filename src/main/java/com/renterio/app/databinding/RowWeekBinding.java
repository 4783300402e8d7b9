/*
 * Binds the row_week layout, whose root is a PlumFtWeekView that is also exposed as pftvWeek.
 * inflate creates the view, attaches it when requested, and passes it to bind. bind null-checks
 * and casts the root, so both fields refer to one view.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.app.features.brain.view.custom.PlumFtWeekView;

public final class RowWeekBinding implements ViewBinding {
  @NonNull
  private final PlumFtWeekView rootView;

  @NonNull
  public final PlumFtWeekView pftvWeek;

  private RowWeekBinding(@NonNull PlumFtWeekView rootView, @NonNull PlumFtWeekView pftvWeek) {
    this.rootView = rootView;
    this.pftvWeek = pftvWeek;
  }

  @Override
  @NonNull
  public PlumFtWeekView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same end result
    // as attaching during inflation. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are resolved by id; the week view is the root, so bind fails only on a null root
    // or a wrong root class.
    PlumFtWeekView pftvWeek = (PlumFtWeekView) rootView;

    return new RowWeekBinding((PlumFtWeekView) rootView, pftvWeek);
  }
}
