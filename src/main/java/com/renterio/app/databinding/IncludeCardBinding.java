/*
 * Binds the include_card layout, whose LinearLayout root doubles as llCard, and requires one child
 * text view for the card holder name. inflate builds the tree and bind checks it, throwing with
 * the resource name when the child is missing.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class IncludeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvCardHolderName;

  private IncludeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCard,
      @NonNull TextView tvCardHolderName) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.tvCardHolderName = tvCardHolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.include_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardBinding bind(@NonNull View rootView) {
    // The cast happens outside the labelled block, so a root that is not a LinearLayout fails with
    // ClassCastException before the id check.
    LinearLayout llCard = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only one id is checked; if that view is absent, id still holds it when the block is left,
      // and the message names tv_cardHolderName.
      id = R.id.tv_cardHolderName;
      TextView tvCardHolderName = rootView.findViewById(id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      return new IncludeCardBinding((LinearLayout) rootView, llCard, tvCardHolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
