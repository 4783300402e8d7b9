/*
 * Builds the confirmation screen's starting state from the navigation arguments alone, without
 * loading anything. The state, the one-shot effects and the Actions bundle are public so the
 * fragment can collect and bind them. Each handler class gets this view model and works through
 * these fields.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import androidx.lifecycle.ViewModel
import app.orderflow.analytics.PreviewAnalyticsDeps
import app.logo.toLogo
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import com.renterio.sharedprefs.SharedPrefsRepository
import gk.Actions
import gk.OrderConfirmState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The fund and ETF order's confirmation, built from the order that the preview confirmed. A fund
 * bought offers the splitter as its next step; Done ends the order flow.
 */
internal class ConfirmOrderViewModel(
    args: ConfirmOrderNavArgs,
    val deps: PreviewAnalyticsDeps,
    private val sharedPrefsRepository: SharedPrefsRepository,
) : ViewModel() {
    /**
     * The next-step button is shown only for a fund buy; an ETF buy or a fund sale gives false.
     */
    val state = MutableStateFlow(
        OrderConfirmState(
            assetType = args.assetType,
            assetName = args.assetName,
            orderType = args.orderType,
            amount = args.totalPrice,
            estimatedCompletionAt = args.estimatedAt,
            reference = args.reference,
            shouldShowNextStepCta = args.assetType == AssetType.FUND && args.orderType == OrderType.BUY,
            assetLogo = args.assetLogo.toLogo(),
        )
    )
    /**
     * Has no replay and no buffer: with no collector an emitted effect is dropped at once, and
     * with a collector emit suspends until that collector takes it.
     */
    val effects = MutableSharedFlow<ConfirmOrderEffect>()
    /**
     * A read-only view for the fragment, while the handlers emit on effects.
     */
    val effect = effects.asSharedFlow()

    /**
     * Declared after state and effects, so both are already set when the handlers are built with
     * this.
     */
    val actions = Actions(
        onDoneClicked = OnDoneClicked(this),
        onSplitterClicked = OnSplitterClicked(this),
        onTotalAmountClicked = OnTotalAmountClicked(this),
        onUpsell = OnUpsell(this),
        onUpsellDialogDismissed = OnDialogDismissed(this),
        onCommissionFreeTradeClicked = OnCommissionFreeTradeClicked(this),
        onExplainerDismissed = OnExplainerDismissed(this),
    )
}
