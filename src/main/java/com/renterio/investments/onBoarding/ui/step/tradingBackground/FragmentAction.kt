package com.renterio.investments.onBoarding.ui.step.tradingBackground

import formatting.format
import kotlinx.coroutines.flow.update

// kind 0 sends NoEffect, kind 1 formats the navigation arguments, any other kind clears the loading state.
class FragmentAction(private val target: Any?, private val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 and 1 need a TradingBackgroundFragment as target, any other kind a
     * TradingBackgroundViewModel; anything else throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as TradingBackgroundFragment).viewModel.updateEffect(TradingBackgroundEffect.NoEffect)
        1 -> format((target as TradingBackgroundFragment).args.onBoardingId, (target as TradingBackgroundFragment).args.stepDetails)
        else -> (target as TradingBackgroundViewModel).uiState.update { it.copy(isLoading = false) }
    }
}
