/*
 * Binds the views of the funding source reauth success layout into final fields, so callers get
 * typed views without searching the tree themselves. inflate creates the view tree from the layout
 * resource and calls bind on its root. bind looks up eight children by id, in alphabetical order
 * of id name, and builds the binding only when all eight are found. Otherwise it throws after the
 * first failure. The root ConstraintLayout is held twice, once privately for getRoot and once as
 * cntFundingSourceReauth.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Every public field is non-null for any instance, because the constructor is reached only after
 * bind has checked each lookup.
 */
public final class FragmentFundingSourceReauthSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view of this layout itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout cntFundingSourceReauth;

  @NonNull
  public final FrameLayout flBankBackground;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivBankLogo;

  /**
   * Both buttons are only found here, and the binding attaches no click listeners to them.
   */
  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMaterialButton mbNinetyDaysPrompt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvBoomSubtitle;

  @NonNull
  public final TextView tvBoomTitle;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentFundingSourceReauthSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntFundingSourceReauth, @NonNull FrameLayout flBankBackground,
      @NonNull FrameLayout flEmojiContainer, @NonNull ImageView ivBankLogo,
      @NonNull PlumMaterialButton mbDone, @NonNull PlumMaterialButton mbNinetyDaysPrompt,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvBoomSubtitle,
      @NonNull TextView tvBoomTitle) {
    this.rootView = rootView;
    this.cntFundingSourceReauth = cntFundingSourceReauth;
    this.flBankBackground = flBankBackground;
    this.flEmojiContainer = flEmojiContainer;
    this.ivBankLogo = ivBankLogo;
    this.mbDone = mbDone;
    this.mbNinetyDaysPrompt = mbNinetyDaysPrompt;
    this.toolbar = toolbar;
    this.tvBoomSubtitle = tvBoomSubtitle;
    this.tvBoomTitle = tvBoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourceReauthSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourceReauthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from adding the view to parent. parent still shapes the
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_funding_source_reauth_success, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourceReauthSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type throws ClassCastException before
      // any view is checked.
      ConstraintLayout cntFundingSourceReauth = (ConstraintLayout) rootView;

      // Lookups go in alphabetical order of id name. With both mb_done and toolbar missing, the
      // loop breaks at mb_done, so that id is the one reported.
      id = R.id.fl_bank_background;
      FrameLayout flBankBackground = rootView.findViewById(id);
      if (flBankBackground == null) {
        break missingId;
      }

      id = R.id.fl_emoji_container;
      FrameLayout flEmojiContainer = rootView.findViewById(id);
      if (flEmojiContainer == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.mb_done;
      // findViewById returns a generic type, so assigning it to PlumMaterialButton casts. A view
      // of another class at this id throws ClassCastException here instead of being reported by
      // name.
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.mb_ninety_days_prompt;
      PlumMaterialButton mbNinetyDaysPrompt = rootView.findViewById(id);
      if (mbNinetyDaysPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_boom_subtitle;
      TextView tvBoomSubtitle = rootView.findViewById(id);
      if (tvBoomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_boom_title;
      TextView tvBoomTitle = rootView.findViewById(id);
      if (tvBoomTitle == null) {
        break missingId;
      }

      // rootView is passed as both the root and cntFundingSourceReauth, so the two refer to one
      // object.
      return new FragmentFundingSourceReauthSuccessBinding((ConstraintLayout) rootView,
          cntFundingSourceReauth, flBankBackground, flEmojiContainer, ivBankLogo, mbDone,
          mbNinetyDaysPrompt, toolbar, tvBoomSubtitle, tvBoomTitle);
    }
    // A missing view ends in a NullPointerException rather than a null field. The id is named as
    // "package:id/name", e.g. com.renterio.app:id/mb_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
