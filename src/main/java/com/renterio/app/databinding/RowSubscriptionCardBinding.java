/*
 * Wraps the row_subscription_card layout, whose root is a single PlumSubscriptionCardView exposed
 * as pscv, the same object getRoot returns. inflate builds the view and bind null-checks and casts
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
import com.renterio.ui.cards.PlumSubscriptionCardView;

import java.util.Objects;

public final class RowSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final PlumSubscriptionCardView rootView;

  @NonNull
  public final PlumSubscriptionCardView pscv;

  private RowSubscriptionCardBinding(@NonNull PlumSubscriptionCardView rootView,
      @NonNull PlumSubscriptionCardView pscv) {
    this.rootView = rootView;
    this.pscv = pscv;
  }

  @Override
  @NonNull
  public PlumSubscriptionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching yields layout params for that parent; addView attaches
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionCardBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a PlumSubscriptionCardView, or ClassCastException is thrown.
    PlumSubscriptionCardView pscv = (PlumSubscriptionCardView) rootView;

    return new RowSubscriptionCardBinding((PlumSubscriptionCardView) rootView, pscv);
  }
}
