/*
 * Stores the requested picker type in the content state after logging a tap event. Funds log the
 * EDIT button and ETFs log the CHANGE button, both under the buy tap event.
 */
package com.renterio.investments.order_impl.ui.defineorder

import com.renterio.investments.order.defineorder.ui.models.PickerType
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import app.di.modules2.DefineOrder.ScreenState

internal class OnShowPickerClicked(private val receiver: DefineOrderViewModel) : Function1<PickerType?, Unit> {
  override fun invoke(p1: PickerType?) {
    var p1_copy = p1
    val analytics = receiver.analyticsDeps
    val args = analytics.args
    // Ordinal 0 tracks the fund screens, ordinal 1 the ETF screens; other asset types are not tracked.
    val i = args.assetType.ordinal
    // The buy tap event is used here whatever the order type.
    if (i == 0) {
      val event = OrderFlowAnalytics.Events.FUND_BUY_SCREEN_TAP
      analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.EDIT))
    } else if (i == 1) {
      val event = OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP
      analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.CHANGE))
    }

    val stateFlow = receiver.state
    // The tap is logged before this check, so it is recorded even when no content is shown.
    val oldState = stateFlow.value as? ScreenState.Content ?: return
    // A null argument stores a null picker type, replacing whatever was set before.
    val newState = oldState.copy(pickerType = p1_copy)
    while (true) {
      val oldValue = stateFlow.value
      if (stateFlow.compareAndSet(oldValue, newState)) break
    }
  }
}
