/*
 * Binds the same eight PlumEmojiImageView ids as the calendar-days binding, but for a layout whose
 * views are inflated directly into a caller-supplied parent. inflate requires the parent, attaches
 * the layout's views to it and binds the parent, so getRoot() returns that parent. bind searches
 * the given view's subtree for each id in alphabetical order and throws naming the first one not
 * found.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

public final class ViewPlumFtweekBinding implements ViewBinding {
  /**
   * A plain View, not a layout type, because it is whatever parent or view was passed in; no cast
   * is made.
   */
  @NonNull
  private final View rootView;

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

  private ViewPlumFtweekBinding(@NonNull View rootView, @NonNull PlumEmojiImageView peivFifthDay,
      @NonNull PlumEmojiImageView peivFirstDay, @NonNull PlumEmojiImageView peivForthDay,
      @NonNull PlumEmojiImageView peivLabel, @NonNull PlumEmojiImageView peivSecondDay,
      @NonNull PlumEmojiImageView peivSeventhDay, @NonNull PlumEmojiImageView peivSixthDay,
      @NonNull PlumEmojiImageView peivThirdDay) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumFtweekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly since the two-argument inflate attaches the views to parent and bind
    // searches it; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_ftweek, parent);
    // Binding the parent means findViewById searches everything under it, so if the parent already
    // holds another view with one of these ids, that earlier match may be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewPlumFtweekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it on the missing id, e.g. peiv_label
      // when the three ids before it were all found.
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

      return new ViewPlumFtweekBinding(rootView, peivFifthDay, peivFirstDay, peivForthDay, peivLabel,
          peivSecondDay, peivSeventhDay, peivSixthDay, peivThirdDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
