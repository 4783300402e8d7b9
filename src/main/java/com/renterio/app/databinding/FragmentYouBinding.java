/*
 * Holds typed references to the views of the fragment_you layout, so callers can reach the
 * toolbar, menu rows, upgrade button and header texts without looking them up again. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find. Every field is
 * final and set once in the private constructor, so one binding always reflects exactly one
 * inflated tree.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentYouBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as cntMenuRow, because bind casts the root
   * itself rather than looking up a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root view here, so changes made through this field apply to
   * the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout cntMenuRow;

  @NonNull
  public final EmojiTextView etHeyTitle;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llDangerZoneMenu;

  @NonNull
  public final LinearLayout llGeneralMenu;

  @NonNull
  public final NestedScrollView nsvYour;

  @NonNull
  public final PlumMaterialButton pmbUpgrade;

  @NonNull
  public final PlumMenuRow pmrCloseAccount;

  @NonNull
  public final PlumMenuRow pmrDocumentations;

  @NonNull
  public final PlumMenuRow pmrLogOut;

  @NonNull
  public final PlumMenuRow pmrNotifications;

  @NonNull
  public final PlumMenuRow pmrPlumPlus;

  @NonNull
  public final PlumMenuRow pmrPrivacy;

  @NonNull
  public final PlumMenuRow pmrSecurity;

  @NonNull
  public final PlumMenuRow pmrUpdateDetails;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvDangerZone;

  @NonNull
  public final TextView tvHeyCaption;

  @NonNull
  public final TextView tvHeySubtitle;

  /**
   * Private, so instances come only from inflate or bind, which check every view first; the
   * constructor itself does no checks and only stores the references.
   */
  private FragmentYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntMenuRow, @NonNull EmojiTextView etHeyTitle,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llDangerZoneMenu, @NonNull LinearLayout llGeneralMenu,
      @NonNull NestedScrollView nsvYour, @NonNull PlumMaterialButton pmbUpgrade,
      @NonNull PlumMenuRow pmrCloseAccount, @NonNull PlumMenuRow pmrDocumentations,
      @NonNull PlumMenuRow pmrLogOut, @NonNull PlumMenuRow pmrNotifications,
      @NonNull PlumMenuRow pmrPlumPlus, @NonNull PlumMenuRow pmrPrivacy,
      @NonNull PlumMenuRow pmrSecurity, @NonNull PlumMenuRow pmrUpdateDetails,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAvatarName, @NonNull TextView tvDangerZone,
      @NonNull TextView tvHeyCaption, @NonNull TextView tvHeySubtitle) {
    this.rootView = rootView;
    this.cntMenuRow = cntMenuRow;
    this.etHeyTitle = etHeyTitle;
    this.flAvatar = flAvatar;
    this.ivBadge = ivBadge;
    this.llDangerZoneMenu = llDangerZoneMenu;
    this.llGeneralMenu = llGeneralMenu;
    this.nsvYour = nsvYour;
    this.pmbUpgrade = pmbUpgrade;
    this.pmrCloseAccount = pmrCloseAccount;
    this.pmrDocumentations = pmrDocumentations;
    this.pmrLogOut = pmrLogOut;
    this.pmrNotifications = pmrNotifications;
    this.pmrPlumPlus = pmrPlumPlus;
    this.pmrPrivacy = pmrPrivacy;
    this.pmrSecurity = pmrSecurity;
    this.pmrUpdateDetails = pmrUpdateDetails;
    this.toolbar = toolbar;
    this.tvAvatarName = tvAvatarName;
    this.tvDangerZone = tvDangerZone;
    this.tvHeyCaption = tvHeyCaption;
    this.tvHeySubtitle = tvHeySubtitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the narrower return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root's layout parameters from the XML are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the parent is then used
   * directly for addView.
   */
  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams suited to
    // the parent's type, while the check below decides whether to attach.
    @NonNull View root = inflater.inflate(R.layout.fragment_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout holding every required id; otherwise the
   * cast throws ClassCastException or a lookup fails with a NullPointerException.
   */
  @NonNull
  public static FragmentYouBinding bind(@NonNull View rootView) {
    // After an early exit from the labelled block, this still holds the id that was not found, and
    // the error message is built from it.
    int id;
    // Each failed lookup breaks out of this labelled block; only when all lookups succeed does
    // control reach the return inside it.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even if every id is present.
      ConstraintLayout cntMenuRow = (ConstraintLayout) rootView;

      // findViewById searches the root and its descendants; lookups run in field order, so if both
      // et_hey_title and fl_avatar are absent, et_hey_title is the one reported.
      id = R.id.et_hey_title;
      EmojiTextView etHeyTitle = rootView.findViewById(id);
      if (etHeyTitle == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ll_danger_zone_menu;
      LinearLayout llDangerZoneMenu = rootView.findViewById(id);
      if (llDangerZoneMenu == null) {
        break missingId;
      }

      id = R.id.ll_general_menu;
      LinearLayout llGeneralMenu = rootView.findViewById(id);
      if (llGeneralMenu == null) {
        break missingId;
      }

      id = R.id.nsv_your;
      NestedScrollView nsvYour = rootView.findViewById(id);
      if (nsvYour == null) {
        break missingId;
      }

      id = R.id.pmb_upgrade;
      PlumMaterialButton pmbUpgrade = rootView.findViewById(id);
      if (pmbUpgrade == null) {
        break missingId;
      }

      id = R.id.pmr_close_account;
      PlumMenuRow pmrCloseAccount = rootView.findViewById(id);
      if (pmrCloseAccount == null) {
        break missingId;
      }

      id = R.id.pmr_documentations;
      PlumMenuRow pmrDocumentations = rootView.findViewById(id);
      if (pmrDocumentations == null) {
        break missingId;
      }

      id = R.id.pmr_log_out;
      PlumMenuRow pmrLogOut = rootView.findViewById(id);
      if (pmrLogOut == null) {
        break missingId;
      }

      id = R.id.pmr_notifications;
      PlumMenuRow pmrNotifications = rootView.findViewById(id);
      if (pmrNotifications == null) {
        break missingId;
      }

      id = R.id.pmr_plum_plus;
      PlumMenuRow pmrPlumPlus = rootView.findViewById(id);
      if (pmrPlumPlus == null) {
        break missingId;
      }

      id = R.id.pmr_privacy;
      PlumMenuRow pmrPrivacy = rootView.findViewById(id);
      if (pmrPrivacy == null) {
        break missingId;
      }

      id = R.id.pmr_security;
      PlumMenuRow pmrSecurity = rootView.findViewById(id);
      if (pmrSecurity == null) {
        break missingId;
      }

      id = R.id.pmr_update_details;
      PlumMenuRow pmrUpdateDetails = rootView.findViewById(id);
      if (pmrUpdateDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = rootView.findViewById(id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_danger_zone;
      TextView tvDangerZone = rootView.findViewById(id);
      if (tvDangerZone == null) {
        break missingId;
      }

      id = R.id.tv_hey_caption;
      TextView tvHeyCaption = rootView.findViewById(id);
      if (tvHeyCaption == null) {
        break missingId;
      }

      id = R.id.tv_hey_subtitle;
      TextView tvHeySubtitle = rootView.findViewById(id);
      if (tvHeySubtitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as cntMenuRow.
      return new FragmentYouBinding((ConstraintLayout) rootView, cntMenuRow, etHeyTitle, flAvatar,
          ivBadge, llDangerZoneMenu, llGeneralMenu, nsvYour, pmbUpgrade, pmrCloseAccount,
          pmrDocumentations, pmrLogOut, pmrNotifications, pmrPlumPlus, pmrPrivacy, pmrSecurity,
          pmrUpdateDetails, toolbar, tvAvatarName, tvDangerZone, tvHeyCaption, tvHeySubtitle);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
