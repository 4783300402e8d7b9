/*
 * Collects the views of the fragment_privacy layout into one object of final public fields: a
 * linear layout, a nested scroll view, three menu rows, a toolbar and three emoji text views.
 * inflate builds the tree and hands it to bind. bind checks nine ids in a fixed order and either
 * returns a complete binding or throws naming the first one missing. The root ConstraintLayout is
 * exposed both through getRoot and as the public cntNotifications.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. It is the root view itself, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout cntNotifications;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final NestedScrollView nsvPrivacy;

  @NonNull
  public final PlumMenuRow pmrPrivacyAccount;

  @NonNull
  public final PlumMenuRow pmrPrivacyInvestments;

  @NonNull
  public final PlumMenuRow pmrPrivacyLinked;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Typed as EmojiTextView, so the view with this id must be that class or a subclass. A plain
   * TextView in its place fails with ClassCastException inside bind.
   */
  @NonNull
  public final EmojiTextView tvPrivacyHint;

  @NonNull
  public final EmojiTextView tvPrivacySubtitle;

  @NonNull
  public final EmojiTextView tvPrivacySubtitleInfo;

  /**
   * Arguments are matched by position. Three PlumMenuRow and three EmojiTextView parameters sit
   * next to each other, so a reordered call would still compile but would put views into the wrong
   * fields.
   */
  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntNotifications, @NonNull LinearLayout llPrivacy,
      @NonNull NestedScrollView nsvPrivacy, @NonNull PlumMenuRow pmrPrivacyAccount,
      @NonNull PlumMenuRow pmrPrivacyInvestments, @NonNull PlumMenuRow pmrPrivacyLinked,
      @NonNull PlumToolbar toolbar, @NonNull EmojiTextView tvPrivacyHint,
      @NonNull EmojiTextView tvPrivacySubtitle, @NonNull EmojiTextView tvPrivacySubtitleInfo) {
    this.rootView = rootView;
    this.cntNotifications = cntNotifications;
    this.llPrivacy = llPrivacy;
    this.nsvPrivacy = nsvPrivacy;
    this.pmrPrivacyAccount = pmrPrivacyAccount;
    this.pmrPrivacyInvestments = pmrPrivacyInvestments;
    this.pmrPrivacyLinked = pmrPrivacyLinked;
    this.toolbar = toolbar;
    this.tvPrivacyHint = tvPrivacyHint;
    this.tvPrivacySubtitle = tvPrivacySubtitle;
    this.tvPrivacySubtitleInfo = tvPrivacySubtitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the attach is done by hand below, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // here instead of reaching the missing-view check.
      ConstraintLayout cntNotifications = (ConstraintLayout) rootView;

      // Each step stores its id before looking up the view. A failed check leaves that id in place
      // for the message after the block, and the remaining views are skipped.
      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.nsv_privacy;
      NestedScrollView nsvPrivacy = rootView.findViewById(id);
      if (nsvPrivacy == null) {
        break missingId;
      }

      id = R.id.pmr_privacy_account;
      PlumMenuRow pmrPrivacyAccount = rootView.findViewById(id);
      if (pmrPrivacyAccount == null) {
        break missingId;
      }

      id = R.id.pmr_privacy_investments;
      PlumMenuRow pmrPrivacyInvestments = rootView.findViewById(id);
      if (pmrPrivacyInvestments == null) {
        break missingId;
      }

      id = R.id.pmr_privacy_linked;
      PlumMenuRow pmrPrivacyLinked = rootView.findViewById(id);
      if (pmrPrivacyLinked == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_hint;
      EmojiTextView tvPrivacyHint = rootView.findViewById(id);
      if (tvPrivacyHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle;
      EmojiTextView tvPrivacySubtitle = rootView.findViewById(id);
      if (tvPrivacySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_subtitle_info;
      EmojiTextView tvPrivacySubtitleInfo = rootView.findViewById(id);
      if (tvPrivacySubtitleInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null. The root fills both the
      // rootView and cntNotifications parameters.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, cntNotifications, llPrivacy,
          nsvPrivacy, pmrPrivacyAccount, pmrPrivacyInvestments, pmrPrivacyLinked, toolbar,
          tvPrivacyHint, tvPrivacySubtitle, tvPrivacySubtitleInfo);
    }
    // Reports only the first absent view in lookup order. For example, if only tv_privacy_hint is
    // missing, the message carries the full resource name of tv_privacy_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
