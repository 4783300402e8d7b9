/*
 * Holds one stored argument plus a changed mask and, when invoked with a Composer, calls one of
 * thirty composables picked by variant, casting the stored argument to the type that composable
 * takes. The fields never change, so one instance can be invoked any number of times and always
 * repeats the same call with the same argument. Every branch receives the same recomputed flags,
 * and the when is the method's result, so invoke returns whatever Unit the chosen composable
 * returns.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.orderpreview.OrderPreviewActions
import com.renterio.banks.domain.models.Transaction
import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.money_market_fund_impl.ui.success.SuccessScreen
import com.renterio.money_market_fund_impl.ui.success.SuccessState2
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsActions
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsScreen
import androidx.compose.foundation.lazy.LazyListState
import com.renterio.pockets.ui.details.activityFeed.timeline.TimelineState
import com.renterio.pockets.ui.details.briteRen.IsaAllowanceState
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import com.renterio.pockets.ui.list.save.SaveToolbar
import com.renterio.portfolio.ui.portfoliofragment.PortfolioFragment
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessData
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessDetails
import com.renterio.savers_impl.ui.combo.ComboRowItem
import com.renterio.savers_impl.ui.combo.ComboSaverDivider
import com.renterio.savers_impl.ui.combo.ComboSaverTotal
import com.renterio.spend.domain.models.AlneNia
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.spend.ui.models.SpendTransactions
import com.renterio.spend.ui.models.SpendView
import com.renterio.spend.ui.screens.balances.TransactionList
import com.renterio.spend.ui.screens.balances.TransactionRow
import com.renterio.spend.ui.screens.balances.TransactionsSection
import com.renterio.spend.ui.screens.spend.BillTrackerSummary
import app.orderpreview.Content
import com.renterio.spend.ui.screens.spend.SpendHeader
import com.renterio.subscription_impl.view.models.CancellationOfferView
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView
import com.renterio.subscription_impl.view.models.upsell.FeatureList
import com.renterio.subscription_impl.view.models.upsell.Pill
import com.renterio.subscription_impl.view.models.upsell.SubscriptionTableState
import com.renterio.subscription_impl.view.ui.OfferHeader
import com.renterio.subscription_impl.view.ui.confirmation.components.renderConfirmation
import com.renterio.subscription_impl.view.ui.confirmation.components.renderTimeline
import com.renterio.quasarex.ui.splash.FaqContent
import com.renterio.quasarex.ui.splash.components.FaqSection
import com.renterio.transfer_impl.ui.setup.MandateMessage
import com.renterio.transfer_impl.ui.setup.PickerImage
import com.renterio.transfer_impl.ui.setup.VectorImage
import com.renterio.transfer_impl.ui.setup.models.CancelledDirectDebitMandate
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.PickerDisplay
import com.renterio.ui.compose.textfield.currency.ResourceIcon
import pricing.FeatureListContent
import pricing.PillContent
import pricing.SubscriptionTableContent
import transaction.transactionTimeline
import briteren.BriteRenContent
import interest.renderState

/** Recomposition callback shared by several composables; [variant] selects the one to call again. */
class ComposableScreenContent(
  val value: Any?,
  val changed: Int,
  val variant: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The Int parameter is not read; only the stored changed mask feeds the flags. A value of the
   * wrong type makes its cast throw ClassCastException, and a null value fails every cast except
   * the nullable Int? cast of variant 23.
   */
  public override operator fun invoke(composer: Composer, ignored: Int) {
    // ORs in bit 0, which Compose treats as the force flag of a changed mask, then lets
    // updateChangedFlags adjust the result; for example a stored changed of 0b110 becomes 0b111
    // before that call.
    val updatedFlags: Int = updateChangedFlags(changed or 0b1)
    return when (variant) {
      // In this and every later branch the composer and the recomputed flags follow the stored
      // argument, so each callee receives exactly these three values.
      0 -> FrequencyRow(
        frequencyOption = value as FrequencyOption,
        composer,
        updatedFlags
      )
      1 -> showLogo(logo = value as Logo, composer, updatedFlags)
      2 -> showSippDialog(
        orderPreviewActions = value as OrderPreviewActions,
        composer,
        updatedFlags
      )
      3 -> SuccessScreen(successState = value as SuccessState2, composer, updatedFlags)
      4 -> EnableNotificationsScreen(
        notificationsActions = value as EnableNotificationsActions,
        composer,
        updatedFlags
      )
      5 -> SaveToolbar(lazyListState = value as LazyListState, composer, updatedFlags)
      // Unlike the other branches, this one calls CoinStackIcon as a member of the cast
      // PortfolioFragment, so that instance is the receiver rather than an argument.
      6 -> (value as PortfolioFragment).CoinStackIcon(composer, updatedFlags)
      7 -> SuccessDetails(successData = value as SuccessData, composer, updatedFlags)
      // Variants 8 and 9 both take ComboRowItem values but need different subclasses, so a
      // DividerItem stored under variant 8, or a TextItem under variant 9, fails its cast.
      8 -> ComboSaverTotal(item = value as ComboRowItem.TextItem, composer, updatedFlags)
      9 -> ComboSaverDivider(item = value as ComboRowItem.DividerItem, composer, updatedFlags)
      10 -> TransactionsSection(state = value as SpendAccountsView.State, composer, updatedFlags)
      11 -> TransactionList(transactions = value as SpendTransactions, composer, updatedFlags)
      12 -> TransactionRow(transaction = value as Transaction, composer, updatedFlags)
      13 -> BillTrackerSummary(billTracker = value as AlneNia, composer, updatedFlags)
      14 -> SpendHeader(state = value as SpendView.State, composer, updatedFlags)
      15 -> Content(state = value as SpendTrackerState, composer, updatedFlags)
      16 -> OfferHeader(state = value as CancellationOfferView.State, composer, updatedFlags)
      17 -> renderConfirmation(confirmation = value as ConfirmationView.State.Confirmation, composer, updatedFlags)
      18 -> renderTimeline(state = value as ConfirmationView.Timeline, composer, updatedFlags)
      19 -> FaqSection(
        faqContent = value as FaqContent,
        composer,
        updatedFlags
      )
      20 -> PickerImage(display = value as PickerDisplay, composer, updatedFlags)
      21 -> VectorImage(image = value as Image.Vector, composer, updatedFlags)
      22 -> MandateMessage(state = value as CancelledDirectDebitMandate, composer, updatedFlags)
      // This is the only nullable cast: a null value reaches ResourceIcon as null instead of
      // failing.
      23 -> ResourceIcon(resourceRes = value as Int?, composer, updatedFlags)
      24 -> FeatureListContent(featureList = value as FeatureList, composer, updatedFlags)
      25 -> PillContent(pill = value as Pill, composer, updatedFlags)
      26 -> SubscriptionTableContent(state = value as SubscriptionTableState, composer, updatedFlags)
      27 -> transactionTimeline(timelineState = value as TimelineState, composer, updatedFlags)
      // Variant 28 is the last explicit case; every variant above it, and any negative one, goes
      // to the fallback that follows, which casts to InterestBreakdownState and calls renderState.
      28 -> BriteRenContent(isaAllowanceState = value as IsaAllowanceState, composer, updatedFlags)
      else -> renderState(interestState = value as InterestBreakdownState, composer, updatedFlags)
    }
  }
}
