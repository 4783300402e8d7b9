/*
 * Binds the 23 named views of one inflated layout, under a LinearLayout root, to final typed
 * fields so callers can use them without their own lookups. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each id in alphabetical order of the id names,
 * stops at the first one that is absent and reports it in a NullPointerException. Only when every
 * lookup succeeds does it call the private constructor. As a result, a returned binding has every
 * field set, and callers need no null checks.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;

public final class FragmentRegularBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so binding a tree whose root is another class fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  /**
   * Group is a ConstraintLayout helper. Changing its visibility applies to the views it references
   * rather than drawing anything of its own.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupLink;

  @NonNull
  public final Group groupStats;

  @NonNull
  public final Group groupStatsHeader;

  @NonNull
  public final ImageView ivEmojiBackground;

  @NonNull
  public final ImageView ivLinkLogo;

  @NonNull
  public final NestedScrollView nsvRegular;

  @NonNull
  public final PlumAlertView pevErrorBubble;

  @NonNull
  public final PlumMaterialButton pmbEdit;

  @NonNull
  public final PlumMaterialButton pmbSwitch;

  @NonNull
  public final PlumMenuRow pmrMostPaid;

  @NonNull
  public final PlumMenuRow pmrPaidFrom;

  @NonNull
  public final PlumMenuRow pmrTotalSpend;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvSomethingWrong;

  @NonNull
  public final TextView tvStatsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three separators are typed as plain View, so their lookups accept a view of any class.
   */
  @NonNull
  public final View vFirstSeparator;

  @NonNull
  public final View vSecondSeparator;

  @NonNull
  public final View vThirdSeparator;

  /**
   * Arguments map to fields by position. Several share a type (four Groups, three menu rows, five
   * TextViews, three Views), so swapping two of them at the call site in bind still compiles but
   * binds the wrong views.
   */
  private FragmentRegularBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etvEmoji, @NonNull Group groupError, @NonNull Group groupLink,
      @NonNull Group groupStats, @NonNull Group groupStatsHeader,
      @NonNull ImageView ivEmojiBackground, @NonNull ImageView ivLinkLogo,
      @NonNull NestedScrollView nsvRegular, @NonNull PlumAlertView pevErrorBubble,
      @NonNull PlumMaterialButton pmbEdit, @NonNull PlumMaterialButton pmbSwitch,
      @NonNull PlumMenuRow pmrMostPaid, @NonNull PlumMenuRow pmrPaidFrom,
      @NonNull PlumMenuRow pmrTotalSpend, @NonNull PlumToolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvFrequency, @NonNull TextView tvSomethingWrong,
      @NonNull TextView tvStatsTitle, @NonNull TextView tvTitle, @NonNull View vFirstSeparator,
      @NonNull View vSecondSeparator, @NonNull View vThirdSeparator) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.groupError = groupError;
    this.groupLink = groupLink;
    this.groupStats = groupStats;
    this.groupStatsHeader = groupStatsHeader;
    this.ivEmojiBackground = ivEmojiBackground;
    this.ivLinkLogo = ivLinkLogo;
    this.nsvRegular = nsvRegular;
    this.pevErrorBubble = pevErrorBubble;
    this.pmbEdit = pmbEdit;
    this.pmbSwitch = pmbSwitch;
    this.pmrMostPaid = pmrMostPaid;
    this.pmrPaidFrom = pmrPaidFrom;
    this.pmrTotalSpend = pmrTotalSpend;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFrequency = tvFrequency;
    this.tvSomethingWrong = tvSomethingWrong;
    this.tvStatsTitle = tvStatsTitle;
    this.tvTitle = tvTitle;
    this.vFirstSeparator = vFirstSeparator;
    this.vSecondSeparator = vSecondSeparator;
    this.vThirdSeparator = vThirdSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and attaching is a separate addView call.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularBinding bind(@NonNull View rootView) {
    int id;
    // When several views are absent, only the first in lookup order is reported. For example, if
    // both tv_amount and v_third_separator are missing, the break fires at tv_amount and the later
    // lookups never run.
    missingId: {
      id = R.id.etv_emoji;
      // findViewById returns the type the variable asks for, so a view that has this id but a
      // class other than EmojiTextView throws ClassCastException here rather than reaching the
      // null check.
      EmojiTextView etvEmoji = rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_link;
      Group groupLink = rootView.findViewById(id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.group_stats;
      Group groupStats = rootView.findViewById(id);
      if (groupStats == null) {
        break missingId;
      }

      id = R.id.group_stats_header;
      Group groupStatsHeader = rootView.findViewById(id);
      if (groupStatsHeader == null) {
        break missingId;
      }

      id = R.id.iv_emoji_background;
      ImageView ivEmojiBackground = rootView.findViewById(id);
      if (ivEmojiBackground == null) {
        break missingId;
      }

      id = R.id.iv_link_logo;
      ImageView ivLinkLogo = rootView.findViewById(id);
      if (ivLinkLogo == null) {
        break missingId;
      }

      id = R.id.nsv_regular;
      NestedScrollView nsvRegular = rootView.findViewById(id);
      if (nsvRegular == null) {
        break missingId;
      }

      // The field name starts with pev while the type is PlumAlertView; the id name
      // pev_error_bubble is what links the two.
      id = R.id.pev_error_bubble;
      PlumAlertView pevErrorBubble = rootView.findViewById(id);
      if (pevErrorBubble == null) {
        break missingId;
      }

      id = R.id.pmb_edit;
      PlumMaterialButton pmbEdit = rootView.findViewById(id);
      if (pmbEdit == null) {
        break missingId;
      }

      id = R.id.pmb_switch;
      PlumMaterialButton pmbSwitch = rootView.findViewById(id);
      if (pmbSwitch == null) {
        break missingId;
      }

      id = R.id.pmr_most_paid;
      PlumMenuRow pmrMostPaid = rootView.findViewById(id);
      if (pmrMostPaid == null) {
        break missingId;
      }

      id = R.id.pmr_paid_from;
      PlumMenuRow pmrPaidFrom = rootView.findViewById(id);
      if (pmrPaidFrom == null) {
        break missingId;
      }

      id = R.id.pmr_total_spend;
      PlumMenuRow pmrTotalSpend = rootView.findViewById(id);
      if (pmrTotalSpend == null) {
        break missingId;
      }

      // Only views under this rootView are searched, so a toolbar with the same id elsewhere in
      // the hierarchy cannot be picked up.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_something_wrong;
      TextView tvSomethingWrong = rootView.findViewById(id);
      if (tvSomethingWrong == null) {
        break missingId;
      }

      id = R.id.tv_stats_title;
      TextView tvStatsTitle = rootView.findViewById(id);
      if (tvStatsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three separator lookups come last because the alphabetical order puts the v_ ids at
      // the end, which is why they are reported last when missing.
      id = R.id.v_first_separator;
      View vFirstSeparator = rootView.findViewById(id);
      if (vFirstSeparator == null) {
        break missingId;
      }

      id = R.id.v_second_separator;
      View vSecondSeparator = rootView.findViewById(id);
      if (vSecondSeparator == null) {
        break missingId;
      }

      id = R.id.v_third_separator;
      View vThirdSeparator = rootView.findViewById(id);
      if (vThirdSeparator == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly. All 23 views
      // are known to be non-null by this point.
      return new FragmentRegularBinding((LinearLayout) rootView, etvEmoji, groupError, groupLink,
          groupStats, groupStatsHeader, ivEmojiBackground, ivLinkLogo, nsvRegular, pevErrorBubble,
          pmbEdit, pmbSwitch, pmrMostPaid, pmrPaidFrom, pmrTotalSpend, toolbar, tvAmount,
          tvFrequency, tvSomethingWrong, tvStatsTitle, tvTitle, vFirstSeparator, vSecondSeparator,
          vThirdSeparator);
    }
    // getResourceName returns the package:type/entry form, e.g. com.renterio.app:id/tv_amount, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
