/*
 * Binds the fragment_consent_flow layout's root and fifteen children to typed fields, including
 * four PlumMenuRow rows and a continue button inside a FrameLayout. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves each child under the root in a fixed order,
 * casting each to its declared type. It either returns a fully populated instance or throws an
 * exception naming the first missing id. Instances hold nothing but these final references, with
 * getRoot giving back the top ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentConsentFlowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind applies no cast to it and only checks that something with the divider id
   * exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final FrameLayout flBtnContinue;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivEmojiBackground;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvInstitutions;

  /**
   * One of four PlumMenuRow fields, each under its own id. A view under one of these ids that is
   * not a PlumMenuRow makes the cast in bind throw.
   */
  @NonNull
  public final PlumMenuRow pmrAccount;

  @NonNull
  public final PlumMenuRow pmrFeatures;

  @NonNull
  public final PlumMenuRow pmrInfo;

  @NonNull
  public final PlumMenuRow pmrTransactions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvLinkBankSubtitle;

  @NonNull
  public final TextView tvLinkBankTitle;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so callers obtain instances only through bind or inflate. By then every argument has
   * passed a null check.
   */
  private FragmentConsentFlowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EmojiTextView etvEmoji, @NonNull FrameLayout flBtnContinue,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivEmojiBackground,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvInstitutions,
      @NonNull PlumMenuRow pmrAccount, @NonNull PlumMenuRow pmrFeatures,
      @NonNull PlumMenuRow pmrInfo, @NonNull PlumMenuRow pmrTransactions,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvLinkBankSubtitle,
      @NonNull TextView tvLinkBankTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.divider = divider;
    this.etvEmoji = etvEmoji;
    this.flBtnContinue = flBtnContinue;
    this.ivBankLogo = ivBankLogo;
    this.ivEmojiBackground = ivEmojiBackground;
    this.mbContinue = mbContinue;
    this.nsvInstitutions = nsvInstitutions;
    this.pmrAccount = pmrAccount;
    this.pmrFeatures = pmrFeatures;
    this.pmrInfo = pmrInfo;
    this.pmrTransactions = pmrTransactions;
    this.toolbar = toolbar;
    this.tvLinkBankSubtitle = tvLinkBankSubtitle;
    this.tvLinkBankTitle = tvLinkBankTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root has no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // asked, attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_consent_flow, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // Worked case: if pmr_info is the first id absent, the nine lookups from divider through
    // pmr_features succeed, and the exception then names pmr_info.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etv_emoji;
      EmojiTextView etvEmoji = (EmojiTextView) rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.fl_btn_continue;
      FrameLayout flBtnContinue = (FrameLayout) rootView.findViewById(id);
      if (flBtnContinue == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = (ImageView) rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_emoji_background;
      ImageView ivEmojiBackground = (ImageView) rootView.findViewById(id);
      if (ivEmojiBackground == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_institutions;
      NestedScrollView nsvInstitutions = (NestedScrollView) rootView.findViewById(id);
      if (nsvInstitutions == null) {
        break missingId;
      }

      id = R.id.pmr_account;
      PlumMenuRow pmrAccount = (PlumMenuRow) rootView.findViewById(id);
      if (pmrAccount == null) {
        break missingId;
      }

      id = R.id.pmr_features;
      PlumMenuRow pmrFeatures = (PlumMenuRow) rootView.findViewById(id);
      if (pmrFeatures == null) {
        break missingId;
      }

      id = R.id.pmr_info;
      PlumMenuRow pmrInfo = (PlumMenuRow) rootView.findViewById(id);
      if (pmrInfo == null) {
        break missingId;
      }

      id = R.id.pmr_transactions;
      PlumMenuRow pmrTransactions = (PlumMenuRow) rootView.findViewById(id);
      if (pmrTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_link_bank_subtitle;
      TextView tvLinkBankSubtitle = (TextView) rootView.findViewById(id);
      if (tvLinkBankSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_link_bank_title;
      TextView tvLinkBankTitle = (TextView) rootView.findViewById(id);
      if (tvLinkBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a layout whose top element is
      // another class throws a ClassCastException here.
      return new FragmentConsentFlowBinding((ConstraintLayout) rootView, divider, etvEmoji,
          flBtnContinue, ivBankLogo, ivEmojiBackground, mbContinue, nsvInstitutions, pmrAccount,
          pmrFeatures, pmrInfo, pmrTransactions, toolbar, tvLinkBankSubtitle, tvLinkBankTitle,
          tvTerms);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/pmr_info, so
    // the thrown message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes both bind and inflate without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
