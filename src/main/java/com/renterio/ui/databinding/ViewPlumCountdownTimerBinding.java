/*
 * Gives typed access to the countdown layout: four linear layouts for days, hours, minutes and
 * seconds, plus a value text view and a subtitle text view for each unit. inflate adds the
 * layout's views to the supplied parent and binds against it, which makes the parent the root.
 * bind resolves all twelve ids in order and fails with a NullPointerException naming the first
 * absent one, so it never returns a partly filled binding.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llMins;

  @NonNull
  public final LinearLayout llSecs;

  /**
   * tvDays and tvDaysSubtitle are separate fields, so the number and its label can be set
   * independently; the same holds for hours, minutes and seconds.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysSubtitle;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursSubtitle;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvMinsSubtitle;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final TextView tvSecsSubtitle;

  private ViewPlumCountdownTimerBinding(@NonNull View rootView, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llMins, @NonNull LinearLayout llSecs,
      @NonNull TextView tvDays, @NonNull TextView tvDaysSubtitle, @NonNull TextView tvHours,
      @NonNull TextView tvHoursSubtitle, @NonNull TextView tvMins, @NonNull TextView tvMinsSubtitle,
      @NonNull TextView tvSecs, @NonNull TextView tvSecsSubtitle) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMins = llMins;
    this.llSecs = llSecs;
    this.tvDays = tvDays;
    this.tvDaysSubtitle = tvDaysSubtitle;
    this.tvHours = tvHours;
    this.tvHoursSubtitle = tvHoursSubtitle;
    this.tvMins = tvMins;
    this.tvMinsSubtitle = tvMinsSubtitle;
    this.tvSecs = tvSecs;
    this.tvSecsSubtitle = tvSecsSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, because the two-argument inflate attaches
    // the views to a non-null parent, which bind then searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_countdown_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumCountdownTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The four containers are checked before any text view, and each unit's value before its
    // subtitle. When several ids are missing, this order decides which one the message names.
    missingId: {
      id = R.id.ll_days;
      LinearLayout llDays = rootView.findViewById(id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = rootView.findViewById(id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.ll_mins;
      LinearLayout llMins = rootView.findViewById(id);
      if (llMins == null) {
        break missingId;
      }

      id = R.id.ll_secs;
      LinearLayout llSecs = rootView.findViewById(id);
      if (llSecs == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these text views are found
      // whether they sit directly under the root or inside the unit containers.
      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_subtitle;
      TextView tvDaysSubtitle = rootView.findViewById(id);
      if (tvDaysSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_subtitle;
      TextView tvHoursSubtitle = rootView.findViewById(id);
      if (tvHoursSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mins;
      TextView tvMins = rootView.findViewById(id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tv_mins_subtitle;
      TextView tvMinsSubtitle = rootView.findViewById(id);
      if (tvMinsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_secs;
      TextView tvSecs = rootView.findViewById(id);
      if (tvSecs == null) {
        break missingId;
      }

      id = R.id.tv_secs_subtitle;
      TextView tvSecsSubtitle = rootView.findViewById(id);
      if (tvSecsSubtitle == null) {
        break missingId;
      }

      // All twelve references are non-null here, matching the NonNull annotations on the fields.
      return new ViewPlumCountdownTimerBinding(rootView, llDays, llHours, llMins, llSecs, tvDays,
          tvDaysSubtitle, tvHours, tvHoursSubtitle, tvMins, tvMinsSubtitle, tvSecs, tvSecsSubtitle);
    }
    // Reached only through a break, when id holds the last id assigned, which is that of the view
    // not found. getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
