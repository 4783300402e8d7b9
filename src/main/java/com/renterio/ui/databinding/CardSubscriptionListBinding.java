/*
 * Binds the nine views of the card_subscription_list layout: a container, badge,
 * PlumMaterialButton, RecyclerView, three text views and two divider Views. inflate merges the
 * layout into the caller's parent and then binds that parent, so the parent acts as the root. bind
 * checks the ids in a fixed order and throws on the first one that is absent, which means a
 * constructed binding always has all nine fields set. Both inflate and the constructor depend on
 * bind, and the constructor is reached only after every lookup passes.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.button.PlumMaterialButton;

import java.util.Objects;

public final class CardSubscriptionListBinding implements ViewBinding {
  /**
   * This is the searched root, which is the caller's parent after inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cntContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final PlumMaterialButton pmbAction;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and items must be supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvFrequency;

  /**
   * The two dividers are typed as plain View, so findViewById accepts any view class for these
   * ids.
   */
  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final View viewItemDividerTwo;

  private CardSubscriptionListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cntContainer, @NonNull ImageView ivBadge,
      @NonNull PlumMaterialButton pmbAction, @NonNull RecyclerView rvSubscriptions,
      @NonNull TextView tvAmount, @NonNull TextView tvExtra, @NonNull TextView tvFrequency,
      @NonNull View viewItemDivider, @NonNull View viewItemDividerTwo) {
    this.rootView = rootView;
    this.cntContainer = cntContainer;
    this.ivBadge = ivBadge;
    this.pmbAction = pmbAction;
    this.rvSubscriptions = rvSubscriptions;
    this.tvAmount = tvAmount;
    this.tvExtra = tvExtra;
    this.tvFrequency = tvFrequency;
    this.viewItemDivider = viewItemDivider;
    this.viewItemDividerTwo = viewItemDividerTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the only way the new views are reached afterwards, because inflate discards the
    // inflater's return value.
    Objects.requireNonNull(parent, "parent");
    // This adds the layout's views to parent immediately. A second call on the same parent would
    // add another copy, and bind would find the first one.
    inflater.inflate(R.layout.card_subscription_list, parent);
    return bind(parent);
  }

  @NonNull
  public static CardSubscriptionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The nine lookups run in a set order, and the first failure breaks with id on that view. For
    // example, with rv_subscriptions missing, three ids pass and the message names
    // rv_subscriptions. Because each result is cast to its variable's type, a present view of the
    // wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.cnt_container;
      ConstraintLayout cntContainer = rootView.findViewById(id);
      if (cntContainer == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.pmb_action;
      PlumMaterialButton pmbAction = rootView.findViewById(id);
      if (pmbAction == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      RecyclerView rvSubscriptions = rootView.findViewById(id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      id = R.id.view_item_divider_two;
      View viewItemDividerTwo = rootView.findViewById(id);
      if (viewItemDividerTwo == null) {
        break missingId;
      }

      // All nine views were found, so the binding has no null field.
      return new CardSubscriptionListBinding(rootView, cntContainer, ivBadge, pmbAction,
          rvSubscriptions, tvAmount, tvExtra, tvFrequency, viewItemDivider, viewItemDividerTwo);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
