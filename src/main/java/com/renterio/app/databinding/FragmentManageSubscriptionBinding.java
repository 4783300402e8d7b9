/*
 * Binds the views of the fragment_manage_subscription layout to final fields, with a LinearLayout
 * root that getRoot returns. The inflate methods build the tree and pass its root to bind. bind
 * looks up thirteen child IDs in turn, then either constructs the binding or throws a
 * NullPointerException naming the first ID it did not find. Every field of a returned instance is
 * non-null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.app.R;
import com.renterio.ui.cards.PlumSubscriptionIdCardView;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final NestedScrollView nsvSubscriptionDetails;

  @NonNull
  public final PlumMenuRow pmrBilling;

  @NonNull
  public final PlumMenuRow pmrCancel;

  @NonNull
  public final PlumMenuRow pmrChangePlans;

  @NonNull
  public final PlumMenuRow pmrDowngrade;

  @NonNull
  public final PlumMenuRow pmrUpgrade;

  @NonNull
  public final PlumSubscriptionIdCardView psidId;

  @NonNull
  public final RecyclerView rvProductFeatures;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvActionsTitle;

  @NonNull
  public final TextView tvNextActionsTitle;

  /**
   * The parameter order differs from the field declaration order: pmrChangePlans comes third, and
   * the call in bind follows this parameter order. Five parameters are PlumMenuRow, so reordering
   * one side without the other would silently swap menu rows.
   */
  private FragmentManageSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull PlumMenuRow pmrChangePlans,
      @NonNull LinearLayout llManage, @NonNull NestedScrollView nsvSubscriptionDetails,
      @NonNull PlumMenuRow pmrBilling, @NonNull PlumMenuRow pmrCancel,
      @NonNull PlumMenuRow pmrDowngrade, @NonNull PlumMenuRow pmrUpgrade,
      @NonNull PlumSubscriptionIdCardView psidId, @NonNull RecyclerView rvProductFeatures,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvActionsTitle,
      @NonNull TextView tvNextActionsTitle) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.pmrChangePlans = pmrChangePlans;
    this.llManage = llManage;
    this.nsvSubscriptionDetails = nsvSubscriptionDetails;
    this.pmrBilling = pmrBilling;
    this.pmrCancel = pmrCancel;
    this.pmrDowngrade = pmrDowngrade;
    this.pmrUpgrade = pmrUpgrade;
    this.psidId = psidId;
    this.rvProductFeatures = rvProductFeatures;
    this.toolbar = toolbar;
    this.tvActionsTitle = tvActionsTitle;
    this.tvNextActionsTitle = tvNextActionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // Last ID attempted, read after a break to name the missing view.
    int id;
    // Lookups run in the order below. When several views are absent, the exception reports the
    // first in this sequence, for example ll_manage before cpi_loading.
    missingId: {
      id = R.id.ll_manage;
      LinearLayout llManage = (LinearLayout) rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.nsv_subscription_details;
      NestedScrollView nsvSubscriptionDetails = (NestedScrollView) rootView.findViewById(id);
      if (nsvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.pmr_billing;
      PlumMenuRow pmrBilling = (PlumMenuRow) rootView.findViewById(id);
      if (pmrBilling == null) {
        break missingId;
      }

      id = R.id.pmr_cancel;
      PlumMenuRow pmrCancel = (PlumMenuRow) rootView.findViewById(id);
      if (pmrCancel == null) {
        break missingId;
      }

      id = R.id.pmr_downgrade;
      PlumMenuRow pmrDowngrade = (PlumMenuRow) rootView.findViewById(id);
      if (pmrDowngrade == null) {
        break missingId;
      }

      id = R.id.pmr_upgrade;
      PlumMenuRow pmrUpgrade = (PlumMenuRow) rootView.findViewById(id);
      if (pmrUpgrade == null) {
        break missingId;
      }

      id = R.id.psid_id;
      PlumSubscriptionIdCardView psidId = (PlumSubscriptionIdCardView) rootView.findViewById(id);
      if (psidId == null) {
        break missingId;
      }

      id = R.id.rv_product_features;
      RecyclerView rvProductFeatures = (RecyclerView) rootView.findViewById(id);
      if (rvProductFeatures == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actions_title;
      TextView tvActionsTitle = (TextView) rootView.findViewById(id);
      if (tvActionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_actions_title;
      TextView tvNextActionsTitle = (TextView) rootView.findViewById(id);
      if (tvNextActionsTitle == null) {
        break missingId;
      }

      // cpi_loading and pmr_change_plans are checked last, so a missing one is reported only after
      // all earlier IDs have been found.
      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) rootView.findViewById(id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.pmr_change_plans;
      PlumMenuRow pmrChangePlans = (PlumMenuRow) rootView.findViewById(id);
      if (pmrChangePlans == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout. The
      // arguments follow the constructor's parameter order, not the lookup order.
      return new FragmentManageSubscriptionBinding((LinearLayout) rootView, cpiLoading, pmrChangePlans, llManage,
          nsvSubscriptionDetails, pmrBilling, pmrCancel, pmrDowngrade, pmrUpgrade, psidId,
          rvProductFeatures, toolbar, tvActionsTitle, tvNextActionsTitle);
    }
    // Resolves the last tried ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
