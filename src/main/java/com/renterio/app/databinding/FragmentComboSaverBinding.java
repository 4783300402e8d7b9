/*
 * Gives a fragment typed, ready-made references to every view in the combo saver layout, so it
 * never has to search the view tree again. Callers start with either inflate overload: it builds
 * the layout, adds it to the parent only when asked, then hands the root to bind. bind looks up
 * each required id in field order and stops at the first one that is absent. The private
 * constructor only copies what bind found into final fields, so a returned binding holds no null
 * references. getRoot gives back the top ConstraintLayout, which is the view the fragment should
 * return.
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
import com.renterio.ui.menu.PlumBrainMenuTitleRow;
import com.renterio.ui.menu.PlumBrainSplitMenuRow;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.text.PlumShimmerTextView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumPlaceHolderItem;

/**
 * Objects of this type exist only through bind, because its constructor is private and both
 * inflate overloads end in a call to bind.
 */
public final class FragmentComboSaverBinding implements ViewBinding {
  /**
   * The private root view; bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and receives the matching non-null result of a lookup in bind, so
   * callers can use it without a null check.
   */
  @NonNull
  public final NestedScrollView nsvCombo;

  @NonNull
  public final PlumBrainMenuTitleRow pbmRules;

  @NonNull
  public final PlumBrainMenuTitleRow pbmSplitter;

  @NonNull
  public final PlumBrainSplitMenuRow pbsmAutomatic;

  @NonNull
  public final PlumBrainSplitMenuRow pbsmFtwChallenge;

  @NonNull
  public final PlumBrainSplitMenuRow pbsmRainyDay;

  @NonNull
  public final PlumBrainSplitMenuRow pbsmRoundUps;

  @NonNull
  public final PlumMenuRow pmrAutomatic;

  @NonNull
  public final PlumMenuRow pmrComboSwitch;

  @NonNull
  public final PlumMenuRow pmrFtwChallenge;

  @NonNull
  public final PlumMenuRow pmrRainyDay;

  @NonNull
  public final PlumMenuRow pmrRoundups;

  @NonNull
  public final PlumPlaceHolderItem pphiSwitch;

  @NonNull
  public final RecyclerView rvSplitterAnalysis;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvComboAmount;

  @NonNull
  public final TextView tvComboSubtitle;

  @NonNull
  public final PlumShimmerTextView tvShimmerFive;

  @NonNull
  public final PlumShimmerTextView tvShimmerFour;

  @NonNull
  public final PlumShimmerTextView tvShimmerOne;

  @NonNull
  public final PlumShimmerTextView tvShimmerSix;

  @NonNull
  public final PlumShimmerTextView tvShimmerThree;

  @NonNull
  public final PlumShimmerTextView tvShimmerTwo;

  @NonNull
  public final View viewItemDividerBottom;

  @NonNull
  public final View viewItemDividerUp;

  /**
   * Performs no checks of its own; the non-null guarantee comes entirely from bind, which calls it
   * only after every lookup has succeeded.
   */
  private FragmentComboSaverBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvCombo, @NonNull PlumBrainMenuTitleRow pbmRules,
      @NonNull PlumBrainMenuTitleRow pbmSplitter, @NonNull PlumBrainSplitMenuRow pbsmAutomatic,
      @NonNull PlumBrainSplitMenuRow pbsmFtwChallenge, @NonNull PlumBrainSplitMenuRow pbsmRainyDay,
      @NonNull PlumBrainSplitMenuRow pbsmRoundUps, @NonNull PlumMenuRow pmrAutomatic,
      @NonNull PlumMenuRow pmrComboSwitch, @NonNull PlumMenuRow pmrFtwChallenge,
      @NonNull PlumMenuRow pmrRainyDay, @NonNull PlumMenuRow pmrRoundups,
      @NonNull PlumPlaceHolderItem pphiSwitch, @NonNull RecyclerView rvSplitterAnalysis,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvComboAmount,
      @NonNull TextView tvComboSubtitle, @NonNull PlumShimmerTextView tvShimmerFive,
      @NonNull PlumShimmerTextView tvShimmerFour, @NonNull PlumShimmerTextView tvShimmerOne,
      @NonNull PlumShimmerTextView tvShimmerSix, @NonNull PlumShimmerTextView tvShimmerThree,
      @NonNull PlumShimmerTextView tvShimmerTwo, @NonNull View viewItemDividerBottom,
      @NonNull View viewItemDividerUp) {
    this.rootView = rootView;
    this.nsvCombo = nsvCombo;
    this.pbmRules = pbmRules;
    this.pbmSplitter = pbmSplitter;
    this.pbsmAutomatic = pbsmAutomatic;
    this.pbsmFtwChallenge = pbsmFtwChallenge;
    this.pbsmRainyDay = pbsmRainyDay;
    this.pbsmRoundUps = pbsmRoundUps;
    this.pmrAutomatic = pmrAutomatic;
    this.pmrComboSwitch = pmrComboSwitch;
    this.pmrFtwChallenge = pmrFtwChallenge;
    this.pmrRainyDay = pmrRainyDay;
    this.pmrRoundups = pmrRoundups;
    this.pphiSwitch = pphiSwitch;
    this.rvSplitterAnalysis = rvSplitterAnalysis;
    this.toolbar = toolbar;
    this.tvComboAmount = tvComboAmount;
    this.tvComboSubtitle = tvComboSubtitle;
    this.tvShimmerFive = tvShimmerFive;
    this.tvShimmerFour = tvShimmerFour;
    this.tvShimmerOne = tvShimmerOne;
    this.tvShimmerSix = tvShimmerSix;
    this.tvShimmerThree = tvShimmerThree;
    this.tvShimmerTwo = tvShimmerTwo;
    this.viewItemDividerBottom = viewItemDividerBottom;
    this.viewItemDividerUp = viewItemDividerUp;
  }

  /**
   * Returns the same root view that was passed to bind, so the fragment that receives it owns the
   * whole inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params; the
   * caller has to attach the returned root itself.
   */
  @NonNull
  public static FragmentComboSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets layout params that suit the
   * parent but stays detached, which lets a fragment return it as its view.
   */
  @NonNull
  public static FragmentComboSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and does the adding below, so the inflater returns the
    // layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_combo_saver, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, provided its tree holds every id listed
   * below and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentComboSaverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each search, so at a break it still names the view that was not found; for
    // example, if tv_combo_amount is absent, the fifteen lookups before it succeed and the message
    // names tv_combo_amount.
    missingId: {
      id = R.id.nsv_combo;
      // findViewById searches rootView and all of its descendants, so a required view can be
      // nested at any depth inside the layout.
      NestedScrollView nsvCombo = rootView.findViewById(id);
      if (nsvCombo == null) {
        break missingId;
      }

      id = R.id.pbm_rules;
      PlumBrainMenuTitleRow pbmRules = rootView.findViewById(id);
      if (pbmRules == null) {
        break missingId;
      }

      id = R.id.pbm_splitter;
      PlumBrainMenuTitleRow pbmSplitter = rootView.findViewById(id);
      if (pbmSplitter == null) {
        break missingId;
      }

      id = R.id.pbsm_automatic;
      PlumBrainSplitMenuRow pbsmAutomatic = rootView.findViewById(id);
      if (pbsmAutomatic == null) {
        break missingId;
      }

      id = R.id.pbsm_ftw_challenge;
      PlumBrainSplitMenuRow pbsmFtwChallenge = rootView.findViewById(id);
      if (pbsmFtwChallenge == null) {
        break missingId;
      }

      id = R.id.pbsm_rainy_day;
      PlumBrainSplitMenuRow pbsmRainyDay = rootView.findViewById(id);
      if (pbsmRainyDay == null) {
        break missingId;
      }

      id = R.id.pbsm_round_ups;
      PlumBrainSplitMenuRow pbsmRoundUps = rootView.findViewById(id);
      if (pbsmRoundUps == null) {
        break missingId;
      }

      id = R.id.pmr_automatic;
      PlumMenuRow pmrAutomatic = rootView.findViewById(id);
      if (pmrAutomatic == null) {
        break missingId;
      }

      id = R.id.pmr_combo_switch;
      PlumMenuRow pmrComboSwitch = rootView.findViewById(id);
      if (pmrComboSwitch == null) {
        break missingId;
      }

      id = R.id.pmr_ftw_challenge;
      PlumMenuRow pmrFtwChallenge = rootView.findViewById(id);
      if (pmrFtwChallenge == null) {
        break missingId;
      }

      id = R.id.pmr_rainy_day;
      PlumMenuRow pmrRainyDay = rootView.findViewById(id);
      if (pmrRainyDay == null) {
        break missingId;
      }

      id = R.id.pmr_roundups;
      PlumMenuRow pmrRoundups = rootView.findViewById(id);
      if (pmrRoundups == null) {
        break missingId;
      }

      id = R.id.pphi_switch;
      PlumPlaceHolderItem pphiSwitch = rootView.findViewById(id);
      if (pphiSwitch == null) {
        break missingId;
      }

      id = R.id.rv_splitter_analysis;
      RecyclerView rvSplitterAnalysis = rootView.findViewById(id);
      if (rvSplitterAnalysis == null) {
        break missingId;
      }

      // The search stays inside rootView, so other layouts that use the same toolbar id name
      // cannot match here.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_combo_amount;
      TextView tvComboAmount = rootView.findViewById(id);
      if (tvComboAmount == null) {
        break missingId;
      }

      id = R.id.tv_combo_subtitle;
      TextView tvComboSubtitle = rootView.findViewById(id);
      if (tvComboSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_five;
      PlumShimmerTextView tvShimmerFive = rootView.findViewById(id);
      if (tvShimmerFive == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_four;
      PlumShimmerTextView tvShimmerFour = rootView.findViewById(id);
      if (tvShimmerFour == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_one;
      PlumShimmerTextView tvShimmerOne = rootView.findViewById(id);
      if (tvShimmerOne == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_six;
      PlumShimmerTextView tvShimmerSix = rootView.findViewById(id);
      if (tvShimmerSix == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_three;
      PlumShimmerTextView tvShimmerThree = rootView.findViewById(id);
      if (tvShimmerThree == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_two;
      PlumShimmerTextView tvShimmerTwo = rootView.findViewById(id);
      if (tvShimmerTwo == null) {
        break missingId;
      }

      id = R.id.view_item_divider_bottom;
      View viewItemDividerBottom = rootView.findViewById(id);
      if (viewItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_item_divider_up;
      View viewItemDividerUp = rootView.findViewById(id);
      if (viewItemDividerUp == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups have passed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
      return new FragmentComboSaverBinding((ConstraintLayout) rootView, nsvCombo, pbmRules,
          pbmSplitter, pbsmAutomatic, pbsmFtwChallenge, pbsmRainyDay, pbsmRoundUps, pmrAutomatic,
          pmrComboSwitch, pmrFtwChallenge, pmrRainyDay, pmrRoundups, pphiSwitch, rvSplitterAnalysis,
          toolbar, tvComboAmount, tvComboSubtitle, tvShimmerFive, tvShimmerFour, tvShimmerOne,
          tvShimmerSix, tvShimmerThree, tvShimmerTwo, viewItemDividerBottom, viewItemDividerUp);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message, and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout that lacks a required view always fails here, at the point
    // of binding and not at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
