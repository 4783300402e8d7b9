/*
 * Inflates or wraps the row_saving layout and gathers its barrier, title container, emoji icon,
 * amount, subtitle, title, view-more label and divider. It also exposes the root ConstraintLayout
 * as cntSaving. Both inflate overloads build the tree and hand it to bind. bind resolves each
 * child by ID once, in a fixed order, and fails on the first one it cannot find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

public final class RowSavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Refers to the same object as getRoot(); bind assigns it from the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final LinearLayout llSavingsTitles;

  @NonNull
  public final PlumEmojiImageView peivSavingsIcon;

  @NonNull
  public final TextView tvSavingsAmount;

  @NonNull
  public final TextView tvSavingsSubtitle;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final View viewItemDivider;

  private RowSavingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cntSaving, @NonNull LinearLayout llSavingsTitles,
      @NonNull PlumEmojiImageView peivSavingsIcon, @NonNull TextView tvSavingsAmount,
      @NonNull TextView tvSavingsSubtitle, @NonNull TextView tvSavingsTitle,
      @NonNull TextView tvViewMore, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cntSaving = cntSaving;
    this.llSavingsTitles = llSavingsTitles;
    this.peivSavingsIcon = peivSavingsIcon;
    this.tvSavingsAmount = tvSavingsAmount;
    this.tvSavingsSubtitle = tvSavingsSubtitle;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvViewMore = tvViewMore;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false produces layout params for that parent; the attach
    // step is the addView below.
    View root = inflater.inflate(R.layout.row_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported.
    // For example, if both tv_view_more and viewItemDivider are missing, id still holds
    // R.id.tv_view_more when the break happens, and that name goes into the message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // No findViewById and no id update here: the root is reused. So a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout cntSaving = (ConstraintLayout) rootView;

      id = R.id.ll_savings_titles;
      LinearLayout llSavingsTitles = rootView.findViewById(id);
      if (llSavingsTitles == null) {
        break missingId;
      }

      id = R.id.peiv_savings_icon;
      PlumEmojiImageView peivSavingsIcon = rootView.findViewById(id);
      if (peivSavingsIcon == null) {
        break missingId;
      }

      id = R.id.tv_savings_amount;
      TextView tvSavingsAmount = rootView.findViewById(id);
      if (tvSavingsAmount == null) {
        break missingId;
      }

      id = R.id.tv_savings_subtitle;
      TextView tvSavingsSubtitle = rootView.findViewById(id);
      if (tvSavingsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_savings_title;
      TextView tvSavingsTitle = rootView.findViewById(id);
      if (tvSavingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Every child has been found by this point, so all ten fields are non-null as their
      // annotations state.
      return new RowSavingBinding((ConstraintLayout) rootView, barrier, cntSaving, llSavingsTitles,
          peivSavingsIcon, tvSavingsAmount, tvSavingsSubtitle, tvSavingsTitle, tvViewMore,
          viewItemDivider);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
