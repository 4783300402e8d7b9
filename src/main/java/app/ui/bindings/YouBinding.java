/*
 * Inflates the profile-style layout with its avatar area, badges, upgrade button, menu rows and
 * loading indicator, and exposes them as typed fields. inflate creates the tree unattached,
 * optionally adds it to parent, and calls bind. bind casts the root, then looks up each required
 * child in a fixed sequence. The first ID that resolves to null ends the sequence with an
 * exception naming that resource. Only when every lookup succeeds does bind call the private
 * constructor, so a returned binding has every field set and getRoot simply returns the stored
 * root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class YouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  /**
   * Declared as TextView, so bind's cast accepts any TextView subclass registered under this ID.
   */
  @NonNull
  public final TextView etHeyTitle;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * This view is found from the root, not from flAvatar, because the lookup searches every
   * descendant of the root.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivInvestorBadge;

  @NonNull
  public final NestedScrollView nsvYour;

  @NonNull
  public final PlumMaterialButton pmbUpgrade;

  @NonNull
  public final PlumMenuRow pmrCloseAccount;

  @NonNull
  public final PlumMenuRow pmrDocumentations;

  @NonNull
  public final PlumMenuRow pmrHelp;

  @NonNull
  public final PlumMenuRow pmrLogOut;

  @NonNull
  public final PlumMenuRow pmrNotifications;

  @NonNull
  public final PlumMenuRow pmrPlumPlus;

  @NonNull
  public final PlumMenuRow pmrPrivacy;

  @NonNull
  public final PlumMenuRow pmrQuickTransfers;

  @NonNull
  public final PlumMenuRow pmrSecurity;

  @NonNull
  public final PlumMenuRow pmrUpdateDetails;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvHeyCaption;

  @NonNull
  public final TextView tvHeySubtitle;

  /**
   * Many parameters share a type (ImageView, LinearLayout, PlumMenuRow, TextView), so the compiler
   * cannot catch a misordered argument. bind's constructor call must list them in exactly this
   * order, or for example pmrHelp could end up holding the log-out row.
   */
  private YouBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull TextView etHeyTitle,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCamera, @NonNull ImageView ivInvestorBadge,
      @NonNull LinearLayout llBadges, @NonNull LinearLayout llDangerZoneMenu,
      @NonNull LinearLayout llGeneralMenu, @NonNull NestedScrollView nsvYour,
      @NonNull PlumMaterialButton pmbUpgrade, @NonNull PlumMenuRow pmrCloseAccount,
      @NonNull PlumMenuRow pmrDocumentations, @NonNull PlumMenuRow pmrHelp,
      @NonNull PlumMenuRow pmrLogOut, @NonNull PlumMenuRow pmrNotifications,
      @NonNull PlumMenuRow pmrPlumPlus, @NonNull PlumMenuRow pmrPrivacy,
      @NonNull PlumMenuRow pmrQuickTransfers, @NonNull PlumMenuRow pmrSecurity,
      @NonNull PlumMenuRow pmrUpdateDetails, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAvatarName, @NonNull TextView tvDangerZone,
      @NonNull TextView tvHeyCaption, @NonNull TextView tvHeySubtitle) {
    // Only some of the received views are kept; the root alias, the linear layouts and
    // tvDangerZone are checked in bind but get no field here.
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.etHeyTitle = etHeyTitle;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivCamera = ivCamera;
    this.ivInvestorBadge = ivInvestorBadge;
    this.nsvYour = nsvYour;
    this.pmbUpgrade = pmbUpgrade;
    this.pmrCloseAccount = pmrCloseAccount;
    this.pmrDocumentations = pmrDocumentations;
    this.pmrHelp = pmrHelp;
    this.pmrLogOut = pmrLogOut;
    this.pmrNotifications = pmrNotifications;
    this.pmrPlumPlus = pmrPlumPlus;
    this.pmrPrivacy = pmrPrivacy;
    this.pmrQuickTransfers = pmrQuickTransfers;
    this.pmrSecurity = pmrSecurity;
    this.pmrUpdateDetails = pmrUpdateDetails;
    this.toolbar = toolbar;
    this.tvAvatarName = tvAvatarName;
    this.tvHeyCaption = tvHeyCaption;
    this.tvHeySubtitle = tvHeySubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind received, so callers can attach or inspect the
    // whole tree through it.
    return rootView;
  }

  @NonNull
  public static YouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(LayoutIds.fragment_you, parent, false);
    // parent must not be null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the root to parent before bind means a failed bind throws after the view is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static YouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately instead of a missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The order of these lookups decides which ID is reported. For example, if both pmr_help and
      // toolbar are missing, only pmr_help is named, because the sequence stops there.
      id = ViewIds.cpi_loading;
      // findChildViewById returns null when no descendant has this ID; the cast throws
      // ClassCastException when a view with this ID has a different type.
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = ViewIds.et_hey_title;
      TextView etHeyTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etHeyTitle == null) {
        break missingId;
      }

      id = ViewIds.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_avatar;
      ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.iv_badge;
      ImageView ivBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = ViewIds.iv_camera;
      ImageView ivCamera = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = ViewIds.iv_investor_badge;
      ImageView ivInvestorBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivInvestorBadge == null) {
        break missingId;
      }

      // The three linear layouts must exist for bind to succeed, even though the binding exposes
      // no field for them.
      id = ViewIds.ll_badges;
      LinearLayout llBadges = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBadges == null) {
        break missingId;
      }

      id = ViewIds.ll_danger_zone_menu;
      LinearLayout llDangerZoneMenu = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDangerZoneMenu == null) {
        break missingId;
      }

      id = ViewIds.ll_general_menu;
      LinearLayout llGeneralMenu = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llGeneralMenu == null) {
        break missingId;
      }

      id = ViewIds.nsv_your;
      NestedScrollView nsvYour = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvYour == null) {
        break missingId;
      }

      // A missing upgrade button ends the lookup before any menu row is checked.
      id = ViewIds.pmb_upgrade;
      PlumMaterialButton pmbUpgrade = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmbUpgrade == null) {
        break missingId;
      }

      id = ViewIds.pmr_close_account;
      PlumMenuRow pmrCloseAccount = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrCloseAccount == null) {
        break missingId;
      }

      id = ViewIds.pmr_documentations;
      PlumMenuRow pmrDocumentations = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrDocumentations == null) {
        break missingId;
      }

      id = ViewIds.pmr_help;
      PlumMenuRow pmrHelp = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrHelp == null) {
        break missingId;
      }

      id = ViewIds.pmr_log_out;
      PlumMenuRow pmrLogOut = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrLogOut == null) {
        break missingId;
      }

      id = ViewIds.pmr_notifications;
      PlumMenuRow pmrNotifications = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrNotifications == null) {
        break missingId;
      }

      id = ViewIds.pmr_plum_plus;
      PlumMenuRow pmrPlumPlus = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrPlumPlus == null) {
        break missingId;
      }

      id = ViewIds.pmr_privacy;
      PlumMenuRow pmrPrivacy = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrPrivacy == null) {
        break missingId;
      }

      id = ViewIds.pmr_quick_transfers;
      PlumMenuRow pmrQuickTransfers = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrQuickTransfers == null) {
        break missingId;
      }

      id = ViewIds.pmr_security;
      PlumMenuRow pmrSecurity = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrSecurity == null) {
        break missingId;
      }

      id = ViewIds.pmr_update_details;
      PlumMenuRow pmrUpdateDetails = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrUpdateDetails == null) {
        break missingId;
      }

      // The toolbar is required here like every other child; there is no optional branch in this
      // binding.
      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_avatar_name;
      TextView tvAvatarName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      // tv_danger_zone is required for bind to succeed, even though no field keeps it.
      id = ViewIds.tv_danger_zone;
      TextView tvDangerZone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDangerZone == null) {
        break missingId;
      }

      id = ViewIds.tv_hey_caption;
      TextView tvHeyCaption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHeyCaption == null) {
        break missingId;
      }

      id = ViewIds.tv_hey_subtitle;
      TextView tvHeySubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHeySubtitle == null) {
        break missingId;
      }

      // rootView is passed twice, once cast and once as clRoot, because the constructor takes both
      // as separate parameters.
      return new YouBinding((ConstraintLayout) rootView, clRoot, cpiLoading, etHeyTitle, flAvatar,
          ivAvatar, ivBadge, ivCamera, ivInvestorBadge, llBadges, llDangerZoneMenu, llGeneralMenu,
          nsvYour, pmbUpgrade, pmrCloseAccount, pmrDocumentations, pmrHelp, pmrLogOut,
          pmrNotifications, pmrPlumPlus, pmrPrivacy, pmrQuickTransfers, pmrSecurity,
          pmrUpdateDetails, toolbar, tvAvatarName, tvDangerZone, tvHeyCaption, tvHeySubtitle);
    }
    // Reached only through a break, so id is the ID of the first lookup that returned null, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
