/*
 * Models which subtitle string resource the empty search state shows, with one subtype per case
 * and a default resource that each instance can override.
 */
package com.renterio.discover.ui.search

import androidx.annotation.StringRes
import app.resources2.AppStrings

sealed interface EmptyStateData {
    @get:StringRes
    val subtitleRes: Int

    data class All(
        @StringRes override val subtitleRes: Int = AppStrings.discoverSearch_emptySubtitleFundsStocks
    ) : EmptyStateData

    data class StocksOnly(
        @StringRes override val subtitleRes: Int = AppStrings.discoverSearch_emptySubtitleStocks
    ) : EmptyStateData
}
