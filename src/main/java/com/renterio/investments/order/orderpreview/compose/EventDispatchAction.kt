/*
 * Turns a click into one fixed event object: invoke picks the event by variant and passes it to
 * the stored handler, which is typed to accept Any? so one class can serve screens whose handlers
 * take different event types. Nothing is returned and no state changes between calls, so repeated
 * invocations send the same event each time.
 */
package com.renterio.investments.order.orderpreview.compose

import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.onboarding.ui.login.phoneentry.PhoneEntryAction
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent
import com.renterio.recurring_deposits_impl.ui.stocks.StocksEvent
import com.renterio.sipp.ui.transferin.success.TransferInSuccessState
import com.renterio.quasarex.ui.splash.SplashEvent
import com.renterio.dorvavio.stocks.ui.StocksUiAction
import com.renterio.vrp_impl.ui.cancel.CancelSuccessDestination
import com.renterio.vrp_impl.ui.intro.MandateIntroDestination
import com.renterio.vrp_impl.ui.limits.LimitsEvent
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction

/** Click callback that passes a fixed event, chosen by [variant], to [handler]. */
class EventDispatchAction(
  val handler: Function1<Any?, Unit>?,
  val variant: Int
) : Function0<Unit> {
  /**
   * Every branch except variant 22 dereferences handler with !!, so a null handler throws
   * NullPointerException when invoked; variant 22 uses a safe call and does nothing when handler
   * is null. Any variant outside 0 to 28 sends EditLinkAction.EmptyLink.
   */
  public override operator fun invoke() {
    when (variant) {
      0 -> handler!!.invoke(ExplainerType.FX_FEE)
      1 -> handler!!.invoke(ExplainerType.COMMISSION_FREE_TRADES)
      2 -> handler!!.invoke(ExplainerType.TOTAL_AMOUNT)
      3 -> handler!!.invoke(ExplainerType.MARKET_TIME)
      4 -> handler!!.invoke(TelvaNiaPage.REASON_SELECTION)
      // Variants 5 and 6 send the same FEEDBACK page, so either number gives identical behaviour.
      5 -> handler!!.invoke(TelvaNiaPage.FEEDBACK)
      6 -> handler!!.invoke(TelvaNiaPage.FEEDBACK)
      7 -> handler!!.invoke(PhoneEntryAction.ContinueEvent)
      8 -> handler!!.invoke(PhoneEntryAction.EmailLoginClickEvent)
      9 -> handler!!.invoke(PhoneEntryAction.BackEvent)
      10 -> handler!!.invoke(PhoneEntryAction.HelpEvent)
      11 -> handler!!.invoke(PhoneEntryAction.TryAgainClickEvent)
      12 -> handler!!.invoke(AboutYouSummaryEvent.ContinueEvent)
      13 -> handler!!.invoke(AboutYouSummaryEvent.HelpEvent)
      14 -> handler!!.invoke(AboutYouSummaryEvent.TryAgainEvent)
      15 -> handler!!.invoke(StocksEvent.BackPressed)
      16 -> handler!!.invoke(StocksEvent.RetryClick)
      17 -> handler!!.invoke(StocksEvent.AddTap)
      18 -> handler!!.invoke(TransferInSuccessState.TransferInSuccessStateDone)
      19 -> handler!!.invoke(ReloadSection.BILL_TRACKER_SECTION)
      20 -> handler!!.invoke(SplashEvent.SplashContinue)
      21 -> handler!!.invoke(SplashEvent.SplashRetry)
      // Passes a String rather than an event object, so the handler given with this variant must
      // accept a String.
      22 -> handler?.invoke("")
      23 -> handler!!.invoke(StocksUiAction.MoreStocksClicked)
      24 -> handler!!.invoke(StocksUiAction.TryAgainClicked)
      25 -> handler!!.invoke(CancelSuccessDestination.Default)
      26 -> handler!!.invoke(MandateIntroDestination.Default)
      27 -> handler!!.invoke(LimitsEvent.ConfirmClicked)
      28 -> handler!!.invoke(PaymentAuthState.Dismissed)
      else -> handler!!.invoke(EditLinkAction.EmptyLink)
    }
  }
}
