/*
 * Binds the activity_batcave layout: inflate builds the view tree and bind looks up fourteen child
 * views by id, keeping them in public final fields next to the ConstraintLayout root. A missing
 * view stops bind with a NullPointerException naming that view's resource, so any binding that
 * exists holds only non-null views. Callers read the fields after inflate or bind and show
 * getRoot.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class ActivityBatcaveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same View passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final FrameLayout flEmojiContainer;
  public final NestedScrollView nsvBatcave;
  public final PlumMaterialButton pmbSave;
  public final PlumMenuRow pmrCards;
  public final PlumMenuRow pmrCompliance;
  public final PlumMenuRow pmrCreateEnergyRecommendation;
  public final PlumMenuRow pmrDeleteGoalCompletedDb;
  public final PlumMenuRow pmrDeleteRegularNotificationsDb;
  public final PlumMenuRow pmrEmojiRain;
  public final PlumMenuRow pmrEnvironment;
  public final PlumMenuRow pmrHttpCollector;
  public final PlumMenuRow pmrLogs;
  public final PlumMenuRow pmrSkipSettingFundingSource;
  public final PlumToolbar toolbar;
  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding.
   */
  private ActivityBatcaveBinding(ConstraintLayout rootView, FrameLayout flEmojiContainer,
      NestedScrollView nsvBatcave, PlumMaterialButton pmbSave, PlumMenuRow pmrCards,
      PlumMenuRow pmrCompliance, PlumMenuRow pmrCreateEnergyRecommendation,
      PlumMenuRow pmrDeleteGoalCompletedDb, PlumMenuRow pmrDeleteRegularNotificationsDb,
      PlumMenuRow pmrEmojiRain, PlumMenuRow pmrEnvironment, PlumMenuRow pmrHttpCollector,
      PlumMenuRow pmrLogs, PlumMenuRow pmrSkipSettingFundingSource, PlumToolbar toolbar) {
    this.rootView = rootView;
    this.flEmojiContainer = flEmojiContainer;
    this.nsvBatcave = nsvBatcave;
    this.pmbSave = pmbSave;
    this.pmrCards = pmrCards;
    this.pmrCompliance = pmrCompliance;
    this.pmrCreateEnergyRecommendation = pmrCreateEnergyRecommendation;
    this.pmrDeleteGoalCompletedDb = pmrDeleteGoalCompletedDb;
    this.pmrDeleteRegularNotificationsDb = pmrDeleteRegularNotificationsDb;
    this.pmrEmojiRain = pmrEmojiRain;
    this.pmrEnvironment = pmrEnvironment;
    this.pmrHttpCollector = pmrHttpCollector;
    this.pmrLogs = pmrLogs;
    this.pmrSkipSettingFundingSource = pmrSkipSettingFundingSource;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the view is
   * left detached.
   */
  public static ActivityBatcaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBatcaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params, and the add below is done by
    // hand; that way bind receives the inflated view, not the parent. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_batcave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null and hold all fourteen ids. It is cast to ConstraintLayout only after
   * the lookups, so a root of another type fails with ClassCastException once every view is found.
   */
  public static ActivityBatcaveBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first null lookup, with id still set to that
    // view's id. Because the end of the block returns, the code after it runs only through such a
    // break.
    missingId: {
      id = R.id.fl_emoji_container;
      FrameLayout flEmojiContainer = rootView.findViewById(id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      id = R.id.nsv_batcave;
      NestedScrollView nsvBatcave = rootView.findViewById(id);
      if (nsvBatcave == null) {
        break missingId;
      }

      id = R.id.pmb_save;
      PlumMaterialButton pmbSave = rootView.findViewById(id);
      if (pmbSave == null) {
        break missingId;
      }

      id = R.id.pmr_cards;
      PlumMenuRow pmrCards = rootView.findViewById(id);
      if (pmrCards == null) {
        break missingId;
      }

      id = R.id.pmr_compliance;
      PlumMenuRow pmrCompliance = rootView.findViewById(id);
      if (pmrCompliance == null) {
        break missingId;
      }

      id = R.id.pmr_create_energy_recommendation;
      PlumMenuRow pmrCreateEnergyRecommendation = rootView.findViewById(id);
      if (pmrCreateEnergyRecommendation == null) {
        break missingId;
      }

      id = R.id.pmr_delete_goal_completed_db;
      PlumMenuRow pmrDeleteGoalCompletedDb = rootView.findViewById(id);
      if (pmrDeleteGoalCompletedDb == null) {
        break missingId;
      }

      id = R.id.pmr_delete_regular_notifications_db;
      PlumMenuRow pmrDeleteRegularNotificationsDb = rootView.findViewById(id);
      if (pmrDeleteRegularNotificationsDb == null) {
        break missingId;
      }

      id = R.id.pmr_emoji_rain;
      PlumMenuRow pmrEmojiRain = rootView.findViewById(id);
      if (pmrEmojiRain == null) {
        break missingId;
      }

      id = R.id.pmr_environment;
      PlumMenuRow pmrEnvironment = rootView.findViewById(id);
      if (pmrEnvironment == null) {
        break missingId;
      }

      id = R.id.pmr_http_collector;
      PlumMenuRow pmrHttpCollector = rootView.findViewById(id);
      if (pmrHttpCollector == null) {
        break missingId;
      }

      id = R.id.pmr_logs;
      PlumMenuRow pmrLogs = rootView.findViewById(id);
      if (pmrLogs == null) {
        break missingId;
      }

      id = R.id.pmr_skip_setting_funding_source;
      PlumMenuRow pmrSkipSettingFundingSource = rootView.findViewById(id);
      if (pmrSkipSettingFundingSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in field order, so if both pmr_logs and toolbar are absent, only pmr_logs is
      // reported.
      return new ActivityBatcaveBinding((ConstraintLayout) rootView, flEmojiContainer, nsvBatcave,
          pmbSave, pmrCards, pmrCompliance, pmrCreateEnergyRecommendation, pmrDeleteGoalCompletedDb,
          pmrDeleteRegularNotificationsDb, pmrEmojiRain, pmrEnvironment, pmrHttpCollector, pmrLogs,
          pmrSkipSettingFundingSource, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar is
    // reported with the id entry toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
