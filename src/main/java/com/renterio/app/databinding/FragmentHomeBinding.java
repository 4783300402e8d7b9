/*
 * Gives typed, final references to the views of the fragment_home layout, found once so callers
 * skip repeated searches. Both inflate overloads end in bind, and bind can also be called on a
 * hierarchy inflated elsewhere. It finds each id under the root, stops at the first one absent,
 * and otherwise passes every view to the private constructor. Ids are checked in alphabetical
 * order, which decides which one the error names when several are absent. Besides ordinary
 * widgets, the references include ConstraintLayout helpers and custom views from the app's UI
 * packages, and each must have the exact class that bind casts it to.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumTileCardView;
import com.renterio.ui.text.PlumShimmerTextView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumEmojiImageView;
import com.renterio.ui.views.PlumPlaceHolderItem;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierRegulars;

  @NonNull
  public final Barrier barrierSavings;

  @NonNull
  public final ConstraintLayout clBrainContainer;

  @NonNull
  public final ConstraintLayout clBudgetControlContainer;

  /**
   * These FrameLayout holders are required even when hidden, because findViewById finds a view
   * regardless of its visibility.
   */
  @NonNull
  public final FrameLayout flBrain;

  @NonNull
  public final FrameLayout flBudgetControl;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so code that toggles
   * it changes several children at once.
   */
  @NonNull
  public final Group groupTiles;

  @NonNull
  public final LinearLayout llRegularsEmpty;

  /**
   * Visibility plays no part in bind: a view set to GONE in the layout is still found by id, so
   * hiding views for one state never breaks binding.
   */
  @NonNull
  public final NestedScrollView nsvTransactionsEmpty;

  @NonNull
  public final PlumEmojiImageView peivBrain;

  @NonNull
  public final PlumEmojiImageView peivBudgetControl;

  @NonNull
  public final PlumAlertView pevErrorBubble;

  @NonNull
  public final PlumPlaceHolderItem pphiBrain;

  @NonNull
  public final PlumPlaceHolderItem pphiBudgetControl;

  @NonNull
  public final PlumTileCardView ptInvestments;

  @NonNull
  public final PlumTileCardView ptSavings;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final RecyclerView rvPockets;

  @NonNull
  public final RecyclerView rvRegulars;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * This and the other shimmer fields are cast to PlumShimmerTextView in bind, so the layout must
   * declare that class, not a plain TextView, for these ids.
   */
  @NonNull
  public final PlumShimmerTextView stvSubtitleAlt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvBrainSubtitle;

  @NonNull
  public final TextView tvBrainTitle;

  @NonNull
  public final TextView tvBudgetControlSubtitle;

  @NonNull
  public final TextView tvBudgetControlTitle;

  @NonNull
  public final PlumShimmerTextView tvLinkedAccountsTitle;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final PlumShimmerTextView tvRegularsTitle;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final PlumShimmerTextView tvTransactionsTitle;

  /**
   * The divider fields are typed as plain View and bind stores them without a cast, so any view
   * class with these ids satisfies the lookup.
   */
  @NonNull
  public final View vBrainDividerBottom;

  @NonNull
  public final View vBrainDividerTop;

  @NonNull
  public final View vBudgetControlDividerBottom;

  @NonNull
  public final View vDividerThree;

  @NonNull
  public final View vDividerTwo;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   * The NonNull annotations record that guarantee.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierRegulars, @NonNull Barrier barrierSavings,
      @NonNull ConstraintLayout clBrainContainer,
      @NonNull ConstraintLayout clBudgetControlContainer, @NonNull FrameLayout flBrain,
      @NonNull FrameLayout flBudgetControl, @NonNull Group groupTiles,
      @NonNull LinearLayout llRegularsEmpty, @NonNull NestedScrollView nsvTransactionsEmpty,
      @NonNull PlumEmojiImageView peivBrain, @NonNull PlumEmojiImageView peivBudgetControl,
      @NonNull PlumAlertView pevErrorBubble, @NonNull PlumPlaceHolderItem pphiBrain,
      @NonNull PlumPlaceHolderItem pphiBudgetControl, @NonNull PlumTileCardView ptInvestments,
      @NonNull PlumTileCardView ptSavings, @NonNull RecyclerView rvLinkedAccounts,
      @NonNull RecyclerView rvPockets, @NonNull RecyclerView rvRegulars,
      @NonNull RecyclerView rvTransactions, @NonNull PlumShimmerTextView stvSubtitleAlt,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvBrainSubtitle,
      @NonNull TextView tvBrainTitle, @NonNull TextView tvBudgetControlSubtitle,
      @NonNull TextView tvBudgetControlTitle,
      @NonNull PlumShimmerTextView tvLinkedAccountsTitle, @NonNull TextView tvManage,
      @NonNull PlumShimmerTextView tvRegularsTitle, @NonNull TextView tvSeeAll,
      @NonNull PlumShimmerTextView tvTransactionsTitle, @NonNull View vBrainDividerBottom,
      @NonNull View vBrainDividerTop, @NonNull View vBudgetControlDividerBottom,
      @NonNull View vDividerThree, @NonNull View vDividerTwo) {
    // Every field is final and assigned only here, so a binding stays tied to the hierarchy it was
    // built from.
    this.rootView = rootView;
    this.barrierRegulars = barrierRegulars;
    this.barrierSavings = barrierSavings;
    this.clBrainContainer = clBrainContainer;
    this.clBudgetControlContainer = clBudgetControlContainer;
    this.flBrain = flBrain;
    this.flBudgetControl = flBudgetControl;
    this.groupTiles = groupTiles;
    this.llRegularsEmpty = llRegularsEmpty;
    this.nsvTransactionsEmpty = nsvTransactionsEmpty;
    this.peivBrain = peivBrain;
    this.peivBudgetControl = peivBudgetControl;
    this.pevErrorBubble = pevErrorBubble;
    this.pphiBrain = pphiBrain;
    this.pphiBudgetControl = pphiBudgetControl;
    this.ptInvestments = ptInvestments;
    this.ptSavings = ptSavings;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.rvPockets = rvPockets;
    this.rvRegulars = rvRegulars;
    this.rvTransactions = rvTransactions;
    this.stvSubtitleAlt = stvSubtitleAlt;
    this.toolbar = toolbar;
    this.tvBrainSubtitle = tvBrainSubtitle;
    this.tvBrainTitle = tvBrainTitle;
    this.tvBudgetControlSubtitle = tvBudgetControlSubtitle;
    this.tvBudgetControlTitle = tvBudgetControlTitle;
    this.tvLinkedAccountsTitle = tvLinkedAccountsTitle;
    this.tvManage = tvManage;
    this.tvRegularsTitle = tvRegularsTitle;
    this.tvSeeAll = tvSeeAll;
    this.tvTransactionsTitle = tvTransactionsTitle;
    this.vBrainDividerBottom = vBrainDividerBottom;
    this.vBrainDividerTop = vBrainDividerTop;
    this.vBudgetControlDividerBottom = vBudgetControlDividerBottom;
    this.vDividerThree = vDividerThree;
    this.vDividerTwo = vDividerTwo;
  }

  /**
   * The covariant return type lets callers use CoordinatorLayout features on the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only supplies layout params here, and the
    // addView below does the attaching. Passing attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // addView uses the layout params the inflater created from parent, so the root sizes as the
      // layout declares.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup sets id before searching, so on a break id holds exactly the id that failed. Ids
    // run alphabetically: if toolbar and tv_manage are both absent, toolbar comes first and is the
    // one reported.
    missingId: {
      id = R.id.barrier_regulars;
      // findViewById searches the root and its descendants, the root included, and returns null
      // rather than throwing when nothing matches. Each null check relies on that.
      Barrier barrierRegulars = (Barrier) rootView.findViewById(id);
      if (barrierRegulars == null) {
        break missingId;
      }

      id = R.id.barrier_savings;
      Barrier barrierSavings = (Barrier) rootView.findViewById(id);
      if (barrierSavings == null) {
        break missingId;
      }

      id = R.id.cl_brain_container;
      ConstraintLayout clBrainContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clBrainContainer == null) {
        break missingId;
      }

      id = R.id.cl_budget_control_container;
      ConstraintLayout clBudgetControlContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clBudgetControlContainer == null) {
        break missingId;
      }

      id = R.id.fl_brain;
      FrameLayout flBrain = (FrameLayout) rootView.findViewById(id);
      if (flBrain == null) {
        break missingId;
      }

      id = R.id.fl_budget_control;
      FrameLayout flBudgetControl = (FrameLayout) rootView.findViewById(id);
      if (flBudgetControl == null) {
        break missingId;
      }

      id = R.id.group_tiles;
      Group groupTiles = (Group) rootView.findViewById(id);
      if (groupTiles == null) {
        break missingId;
      }

      id = R.id.ll_regulars_empty;
      LinearLayout llRegularsEmpty = (LinearLayout) rootView.findViewById(id);
      if (llRegularsEmpty == null) {
        break missingId;
      }

      id = R.id.nsv_transactions_empty;
      NestedScrollView nsvTransactionsEmpty = (NestedScrollView) rootView.findViewById(id);
      if (nsvTransactionsEmpty == null) {
        break missingId;
      }

      id = R.id.peiv_brain;
      // The emoji, alert and placeholder views are custom classes. If the layout declares another
      // class for one of these ids, the cast throws ClassCastException instead of the missing-view
      // error.
      PlumEmojiImageView peivBrain = (PlumEmojiImageView) rootView.findViewById(id);
      if (peivBrain == null) {
        break missingId;
      }

      id = R.id.peiv_budget_control;
      PlumEmojiImageView peivBudgetControl = (PlumEmojiImageView) rootView.findViewById(id);
      if (peivBudgetControl == null) {
        break missingId;
      }

      id = R.id.pev_error_bubble;
      PlumAlertView pevErrorBubble = (PlumAlertView) rootView.findViewById(id);
      if (pevErrorBubble == null) {
        break missingId;
      }

      id = R.id.pphi_brain;
      PlumPlaceHolderItem pphiBrain = (PlumPlaceHolderItem) rootView.findViewById(id);
      if (pphiBrain == null) {
        break missingId;
      }

      id = R.id.pphi_budget_control;
      PlumPlaceHolderItem pphiBudgetControl = (PlumPlaceHolderItem) rootView.findViewById(id);
      if (pphiBudgetControl == null) {
        break missingId;
      }

      id = R.id.pt_investments;
      PlumTileCardView ptInvestments = (PlumTileCardView) rootView.findViewById(id);
      if (ptInvestments == null) {
        break missingId;
      }

      id = R.id.pt_savings;
      PlumTileCardView ptSavings = (PlumTileCardView) rootView.findViewById(id);
      if (ptSavings == null) {
        break missingId;
      }

      // These lookups only find the lists; adapters and layout managers are left to the caller.
      id = R.id.rv_linked_accounts;
      RecyclerView rvLinkedAccounts = (RecyclerView) rootView.findViewById(id);
      if (rvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.rv_pockets;
      RecyclerView rvPockets = (RecyclerView) rootView.findViewById(id);
      if (rvPockets == null) {
        break missingId;
      }

      id = R.id.rv_regulars;
      RecyclerView rvRegulars = (RecyclerView) rootView.findViewById(id);
      if (rvRegulars == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = (RecyclerView) rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.stv_subtitle_alt;
      PlumShimmerTextView stvSubtitleAlt = (PlumShimmerTextView) rootView.findViewById(id);
      if (stvSubtitleAlt == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so an id such as toolbar that other layouts also use
      // still resolves to this screen's view.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brain_subtitle;
      TextView tvBrainSubtitle = (TextView) rootView.findViewById(id);
      if (tvBrainSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_brain_title;
      TextView tvBrainTitle = (TextView) rootView.findViewById(id);
      if (tvBrainTitle == null) {
        break missingId;
      }

      id = R.id.tv_budget_control_subtitle;
      TextView tvBudgetControlSubtitle = (TextView) rootView.findViewById(id);
      if (tvBudgetControlSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_budget_control_title;
      TextView tvBudgetControlTitle = (TextView) rootView.findViewById(id);
      if (tvBudgetControlTitle == null) {
        break missingId;
      }

      id = R.id.tv_linked_accounts_title;
      PlumShimmerTextView tvLinkedAccountsTitle = (PlumShimmerTextView) rootView.findViewById(id);
      if (tvLinkedAccountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_regulars_title;
      PlumShimmerTextView tvRegularsTitle = (PlumShimmerTextView) rootView.findViewById(id);
      if (tvRegularsTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = (TextView) rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_transactions_title;
      PlumShimmerTextView tvTransactionsTitle = (PlumShimmerTextView) rootView.findViewById(id);
      if (tvTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.v_brain_divider_bottom;
      // Plain View results need no cast, so these lookups can fail only by returning null.
      View vBrainDividerBottom = rootView.findViewById(id);
      if (vBrainDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_brain_divider_top;
      View vBrainDividerTop = rootView.findViewById(id);
      if (vBrainDividerTop == null) {
        break missingId;
      }

      id = R.id.v_budget_control_divider_bottom;
      View vBudgetControlDividerBottom = rootView.findViewById(id);
      if (vBudgetControlDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_three;
      View vDividerThree = rootView.findViewById(id);
      if (vDividerThree == null) {
        break missingId;
      }

      id = R.id.v_divider_two;
      View vDividerTwo = rootView.findViewById(id);
      if (vDividerTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root cast is the last step here
      // that can throw.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, barrierRegulars, barrierSavings,
          clBrainContainer, clBudgetControlContainer, flBrain, flBudgetControl, groupTiles,
          llRegularsEmpty, nsvTransactionsEmpty, peivBrain, peivBudgetControl, pevErrorBubble,
          pphiBrain, pphiBudgetControl, ptInvestments, ptSavings, rvLinkedAccounts, rvPockets,
          rvRegulars, rvTransactions, stvSubtitleAlt, toolbar, tvBrainSubtitle, tvBrainTitle,
          tvBudgetControlSubtitle, tvBudgetControlTitle, tvLinkedAccountsTitle, tvManage,
          tvRegularsTitle, tvSeeAll, tvTransactionsTitle, vBrainDividerBottom, vBrainDividerTop,
          vBudgetControlDividerBottom, vDividerThree, vDividerTwo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any one of these ids can't be bound at all; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
