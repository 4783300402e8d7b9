/*
 * Binds the card transaction details screen: a ConstraintLayout root holding a FrameLayout, a
 * constraint Group, a LinearLayout, a MaterialButton, an emoji image view, a circular progress
 * indicator, a toolbar, many text views and two plain separator views. inflate creates the view
 * tree and passes it to bind, which resolves eighteen children by id, one after another, and
 * requires every one before building the binding. The first child not found stops the search, and
 * its id's resource name goes into a NullPointerException. The binding keeps the root and a subset
 * of the found views as public final fields.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class CardTransactionDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final Group gExchange;

  @NonNull
  public final MaterialButton mbHelp;

  @NonNull
  public final PlumEmojiImageView peivTransactionIcon;

  @NonNull
  public final CircularProgressIndicator piTransaction;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExchangeRateValue;

  @NonNull
  public final TextView tvLocalAmountLabel;

  @NonNull
  public final TextView tvLocalAmountValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the same ConstraintLayout as both rootView and rootLayout, so getRoot returns the
   * inflated layout itself; every other argument is a child already proven non-null by bind.
   */
  private CardTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flLoadingContainer, @NonNull Group gExchange,
      @NonNull LinearLayout llHeader, @NonNull MaterialButton mbHelp,
      @NonNull PlumEmojiImageView peivTransactionIcon,
      @NonNull CircularProgressIndicator piTransaction, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvExchangeRateLabel,
      @NonNull TextView tvExchangeRateValue, @NonNull TextView tvLocalAmountLabel,
      @NonNull TextView tvLocalAmountValue, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTitle,
      @NonNull View vExchangeSeparator, @NonNull View vStatusSeparator) {
    this.rootView = rootView;
    this.flLoadingContainer = flLoadingContainer;
    this.gExchange = gExchange;
    this.mbHelp = mbHelp;
    this.peivTransactionIcon = peivTransactionIcon;
    this.piTransaction = piTransaction;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvExchangeRateValue = tvExchangeRateValue;
    this.tvLocalAmountLabel = tvLocalAmountLabel;
    this.tvLocalAmountValue = tvLocalAmountValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent but leaves it
    // detached, so root is the layout's own root; a true attachToParent adds it afterwards and
    // then parent must not be null.
    View root = inflater.inflate(LayoutIds.fragment_card_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTransactionDetailsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-child check can report.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // On a missing child, id holds the view id that was not found.
    int id;
    // Every null lookup below breaks out of this block, skipping the constructor call; the code
    // after the block runs only on failure.
    missingId: {
      id = ViewIds.fl_loading_container;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // a found view of another type makes the cast throw ClassCastException.
      FrameLayout flLoadingContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }

      id = ViewIds.g_exchange;
      // A constraint Group is itself a View, so it is found by id like any ordinary child and must
      // exist too.
      Group gExchange = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gExchange == null) {
        break missingId;
      }

      id = ViewIds.ll_header;
      LinearLayout llHeader = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = ViewIds.mb_help;
      MaterialButton mbHelp = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbHelp == null) {
        break missingId;
      }

      id = ViewIds.peiv_transaction_icon;
      PlumEmojiImageView peivTransactionIcon = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peivTransactionIcon == null) {
        break missingId;
      }

      id = ViewIds.pi_transaction;
      CircularProgressIndicator piTransaction = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (piTransaction == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_date;
      TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The label views and the header layout must be present for bind to succeed even though they
      // get no fields of their own.
      id = ViewIds.tv_exchange_rate_label;
      TextView tvExchangeRateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_exchange_rate_value;
      TextView tvExchangeRateValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateValue == null) {
        break missingId;
      }

      id = ViewIds.tv_local_amount_label;
      TextView tvLocalAmountLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAmountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_local_amount_value;
      TextView tvLocalAmountValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAmountValue == null) {
        break missingId;
      }

      id = ViewIds.tv_status_label;
      TextView tvStatusLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_status_value;
      TextView tvStatusValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_exchange_separator;
      // The separators are taken as plain View, so there is no cast and any view type with this id
      // passes; only absence fails.
      View vExchangeSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vExchangeSeparator == null) {
        break missingId;
      }

      id = ViewIds.v_status_separator;
      View vStatusSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vStatusSeparator == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, so every @NonNull field
      // receives a real view.
      return new CardTransactionDetailsBinding(rootLayout, rootLayout, flLoadingContainer,
          gExchange, llHeader, mbHelp, peivTransactionIcon, piTransaction, toolbar, tvAmount, tvDate,
          tvExchangeRateLabel, tvExchangeRateValue, tvLocalAmountLabel, tvLocalAmountValue,
          tvStatusLabel, tvStatusValue, tvTitle, vExchangeSeparator, vStatusSeparator);
    }
    // Example: if tv_amount is found but tv_date is not, id equals ViewIds.tv_date, the nine later
    // lookups never run, and getResourceName turns that id into the package:type/name string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
