/*
 * Turns typed amount text into a money value, stores it in the content state and recomputes the
 * CTA. When the change came from a preset amount, it also logs a tap event. The amount is built on
 * the loaded order conditions, so nothing happens until a load has stored them on the view model.
 */
package com.renterio.investments.order_impl.ui.defineorder

import money.AmountParser
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import app.di.modules2.DefineOrder.ScreenState
import app.orderflow.analytics.OtherAnalyticsProperty

internal class OnAmountChanged(private val receiver: DefineOrderViewModel) : Function2<String, PresetAmount?, Unit> {
  override fun invoke(p1: String, p2: PresetAmount?) {
    val p1_copy = p1
    val stateFlow = receiver.state
    // Conditions are null until a load has stored them; until then, edits are ignored.
    val conditions = receiver.conditions ?: return
    val oldState = stateFlow.value as? ScreenState.Content ?: return
    // Copying pricePerUnit keeps its other fields and replaces only the amount with the parsed
    // text.
    val updatedAmount = conditions.pricePerUnit.copy(amount = AmountParser.parseAmount(p1_copy))
    val newCtaState = when {
      updatedAmount.amount > 0 -> CtaState.ENABLED
      else -> CtaState.DISABLED
    }
    // Every edit clears a validation error, including one set when the CTA was tapped. The CTA is
    // enabled for any positive amount.
    val newState = oldState.copy(amount = updatedAmount, ctaState = newCtaState, validationError = null)
    while (true) {
      val oldValue = stateFlow.value
      if (stateFlow.compareAndSet(oldValue, newState)) break
    }
    // A null preset means the text was typed, and typed input is never tracked.
    if (p2 != null) {
      val value = p2.displayValue
      val analytics = receiver.analyticsDeps
      val args = analytics.args
      // Ordinal 0 tracks the fund screens, ordinal 1 the ETF screens; other asset types are not tracked.
      val i = args.assetType.ordinal
      if (i == 0) {
        val orderType = args.orderType
        val event = when (orderType) {
          OrderType.BUY -> OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP
          OrderType.SELL -> OrderFlowAnalytics.Events.FUND_SELL_SCREEN_TAP
        }
        analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.AMOUNT, OtherAnalyticsProperty(value)))
      } else if (i == 1) {
        val orderType3 = args.orderType
        // For ETFs, only buy orders log the preset tap; sell orders return here.
        if (orderType3 == OrderType.SELL) return
        val event = OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP
        analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.AMOUNT, OtherAnalyticsProperty(value)))
      }
    }
  }
}
