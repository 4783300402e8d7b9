/*
 * Binds row_payment_day, a ConstraintLayout row whose one bound child is a TextView. Callers
 * inflate the layout or pass an existing view to bind. bind finds tv_payment_day and returns the
 * binding, or throws NullPointerException naming that id when the view is absent.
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

public final class RowPaymentDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPaymentDay;

  /**
   * Only bind calls this, after confirming the text view exists.
   */
  private RowPaymentDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPaymentDay) {
    this.rootView = rootView;
    this.tvPaymentDay = tvPaymentDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attaching is done separately below, and only when
    // requested.
    View root = inflater.inflate(R.layout.row_payment_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A single lookup means any missing-view failure here names tv_payment_day.
    missingId: {
      id = R.id.tv_payment_day;
      TextView tvPaymentDay = (TextView) rootView.findViewById(id);
      if (tvPaymentDay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after the
      // lookup has passed.
      return new RowPaymentDayBinding((ConstraintLayout) rootView, tvPaymentDay);
    }
    // getResourceName turns the stored id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
