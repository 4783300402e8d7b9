/*
 * Gives typed access to an offer row: a ConstraintLayout root with an icon and two text views.
 * Inflation always ends in bind, which looks up the three children in a fixed order under the
 * root. It builds the binding only when all three are found. If any is missing, it throws with the
 * name of the first one missing.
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

public final class RowCashbackOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvOfferRate;

  private RowCashbackOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCompanyIcon,
      @NonNull TextView tvCompanyName, @NonNull TextView tvOfferRate) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCompanyIcon = ivCompanyIcon;
    this.tvCompanyName = tvCompanyName;
    this.tvOfferRate = tvOfferRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds to the parent only on request. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_cashback_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // clContainer is the root itself, so it and getRoot() return the same object and it needs no
      // lookup or null check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The id is set before each lookup so that, after a break, id still names the view that was
      // not found. For example, if the icon exists but tv_company_name does not, the error reports
      // tv_company_name.
      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.tv_offer_rate;
      TextView tvOfferRate = rootView.findViewById(id);
      if (tvOfferRate == null) {
        break missingId;
      }

      return new RowCashbackOfferBinding((ConstraintLayout) rootView, clContainer, ivCompanyIcon,
          tvCompanyName, tvOfferRate);
    }
    // The int id becomes its resource name for the message. Resolving an id that is not in the
    // app's resources would fail here with a different exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
