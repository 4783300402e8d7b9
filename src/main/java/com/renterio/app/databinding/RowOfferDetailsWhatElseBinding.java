/*
 * Binds row_offer_details_what_else, holding an ImageView and a TextView found inside the row.
 * inflate inflates the layout, attaches it only when asked, and passes it to bind. bind looks up
 * iv_highlight, then tv_highlight, and returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class RowOfferDetailsWhatElseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final TextView tvHighlight;

  /**
   * Called only after bind has found both views, so neither field is ever null.
   */
  private RowOfferDetailsWhatElseBinding(@NonNull ConstraintLayout rootView,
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
  public static RowOfferDetailsWhatElseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferDetailsWhatElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; the parent, if any, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.row_offer_details_what_else, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferDetailsWhatElseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // iv_highlight is checked first, so a row missing both views reports iv_highlight.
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

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new RowOfferDetailsWhatElseBinding((ConstraintLayout) rootView, ivHighlight,
          tvHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
