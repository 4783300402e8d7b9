/*
 * Turns a fixed index into one call: most indices pass a preset event or enum value from another
 * feature to a single (Any?) -> Unit callback. The instance is itself a () -> Any? function, so it
 * can be handed wherever a no-argument action is expected, and its result is whatever the chosen
 * branch yields.
 */
package app.alnenia.ui

import app.alnenia.tiles.BillTileClickHandler
import com.renterio.banks_impl.ui.consent.ConsentEvent
import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyStep
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsUiEvent
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemView.UIAction as AddTextItemUiAction
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchEvent
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.AccountTypeAction
import com.renterio.cash_isa_impl.ui.transfer_in.success.SuccessNavigationTarget
import com.renterio.funds.onboarding.ui.completed.CompletedEvent
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.investments.onBoarding.ui.step.legalStuffEtf.LegalStuffEtfEvent
import com.renterio.investments.onBoarding.ui.success.EtfSuccessAction
import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.upload_file.ui.FileFlowType
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState

// Sends the fixed event selected by index to the callback.
class ClickAction(
  val callback: (Any?) -> Unit,
  val index: Int
) : () -> Any? {
  /**
   * Index 0 is the one case that does not call callback: it returns a new BillTileClickHandler
   * wrapping it; every other branch returns callback's result.
   */
  override fun invoke(): Any? =
    when (index) {
      0 -> BillTileClickHandler(callback)
      // Indices 1 and 2 send the same value, PaymentAuthState.Cancelled.
      1 -> callback(PaymentAuthState.Cancelled)
      2 -> callback(PaymentAuthState.Cancelled)
      3 -> callback(MaxWithdrawalsUiEvent.Close)
      4 -> callback(FileFlowType.PICTURE)
      5 -> callback(FileFlowType.FILE)
      // Indices 6 to 9 choose a Frequency in order: one-time, weekly, fortnightly, monthly.
      6 -> callback(Frequency.ONE_TIME)
      7 -> callback(Frequency.WEEKLY)
      8 -> callback(Frequency.FORTNIGHTLY)
      9 -> callback(Frequency.MONTHLY)
      10 -> callback(ConsentEvent.BackPressed)
      11 -> callback(ConsentEvent.ContinueClicked)
      12 -> callback(BrainViewAction.TryAgainClicked)
      13 -> callback(AddMoneyStep.AddMoneyStepEntry)
      14 -> callback(AddTextItemUiAction.HelpClicked)
      15 -> callback(AddTextItemUiAction.ContinueClicked)
      16 -> callback(SearchEvent.BackPressed)
      17 -> callback(AccountTypeAction.HelpClicked)
      18 -> callback(AccountTypeAction.ChooseClicked)
      19 -> callback(SuccessNavigationTarget.HomeTarget)
      20 -> callback(SuccessNavigationTarget.DetailsTarget)
      21 -> callback(CompletedEvent.CompletedEventEmpty)
      22 -> callback(BriteRenExplainerEvent.OnCtaPressed)
      23 -> callback(BriteRenExplainerEvent.OnRetryPressed)
      24 -> callback(LegalStuffEtfEvent.Help)
      25 -> callback(LegalStuffEtfEvent.OnCtaPressed)
      26 -> callback(EtfSuccessAction.OnCtaPressed)
      27 -> callback(PickerType.FREQUENCY_PICKER)
      // Index 28 is the last explicit case; any larger or negative index reaches else and sends
      // ExplainerType.PRICE_REFRESH.
      28 -> callback(PickerType.ACCOUNT_PICKER)
      else -> callback(ExplainerType.PRICE_REFRESH)
    }
}
