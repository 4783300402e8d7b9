/*
 * Binds row_address, a LinearLayout whose root is also exposed as cntAddress, with two address
 * text lines and a divider view as required children. inflate builds the row and bind verifies
 * each child, throwing a NullPointerException with the resource name of the first one not found.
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

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cntAddress;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvAddressLine2;

  @NonNull
  public final View viewItemDivider;

  /**
   * Private; bind has cast or checked all four references before this runs.
   */
  private RowAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cntAddress,
      @NonNull TextView tvAddressLine1, @NonNull TextView tvAddressLine2,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntAddress = cntAddress;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; callers passing attachToParent as true must
    // provide a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a wrong root type fails with ClassCastException ahead
    // of any missing-id error.
    LinearLayout cntAddress = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_address_line1;
      TextView tvAddressLine1 = rootView.findViewById(id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_address_line2;
      TextView tvAddressLine2 = rootView.findViewById(id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so a view of any type with this id satisfies the
      // check.
      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new RowAddressBinding((LinearLayout) rootView, cntAddress, tvAddressLine1,
          tvAddressLine2, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
