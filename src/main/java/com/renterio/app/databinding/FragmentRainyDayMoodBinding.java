/*
 * Wraps the tree of one inflated layout, holding its scroll container, list, toolbar and subtitle
 * text in final fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the four ids in order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentRainyDayMoodBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class, so a root of
   * another class throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvRainyDayMood;

  @NonNull
  public final RecyclerView rvRainyDayMood;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvRainyDayMoodSubtitle;

  private FragmentRainyDayMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvRainyDayMood, @NonNull RecyclerView rvRainyDayMood,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvRainyDayMoodSubtitle) {
    this.rootView = rootView;
    this.nsvRainyDayMood = nsvRainyDayMood;
    this.rvRainyDayMood = rvRainyDayMood;
    this.toolbar = toolbar;
    this.tvRainyDayMoodSubtitle = tvRainyDayMoodSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainyDayMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainyDayMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation, so with attachToParent true the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_rainy_day_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainyDayMoodBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id set to the id that failed. For example, if the list is
    // missing, nsv_rainy_day_mood is found first, and then the break fires with id equal to
    // R.id.rv_rainy_day_mood, which the message reports.
    missingId: {
      id = R.id.nsv_rainy_day_mood;
      NestedScrollView nsvRainyDayMood = rootView.findViewById(id);
      if (nsvRainyDayMood == null) {
        break missingId;
      }

      id = R.id.rv_rainy_day_mood;
      RecyclerView rvRainyDayMood = rootView.findViewById(id);
      if (rvRainyDayMood == null) {
        break missingId;
      }

      // The toolbar id is searched only under this rootView, so only the toolbar inside this tree
      // can match, not a view with the same id elsewhere in the window.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rainy_day_mood_subtitle;
      TextView tvRainyDayMoodSubtitle = rootView.findViewById(id);
      if (tvRainyDayMoodSubtitle == null) {
        break missingId;
      }

      // The constructor arguments follow field order, and only a fully resolved set of views
      // reaches this call.
      return new FragmentRainyDayMoodBinding((ConstraintLayout) rootView, nsvRainyDayMood,
          rvRainyDayMood, toolbar, tvRainyDayMoodSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
