/*
 * Wraps the card_subscription_list_item layout, whose top view is a PlumMenuRow, so rootView and
 * pmr hold the same object. Inflation never attaches inside the inflater; attaching is a separate
 * addView step controlled by the flag, and bind only checks for null and casts.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.menu.PlumMenuRow;

public final class CardSubscriptionListItemBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmr;

  private CardSubscriptionListItemBinding(@NonNull PlumMenuRow rootView,
      @NonNull PlumMenuRow pmr) {
    this.rootView = rootView;
    this.pmr = pmr;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, passing it with false lets it supply the root's layout params while
    // the attachToParent flag alone decides attachment.
    View root = inflater.inflate(R.layout.card_subscription_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view is not a PlumMenuRow. The same object is
    // then stored as both the root and pmr.
    PlumMenuRow pmr = (PlumMenuRow) rootView;

    return new CardSubscriptionListItemBinding((PlumMenuRow) rootView, pmr);
  }
}
