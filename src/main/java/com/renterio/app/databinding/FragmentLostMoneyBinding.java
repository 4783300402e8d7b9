/*
 * Finds each child view of the fragment_lost_money layout once and keeps it in a final field, so
 * callers can reach the views without searching again. Both inflate methods build the view tree
 * from the layout and hand its root to bind. bind resolves each ID in a fixed order and creates
 * the instance through the private constructor. If any view is missing, bind throws a
 * NullPointerException that names the absent ID, so a returned binding has every field set. The
 * root SwipeRefreshLayout is kept twice, as rootView for getRoot and as srfLostMoney.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLostMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as srfLostMoney, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cntCommonLostMoney;

  @NonNull
  public final ConstraintLayout cntInProgress;

  @NonNull
  public final ConstraintLayout cntLinkedAccount;

  @NonNull
  public final ConstraintLayout cntYourLostMoney;

  @NonNull
  public final NestedScrollView nsvLostMoney;

  @NonNull
  public final RecyclerView rvCommonLostMoney;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final RecyclerView rvSwitches;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final SwipeRefreshLayout srfLostMoney;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCommonLostMoneySubtitle;

  @NonNull
  public final TextView tvCommonLostMoneyTitle;

  @NonNull
  public final TextView tvInProgressSubtitle;

  @NonNull
  public final TextView tvInProgressTitle;

  @NonNull
  public final TextView tvLostMoneyAmount;

  @NonNull
  public final TextView tvLostMoneySubtitle;

  @NonNull
  public final TextView tvLostMoneyTitle;

  @NonNull
  public final TextView tvYourLostMoneySubtitle;

  @NonNull
  public final TextView tvYourLostMoneyTitle;

  @NonNull
  public final View viewItemDivider;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type, such
   * as four ConstraintLayouts, three RecyclerViews and nine TextViews. Swapping two of them in the
   * call would still compile but would bind the wrong view.
   */
  private FragmentLostMoneyBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout cntCommonLostMoney, @NonNull ConstraintLayout cntInProgress,
      @NonNull ConstraintLayout cntLinkedAccount, @NonNull ConstraintLayout cntYourLostMoney,
      @NonNull NestedScrollView nsvLostMoney, @NonNull RecyclerView rvCommonLostMoney,
      @NonNull RecyclerView rvProgress, @NonNull RecyclerView rvSwitches,
      @NonNull SwipeRefreshLayout srfLostMoney, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCommonLostMoneySubtitle, @NonNull TextView tvCommonLostMoneyTitle,
      @NonNull TextView tvInProgressSubtitle, @NonNull TextView tvInProgressTitle,
      @NonNull TextView tvLostMoneyAmount, @NonNull TextView tvLostMoneySubtitle,
      @NonNull TextView tvLostMoneyTitle, @NonNull TextView tvYourLostMoneySubtitle,
      @NonNull TextView tvYourLostMoneyTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntCommonLostMoney = cntCommonLostMoney;
    this.cntInProgress = cntInProgress;
    this.cntLinkedAccount = cntLinkedAccount;
    this.cntYourLostMoney = cntYourLostMoney;
    this.nsvLostMoney = nsvLostMoney;
    this.rvCommonLostMoney = rvCommonLostMoney;
    this.rvProgress = rvProgress;
    this.rvSwitches = rvSwitches;
    this.srfLostMoney = srfLostMoney;
    this.toolbar = toolbar;
    this.tvCommonLostMoneySubtitle = tvCommonLostMoneySubtitle;
    this.tvCommonLostMoneyTitle = tvCommonLostMoneyTitle;
    this.tvInProgressSubtitle = tvInProgressSubtitle;
    this.tvInProgressTitle = tvInProgressTitle;
    this.tvLostMoneyAmount = tvLostMoneyAmount;
    this.tvLostMoneySubtitle = tvLostMoneySubtitle;
    this.tvLostMoneyTitle = tvLostMoneyTitle;
    this.tvYourLostMoneySubtitle = tvYourLostMoneySubtitle;
    this.tvYourLostMoneyTitle = tvYourLostMoneyTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, which is what bind needs. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_lost_money, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below. Lookups run in this order and stop at the first miss, so only one missing ID is
    // ever reported.
    missingId: {
      id = R.id.cnt_common_lost_money;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. If a view with this ID has another type, the cast throws ClassCastException instead.
      ConstraintLayout cntCommonLostMoney = (ConstraintLayout) rootView.findViewById(id);
      if (cntCommonLostMoney == null) {
        break missingId;
      }

      id = R.id.cnt_in_progress;
      ConstraintLayout cntInProgress = (ConstraintLayout) rootView.findViewById(id);
      if (cntInProgress == null) {
        break missingId;
      }

      id = R.id.cnt_linked_account;
      ConstraintLayout cntLinkedAccount = (ConstraintLayout) rootView.findViewById(id);
      if (cntLinkedAccount == null) {
        break missingId;
      }

      id = R.id.cnt_your_lost_money;
      ConstraintLayout cntYourLostMoney = (ConstraintLayout) rootView.findViewById(id);
      if (cntYourLostMoney == null) {
        break missingId;
      }

      id = R.id.nsv_lost_money;
      NestedScrollView nsvLostMoney = (NestedScrollView) rootView.findViewById(id);
      if (nsvLostMoney == null) {
        break missingId;
      }

      id = R.id.rv_common_lost_money;
      RecyclerView rvCommonLostMoney = (RecyclerView) rootView.findViewById(id);
      if (rvCommonLostMoney == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = (RecyclerView) rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.rv_switches;
      RecyclerView rvSwitches = (RecyclerView) rootView.findViewById(id);
      if (rvSwitches == null) {
        break missingId;
      }

      // No lookup here: the root itself is the SwipeRefreshLayout. The cast throws
      // ClassCastException if the layout's root is of a different type.
      SwipeRefreshLayout srfLostMoney = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_subtitle;
      TextView tvCommonLostMoneySubtitle = (TextView) rootView.findViewById(id);
      if (tvCommonLostMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_common_lost_money_title;
      TextView tvCommonLostMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvCommonLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_subtitle;
      TextView tvInProgressSubtitle = (TextView) rootView.findViewById(id);
      if (tvInProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_title;
      TextView tvInProgressTitle = (TextView) rootView.findViewById(id);
      if (tvInProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_lost_money_amount;
      TextView tvLostMoneyAmount = (TextView) rootView.findViewById(id);
      if (tvLostMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_lost_money_subtitle;
      TextView tvLostMoneySubtitle = (TextView) rootView.findViewById(id);
      if (tvLostMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_lost_money_title;
      TextView tvLostMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_lost_money_subtitle;
      TextView tvYourLostMoneySubtitle = (TextView) rootView.findViewById(id);
      if (tvYourLostMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_your_lost_money_title;
      TextView tvYourLostMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvYourLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      // Kept as a plain View, so no cast is needed and any view type with this ID is accepted.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as srfLostMoney, so both fields refer to one
      // object.
      return new FragmentLostMoneyBinding((SwipeRefreshLayout) rootView, cntCommonLostMoney,
          cntInProgress, cntLinkedAccount, cntYourLostMoney, nsvLostMoney, rvCommonLostMoney,
          rvProgress, rvSwitches, srfLostMoney, toolbar, tvCommonLostMoneySubtitle,
          tvCommonLostMoneyTitle, tvInProgressSubtitle, tvInProgressTitle, tvLostMoneyAmount,
          tvLostMoneySubtitle, tvLostMoneyTitle, tvYourLostMoneySubtitle, tvYourLostMoneyTitle,
          viewItemDivider);
    }
    // Converts the numeric ID to its resource name in package:type/entry form. For example, if
    // rv_progress is absent, the message names that entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
