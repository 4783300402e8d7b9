/*
 * Binds row_payment_type, whose ConstraintLayout root is exposed both as the root and as
 * cntPaymentDay, together with one TextView child. inflate creates the row unattached, adds it to
 * the parent on request, and passes it to bind. bind looks up tv_payment_type and returns the
 * binding, or throws NullPointerException naming that id when it is absent.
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

public final class RowPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cntPaymentDay;

  @NonNull
  public final TextView tvPaymentType;

  private RowPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntPaymentDay, @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.cntPaymentDay = cntPaymentDay;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Taken straight from the root, so no id lookup or null check applies. A root that is not a
      // ConstraintLayout throws ClassCastException before the text view is searched.
      ConstraintLayout cntPaymentDay = (ConstraintLayout) rootView;

      // tv_payment_type is the only id looked up, so it is the only name the error can report.
      id = R.id.tv_payment_type;
      TextView tvPaymentType = (TextView) rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // rootView and cntPaymentDay receive the same view.
      return new RowPaymentTypeBinding((ConstraintLayout) rootView, cntPaymentDay, tvPaymentType);
    }
    // Reached only when tv_payment_type was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
