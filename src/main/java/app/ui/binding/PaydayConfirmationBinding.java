/*
 * Binds the payday confirmation layout. It exposes the scroll container, confirm button, toolbar,
 * date text and amount text as final fields. inflate creates the tree and calls bind. bind
 * requires twelve children in a fixed order, including containers, titles and two dividers that no
 * field keeps. It throws NullPointerException naming the first one absent, and only a complete
 * lookup reaches the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayConfirmationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumMaterialButton confirmButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView paydayDate;

  @NonNull
  public final TextView moneyAmount;

  private PaydayConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout paydayDescription,
      @NonNull NestedScrollView scrollView, @NonNull PlumMaterialButton confirmButton,
      @NonNull PlumToolbar toolbar, @NonNull TextView paydayDate, @NonNull TextView paydayTitle,
      @NonNull TextView paydayDisclaimer, @NonNull TextView moneyAmount,
      @NonNull TextView moneyAmountTitle, @NonNull View itemDivider,
      @NonNull View itemDivider2) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.paydayDate = paydayDate;
    this.moneyAmount = moneyAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent can supply LayoutParams. It is added only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_payday_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break jumps past this block with id holding the id that was not found; the block's normal
    // exit is the return.
    missingId: {
      // frame_layout is checked first, so its absence is reported before any other view's.
      id = ViewIds.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_payday_description;
      LinearLayout paydayDescription = ViewBindings.findChildViewById(rootView, id);
      if (paydayDescription == null) {
        break missingId;
      }

      id = ViewIds.nsv_custom_amount;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.pmb_confirm;
      PlumMaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_date;
      TextView paydayDate = ViewBindings.findChildViewById(rootView, id);
      if (paydayDate == null) {
        break missingId;
      }

      id = ViewIds.tv_payday_title;
      TextView paydayTitle = ViewBindings.findChildViewById(rootView, id);
      if (paydayTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_paydays_disclaimer;
      TextView paydayDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (paydayDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_savings_amount;
      // The view with id tv_savings_amount is what the moneyAmount field exposes.
      TextView moneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_title_amount;
      TextView moneyAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmountTitle == null) {
        break missingId;
      }

      id = ViewIds.view_item_divider_bottom;
      // The bottom divider goes into itemDivider and the top one into itemDivider2. A missing
      // bottom divider is reported before a missing top one.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = ViewIds.view_item_divider_top;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twelve lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new PaydayConfirmationBinding((ConstraintLayout) rootView, frameLayout,
          paydayDescription, scrollView, confirmButton, toolbar, paydayDate, paydayTitle,
          paydayDisclaimer, moneyAmount, moneyAmountTitle, itemDivider, itemDivider2);
    }
    // Maps the failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
