/*
 * Binds row_offer_details_rate and keeps a LinearLayout container plus three text views from the
 * row. inflate inflates the layout unattached, optionally adds it to the parent, and hands it to
 * bind. bind resolves ll_container, tv_expires_at, tv_name and tv_rate in that order. Any binding
 * it returns holds all four, since a missing one ends bind with NullPointerException naming its
 * id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowOfferDetailsRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, not taken from the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvExpiresAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private RowOfferDetailsRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvExpiresAt, @NonNull TextView tvName,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvExpiresAt = tvExpiresAt;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferDetailsRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferDetailsRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the row root, not the parent, for
    // bind to search.
    View root = inflater.inflate(R.layout.row_offer_details_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferDetailsRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If several views are absent, the lookup order decides which one the message names;
    // ll_container is checked first.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_expires_at;
      TextView tvExpiresAt = (TextView) rootView.findViewById(id);
      if (tvExpiresAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout. A root of another type throws
      // ClassCastException even though every lookup succeeded.
      return new RowOfferDetailsRateBinding((ConstraintLayout) rootView, llContainer, tvExpiresAt,
          tvName, tvRate);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
