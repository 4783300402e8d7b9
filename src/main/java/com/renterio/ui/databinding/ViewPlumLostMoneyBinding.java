/*
 * Gives typed access to seven views of the view_plum_lost_money layout: a constraint layout, a
 * linear layout, a custom card view, two text views, an emoji text view and a plain view. The
 * inflate method adds the layout's views straight into a required parent and binds that parent.
 * That parent, with any children it already had, becomes the root. Instances come only from bind,
 * which checks each ID in a fixed order and either returns a binding with all fields set or
 * throws.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.cards.PlumCardView;

import java.util.Objects;

public final class ViewPlumLostMoneyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntPlumLostMoney;

  @NonNull
  public final LinearLayout llLostMoneyCardsHolder;

  @NonNull
  public final PlumCardView pcvLostMoney;

  @NonNull
  public final TextView tvPlumLostMoneyAmount;

  @NonNull
  public final TextView tvPlumLostMoneySubtitle;

  @NonNull
  public final EmojiTextView tvPlumLostMoneyTitle;

  /**
   * Plain View type, so any view class under view_item_divider is accepted. The funding-source
   * binding binds the same ID, so a parent holding both layouts yields whichever match
   * findViewById reaches first.
   */
  @NonNull
  public final View viewItemDivider;

  private ViewPlumLostMoneyBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntPlumLostMoney, @NonNull LinearLayout llLostMoneyCardsHolder,
      @NonNull PlumCardView pcvLostMoney, @NonNull TextView tvPlumLostMoneyAmount,
      @NonNull TextView tvPlumLostMoneySubtitle, @NonNull EmojiTextView tvPlumLostMoneyTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.cntPlumLostMoney = cntPlumLostMoney;
    this.llLostMoneyCardsHolder = llLostMoneyCardsHolder;
    this.pcvLostMoney = pcvLostMoney;
    this.tvPlumLostMoneyAmount = tvPlumLostMoneyAmount;
    this.tvPlumLostMoneySubtitle = tvPlumLostMoneySubtitle;
    this.tvPlumLostMoneyTitle = tvPlumLostMoneyTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumLostMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because the views are attached to parent and then looked up from
    // it, so this method depends on having a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_lost_money, parent);
    return ViewPlumLostMoneyBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumLostMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.cnt_plum_lost_money;
      // Lookups run in declaration order, and the first one that returns null decides which ID the
      // error reports.
      ConstraintLayout cntPlumLostMoney = rootView.findViewById(id);
      if (cntPlumLostMoney == null) {
        break missingId;
      }

      id = R.id.ll_lost_money_cards_holder;
      LinearLayout llLostMoneyCardsHolder = rootView.findViewById(id);
      if (llLostMoneyCardsHolder == null) {
        break missingId;
      }

      id = R.id.pcv_lost_money;
      PlumCardView pcvLostMoney = rootView.findViewById(id);
      if (pcvLostMoney == null) {
        break missingId;
      }

      id = R.id.tv_plum_lost_money_amount;
      TextView tvPlumLostMoneyAmount = rootView.findViewById(id);
      if (tvPlumLostMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_plum_lost_money_subtitle;
      TextView tvPlumLostMoneySubtitle = rootView.findViewById(id);
      if (tvPlumLostMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_plum_lost_money_title;
      // This field is typed EmojiTextView, so the view under tv_plum_lost_money_title must be one,
      // or the assigning cast throws ClassCastException.
      EmojiTextView tvPlumLostMoneyTitle = rootView.findViewById(id);
      if (tvPlumLostMoneyTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new ViewPlumLostMoneyBinding(rootView, cntPlumLostMoney, llLostMoneyCardsHolder,
          pcvLostMoney, tvPlumLostMoneyAmount, tvPlumLostMoneySubtitle, tvPlumLostMoneyTitle,
          viewItemDivider);
    }
    // Example: if only view_item_divider is missing, the first six lookups succeed and id ends as
    // R.id.view_item_divider. getResourceName then turns it into a package:id/view_item_divider
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
