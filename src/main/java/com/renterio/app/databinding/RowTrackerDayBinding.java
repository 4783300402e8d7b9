/*
 * Binds the row_tracker_day layout: a LinearLayout root holding an emoji image, a graph bar and an
 * amount label. bind resolves the three children by id in a fixed order and returns a holder only
 * when all of them are found. Otherwise it turns the last id it tried into a resource name for the
 * exception message. llContainer is not a separate child; it is the root LinearLayout again.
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
import com.renterio.ui.bar.PlumGraphBar;
import com.renterio.ui.views.PlumEmojiImageView;

public final class RowTrackerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PlumEmojiImageView peivDayCode;

  @NonNull
  public final PlumGraphBar pgbTrackerBar;

  @NonNull
  public final TextView tvAmountSpent;

  private RowTrackerDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull PlumEmojiImageView peivDayCode, @NonNull PlumGraphBar pgbTrackerBar,
      @NonNull TextView tvAmountSpent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.peivDayCode = peivDayCode;
    this.pgbTrackerBar = pgbTrackerBar;
    this.tvAmountSpent = tvAmountSpent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrackerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrackerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tracker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrackerDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if peiv_day_code is found but pgb_tracker_bar is
    // not, id equals R.id.pgb_tracker_bar when the message is built.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.peiv_day_code;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class throws ClassCastException instead of taking the missing-id path.
      PlumEmojiImageView peivDayCode = rootView.findViewById(R.id.peiv_day_code);
      if (peivDayCode == null) {
        break missingId;
      }

      id = R.id.pgb_tracker_bar;
      PlumGraphBar pgbTrackerBar = rootView.findViewById(R.id.pgb_tracker_bar);
      if (pgbTrackerBar == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = rootView.findViewById(R.id.tv_amount_spent);
      if (tvAmountSpent == null) {
        break missingId;
      }

      return new RowTrackerDayBinding((LinearLayout) rootView, llContainer, peivDayCode,
          pgbTrackerBar, tvAmountSpent);
    }
    // Reached only through a break, so id always names the first child that was not found.
    // getResourceName yields the qualified resource name, which makes the message point at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
