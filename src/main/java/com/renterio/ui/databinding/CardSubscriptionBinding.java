/*
 * Binds the six views of the card_subscription layout to public fields for use by the card's code.
 * inflate merges the layout into the given parent, then binds that same parent, so getRoot returns
 * the caller's own container. bind checks each required id in turn and throws on the first one it
 * cannot find, so a binding never holds a null field.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class CardSubscriptionBinding implements ViewBinding {
  /**
   * This holds the view that was searched, which is the parent when the binding came from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvTitle;

  private CardSubscriptionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntContainer, @NonNull ImageView ivBadge,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvFrequency,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cntContainer = cntContainer;
    this.ivBadge = ivBadge;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The new views are located only through parent, because the inflater's return value is
    // dropped. A null parent therefore fails here, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent at this step, so parent must be able to take these children
    // before bind is called.
    inflater.inflate(R.layout.card_subscription, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any missing view ends the block with id set to that view's id. For example, if only
    // tv_frequency is absent, the five ids before it pass, and the exception names tv_frequency.
    missingId: {
      id = R.id.cnt_container;
      ConstraintLayout cntContainer = rootView.findViewById(id);
      if (cntContainer == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found when control gets here.
      return new CardSubscriptionBinding(rootView, cntContainer, ivBadge, tvAmount, tvCancel,
          tvFrequency, tvTitle);
    }
    // The numeric id is resolved to its resource name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
