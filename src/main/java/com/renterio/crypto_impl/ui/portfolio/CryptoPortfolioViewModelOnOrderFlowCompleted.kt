package com.renterio.crypto_impl.ui.portfolio

/**
 * Suspending emit of the order-flow-completed effect into events.
 */
internal suspend fun PortfolioViewModel.emitOrderFlowCompleted() {
    events.emit(PortfolioEffect.OrderFlowCompletedEffect)
}
