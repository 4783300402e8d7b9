/*
 * Suspends collecting home events, passing each to a KycWidgetStateCollector, which may reload the
 * banner.
 */
package com.renterio.home.ui.home.kyc

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<HomeEvents>.collectWidgetEffects(
    viewModel: KycBannerViewModel
) {
    this.collect(KycWidgetStateCollector(viewModel))
}
