/*
 * Gives typed access to a savings tracker row built on a ConstraintLayout. Inflation always hands
 * the view to bind. bind looks up a barrier, a titles container, an icon, three text views and a
 * divider, one at a time, each checked for null. The root itself also fills cntSaving. Only when
 * every lookup succeeds does it build the binding; the first failed lookup ends the block and is
 * reported by resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowCashbackTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cntSaving;

  @NonNull
  public final LinearLayout llSavingsTitles;

  @NonNull
  public final ImageView peivSavingsIcon;

  @NonNull
  public final TextView tvSavingsAmount;

  @NonNull
  public final TextView tvSavingsSubtitle;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final View viewItemDivider;

  private RowCashbackTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cntSaving, @NonNull LinearLayout llSavingsTitles,
      @NonNull ImageView peivSavingsIcon, @NonNull TextView tvSavingsAmount,
      @NonNull TextView tvSavingsSubtitle, @NonNull TextView tvSavingsTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cntSaving = cntSaving;
    this.llSavingsTitles = llSavingsTitles;
    this.peivSavingsIcon = peivSavingsIcon;
    this.tvSavingsAmount = tvSavingsAmount;
    this.tvSavingsSubtitle = tvSavingsSubtitle;
    this.tvSavingsTitle = tvSavingsTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbackTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbackTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_cashback_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbackTrackerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // A Barrier is a helper object in the layout tree, so it is found by id like any other child
      // and must be present for bind to succeed.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // cntSaving is the root cast to ConstraintLayout, the same object getRoot() returns, so it
      // is taken without any lookup.
      ConstraintLayout cntSaving = (ConstraintLayout) rootView;

      id = R.id.ll_savings_titles;
      LinearLayout llSavingsTitles = rootView.findViewById(id);
      if (llSavingsTitles == null) {
        break missingId;
      }

      // peivSavingsIcon is read only as an ImageView, so any ImageView subclass with this id
      // satisfies the lookup.
      id = R.id.peiv_savings_icon;
      ImageView peivSavingsIcon = rootView.findViewById(id);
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

      // viewItemDivider is the last check, so if the divider and an earlier view are both missing,
      // the earlier one's id is the one reported.
      id = R.id.viewItemDivider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups have found non-null views, so every field of the
      // binding is populated.
      return new RowCashbackTrackerBinding((ConstraintLayout) rootView, barrier, cntSaving,
          llSavingsTitles, peivSavingsIcon, tvSavingsAmount, tvSavingsSubtitle, tvSavingsTitle,
          viewItemDivider);
    }
    // id holds the last value assigned before the break. For example, with only
    // tv_savings_subtitle absent, the message ends in that view's resource name, because
    // tv_savings_title and viewItemDivider were never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
