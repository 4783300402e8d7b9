/*
 * Binds a calendar-days layout, a ConstraintLayout holding eight PlumEmojiImageViews: seven day
 * views and a label. The inflate overloads build the tree detached, add it to the parent only on
 * request and hand it to bind. bind looks up all eight ids and throws on the first missing one.
 * Field and lookup order follow the alphabetical id names rather than day order.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

public final class ViewPlumFtwCalendarDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumEmojiImageView peivFifthDay;

  @NonNull
  public final PlumEmojiImageView peivFirstDay;

  @NonNull
  public final PlumEmojiImageView peivForthDay;

  @NonNull
  public final PlumEmojiImageView peivLabel;

  @NonNull
  public final PlumEmojiImageView peivSecondDay;

  @NonNull
  public final PlumEmojiImageView peivSeventhDay;

  @NonNull
  public final PlumEmojiImageView peivSixthDay;

  @NonNull
  public final PlumEmojiImageView peivThirdDay;

  /**
   * Parameters follow the same alphabetical order as the fields (fifth, first, forth, label,
   * second, seventh, sixth, third), so arguments must be passed in that order rather than by day;
   * swapping two day views would still compile because all share one type.
   */
  private ViewPlumFtwCalendarDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumEmojiImageView peivFifthDay, @NonNull PlumEmojiImageView peivFirstDay,
      @NonNull PlumEmojiImageView peivForthDay, @NonNull PlumEmojiImageView peivLabel,
      @NonNull PlumEmojiImageView peivSecondDay, @NonNull PlumEmojiImageView peivSeventhDay,
      @NonNull PlumEmojiImageView peivSixthDay, @NonNull PlumEmojiImageView peivThirdDay) {
    this.rootView = rootView;
    this.peivFifthDay = peivFifthDay;
    this.peivFirstDay = peivFirstDay;
    this.peivForthDay = peivForthDay;
    this.peivLabel = peivLabel;
    this.peivSecondDay = peivSecondDay;
    this.peivSeventhDay = peivSeventhDay;
    this.peivSixthDay = peivSixthDay;
    this.peivThirdDay = peivThirdDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumFtwCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumFtwCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plum_ftw_calendar_days, parent, false);
    // attachToParent true needs a non-null parent or addView throws; false returns the view, with
    // params from the parent, unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumFtwCalendarDaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, so the error names the earliest missing view in that
    // order: if peiv_fifth_day and peiv_first_day are both absent, the message names
    // peiv_fifth_day.
    missingId: {
      id = R.id.peiv_fifth_day;
      PlumEmojiImageView peivFifthDay = rootView.findViewById(id);
      if (peivFifthDay == null) {
        break missingId;
      }

      id = R.id.peiv_first_day;
      PlumEmojiImageView peivFirstDay = rootView.findViewById(id);
      if (peivFirstDay == null) {
        break missingId;
      }

      id = R.id.peiv_forth_day;
      PlumEmojiImageView peivForthDay = rootView.findViewById(id);
      if (peivForthDay == null) {
        break missingId;
      }

      id = R.id.peiv_label;
      PlumEmojiImageView peivLabel = rootView.findViewById(id);
      if (peivLabel == null) {
        break missingId;
      }

      id = R.id.peiv_second_day;
      PlumEmojiImageView peivSecondDay = rootView.findViewById(id);
      if (peivSecondDay == null) {
        break missingId;
      }

      id = R.id.peiv_seventh_day;
      PlumEmojiImageView peivSeventhDay = rootView.findViewById(id);
      if (peivSeventhDay == null) {
        break missingId;
      }

      id = R.id.peiv_sixth_day;
      PlumEmojiImageView peivSixthDay = rootView.findViewById(id);
      if (peivSixthDay == null) {
        break missingId;
      }

      id = R.id.peiv_third_day;
      PlumEmojiImageView peivThirdDay = rootView.findViewById(id);
      if (peivThirdDay == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; any other root throws
      // ClassCastException after all eight lookups succeed.
      return new ViewPlumFtwCalendarDaysBinding((ConstraintLayout) rootView, peivFifthDay,
          peivFirstDay, peivForthDay, peivLabel, peivSecondDay, peivSeventhDay, peivSixthDay,
          peivThirdDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
