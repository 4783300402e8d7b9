/*
 * Binds row_loan_pill_highlight, a ConstraintLayout with two required children, an ImageView and a
 * TextView, found by ID. inflate loads the layout and attaches it if asked. bind then looks up
 * ivHighlight before tvHighlight and throws a NullPointerException naming the first ID not found.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowLoanPillHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final TextView tvHighlight;

  private RowLoanPillHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHighlight, @NonNull TextView tvHighlight) {
    this.rootView = rootView;
    this.ivHighlight = ivHighlight;
    this.tvHighlight = tvHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoanPillHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoanPillHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching through addView keeps the
    // returned view as the row root for bind.
    View root = inflater.inflate(R.layout.row_loan_pill_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoanPillHighlightBinding bind(@NonNull View rootView) {
    // Left holding the ID of the failed lookup when the block is exited early.
    int id;
    missingId: {
      id = R.id.iv_highlight;
      ImageView ivHighlight = (ImageView) rootView.findViewById(id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = (TextView) rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even after both children were found.
      return new RowLoanPillHighlightBinding((ConstraintLayout) rootView, ivHighlight, tvHighlight);
    }
    // Example: if iv_highlight is missing, the second lookup never runs, and the message ends with
    // the full resource name of R.id.iv_highlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
