/*
 * Handles the continue button. It logs a tap event for funds or ETFs, then validates the entered
 * amount in a coroutine on the view model's scope. If validation fails, it shows the error with
 * the CTA disabled. Otherwise it builds the asset, order and account arguments from the loaded
 * conditions, the navigation arguments and the current content state. It then emits a navigation
 * event to the confirmation screen.
 */
package com.renterio.investments.order_impl.ui.defineorder

import androidx.lifecycle.viewModelScope
import investments.amounts.assetTypeId
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.investments.order_impl.analytics.OrderFlowAnalytics
import com.renterio.investments.order_impl.ui.models.AccountArg
import com.renterio.investments.order_impl.ui.models.AssetArg
import com.renterio.investments.order_impl.ui.models.OrderInfoArg
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import com.renterio.platform.lifecycle.emitInScope
import app.di.modules2.DefineOrder.ScreenState
import kotlinx.coroutines.launch
import app.logo.toLogoArg

internal class OnCtaClicked(private val receiver: DefineOrderViewModel) : Function0<Unit> {
  override fun invoke() {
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
      analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.CONTINUE))
    } else if (i == 1) {
      val orderType3 = args.orderType
      val event = when (orderType3) {
        OrderType.BUY -> OrderFlowAnalytics.Events.ETF_BUY_SCREEN_TAP
        OrderType.SELL -> OrderFlowAnalytics.Events.ETF_SELL_SCREEN_TAP
      }
      analytics.analyticsUseCase.trackProperties(event, listOf(OrderFlowAnalytics.Pages.DEFINE_ORDER, OrderFlowAnalytics.Buttons.CONTINUE))
    }
    // If there are no conditions or no content state, only the analytics event is sent.
    val conditions = receiver.conditions
    if (conditions != null) {
      // This snapshot is taken before the coroutine starts. Validation, the error state and the
      // preview arguments all use it, even if the state changes in the meantime.
      val oldState = receiver.state.value as? ScreenState.Content
      if (oldState != null) receiver.viewModelScope.launch {
        val error = receiver.validateAmountInput(oldState)
        // A non-null result means the amount was rejected, so navigation is skipped.
        if (error != null) {
          val stateFlow = receiver.state
          while (true) {
            val oldValue = stateFlow.value
            // The error state is built from the snapshot with the CTA disabled. The next amount
            // edit clears the error again.
            if (stateFlow.compareAndSet(oldValue, oldState.copy(ctaState = CtaState.DISABLED, validationError = error))) break
          }
          return@launch
        }
        val arg = AssetArg(
          id = receiver.navArgs.productId,
          name = conditions.productName,
          logo = LogoArg.Link(conditions.productLogoUrl),
          assetType = receiver.navArgs.assetType
        )
        // The asset type id is passed to calculateQuantity to work out the units.
        val assetTypeValue = receiver.navArgs.assetType.assetTypeId()
        // isSellout is true only for sell orders whose amount equals the whole total. For example,
        // 100.0 entered against a total of 100.0 is a sellout, while 99.0 is not.
        val orderInfo = OrderInfoArg(
          orderType = receiver.navArgs.orderType,
          units = oldState.calculateQuantity(assetTypeValue),
          pricePerUnit = conditions.pricePerUnit,
          totalPrice = oldState.amount,
          orderTaxWrapper = receiver.navArgs.orderTaxWrapper,
          isSellout = receiver.navArgs.orderType == OrderType.SELL && oldState.amount.amount == oldState.totalAmount()
        )
        // The account argument comes from the account selected in the snapshot, with its logo
        // converted to a logo argument.
        val accountArg = with(oldState.selectedAccount) {
          AccountArg(
            id = id,
            name = name,
            logo = logo.toLogoArg(),
          )
        }
        val orderPreviewNavArgs = OrderPreviewNavArgs(
          asset = arg,
          orderInfo = orderInfo,
          account = accountArg,
        )
        // Navigation is sent as a one-off event on the view model's scope rather than as part of
        // the screen state.
        receiver.events.emitInScope(
          scope = receiver.viewModelScope,
          value = DefineOrderDestination.Destination.Confirmation(orderPreviewNavArgs),
        )
      }
    }
  }
}
