/*
 * Binds the row_more_info_withdrawals_header layout and keeps typed references to its three text
 * views. Callers get an instance either from inflate, which inflates the layout without attaching
 * it and then calls bind, or from bind on an existing view. bind resolves the ids in a fixed order
 * and throws on the first one missing, so any binding it returns holds all three views.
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

public final class RowMoreInfoWithdrawalsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArrives;

  @NonNull
  public final TextView tvWithdrawOn;

  @NonNull
  public final TextView tvWithdrawalTimes;

  /**
   * Reachable only through bind, which has already checked each argument for null.
   */
  private RowMoreInfoWithdrawalsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArrives, @NonNull TextView tvWithdrawOn,
      @NonNull TextView tvWithdrawalTimes) {
    this.rootView = rootView;
    this.tvArrives = tvArrives;
    this.tvWithdrawOn = tvWithdrawOn;
    this.tvWithdrawalTimes = tvWithdrawalTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreInfoWithdrawalsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreInfoWithdrawalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself; attachToParent is applied
    // by hand just below.
    View root = inflater.inflate(R.layout.row_more_info_withdrawals_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreInfoWithdrawalsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The ids are looked up as tv_arrives, tv_withdraw_on, then tv_withdrawal_times, and the error
    // names the first one missing in that order.
    missingId: {
      id = R.id.tv_arrives;
      TextView tvArrives = (TextView) rootView.findViewById(id);
      if (tvArrives == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_on;
      TextView tvWithdrawOn = (TextView) rootView.findViewById(id);
      if (tvWithdrawOn == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_times;
      TextView tvWithdrawalTimes = (TextView) rootView.findViewById(id);
      if (tvWithdrawalTimes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // after all lookups have passed.
      return new RowMoreInfoWithdrawalsHeaderBinding((ConstraintLayout) rootView, tvArrives,
          tvWithdrawOn, tvWithdrawalTimes);
    }
    // getResourceName runs only on the failure path and turns the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
