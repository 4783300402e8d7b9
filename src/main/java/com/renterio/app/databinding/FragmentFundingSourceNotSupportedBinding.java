/*
 * Binds the fragment_funding_source_not_supported layout into an object of typed references. The
 * ConstraintLayout root holds a bank background frame, a logo, a warning image, a change-bank
 * button, a scroll view, a toolbar and three EmojiTextViews. Callers get an instance from either
 * inflate overload, which inflates the layout and calls bind, or by calling bind directly on a
 * view inflated elsewhere. bind checks the nine children by ID in a fixed order, builds the object
 * only when all exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentFundingSourceNotSupportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBankBackground;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivRedExclamationMark;

  @NonNull
  public final PlumMaterialButton mbChangeBank;

  @NonNull
  public final NestedScrollView nsvNotSupported;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final EmojiTextView tvBankSharingAccountCaption;

  @NonNull
  public final EmojiTextView tvBankSharingAccountSubtitle;

  @NonNull
  public final EmojiTextView tvBankSharingAccountTitle;

  /**
   * Private; only bind calls it, after each lookup returned a view, so no field is ever null.
   */
  private FragmentFundingSourceNotSupportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBankBackground, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivRedExclamationMark, @NonNull PlumMaterialButton mbChangeBank,
      @NonNull NestedScrollView nsvNotSupported, @NonNull PlumToolbar toolbar,
      @NonNull EmojiTextView tvBankSharingAccountCaption,
      @NonNull EmojiTextView tvBankSharingAccountSubtitle,
      @NonNull EmojiTextView tvBankSharingAccountTitle) {
    this.rootView = rootView;
    this.flBankBackground = flBankBackground;
    this.ivBankLogo = ivBankLogo;
    this.ivRedExclamationMark = ivRedExclamationMark;
    this.mbChangeBank = mbChangeBank;
    this.nsvNotSupported = nsvNotSupported;
    this.toolbar = toolbar;
    this.tvBankSharingAccountCaption = tvBankSharingAccountCaption;
    this.tvBankSharingAccountSubtitle = tvBankSharingAccountSubtitle;
    this.tvBankSharingAccountTitle = tvBankSharingAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourceNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourceNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only provides layout params here.
    // When attachToParent is true, addView below attaches the root, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_funding_source_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourceNotSupportedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    // Each lookup first sets id, so a break leaves id at the failing view. For example, if all
    // views through mb_change_bank exist but nsv_not_supported does not, the block exits there,
    // the toolbar and text views are not looked up, and the error names nsv_not_supported.
    missingId: {
      id = R.id.fl_bank_background;
      FrameLayout flBankBackground = rootView.findViewById(id);
      if (flBankBackground == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_red_exclamation_mark;
      ImageView ivRedExclamationMark = rootView.findViewById(id);
      if (ivRedExclamationMark == null) {
        break missingId;
      }

      id = R.id.mb_change_bank;
      PlumMaterialButton mbChangeBank = rootView.findViewById(id);
      if (mbChangeBank == null) {
        break missingId;
      }

      id = R.id.nsv_not_supported;
      NestedScrollView nsvNotSupported = rootView.findViewById(id);
      if (nsvNotSupported == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bank_sharing_account_caption;
      EmojiTextView tvBankSharingAccountCaption = rootView.findViewById(id);
      if (tvBankSharingAccountCaption == null) {
        break missingId;
      }

      id = R.id.tv_bank_sharing_account_subtitle;
      EmojiTextView tvBankSharingAccountSubtitle = rootView.findViewById(id);
      if (tvBankSharingAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_sharing_account_title;
      EmojiTextView tvBankSharingAccountTitle = rootView.findViewById(id);
      if (tvBankSharingAccountTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentFundingSourceNotSupportedBinding((ConstraintLayout) rootView,
          flBankBackground, ivBankLogo, ivRedExclamationMark, mbChangeBank, nsvNotSupported,
          toolbar, tvBankSharingAccountCaption, tvBankSharingAccountSubtitle,
          tvBankSharingAccountTitle);
    }
    // getResourceName gives package:type/entry form, so the thrown message ends in id/ followed by
    // the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
