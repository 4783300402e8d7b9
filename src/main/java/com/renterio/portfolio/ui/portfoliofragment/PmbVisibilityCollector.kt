/*
 * Sets pmbLeftCta and pmbRightCta both visible or both gone from each emitted Boolean, so the two
 * buttons share one visibility.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class PmbVisibilityCollector(
    private val fragment: PortfolioFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(shouldShow: Boolean) {
        fragment.binding.run {
            pmbLeftCta.isVisible = shouldShow
            pmbRightCta.isVisible = shouldShow
        }
    }
}
