/*
 * Gives typed access to a row whose root is a ConstraintLayout holding one TextView found by id.
 * Both inflate overloads create the view and pass it to bind. bind looks the text view up under
 * the root and returns the binding only when it exists. Otherwise it throws with that view's
 * resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowCashbackCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashbackCategory;

  private RowCashbackCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashbackCategory) {
    this.rootView = rootView;
    this.tvCashbackCategory = tvCashbackCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the optional addView below is the only place the row joins
    // the parent. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_cashback_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_cashback_category;
      // findViewById checks the root and then its descendants, so the text view may sit at any
      // depth.
      TextView tvCashbackCategory = rootView.findViewById(id);
      if (tvCashbackCategory == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new RowCashbackCategoryBinding((ConstraintLayout) rootView, tvCashbackCategory);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name. The message then
    // names tv_cashback_category instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
