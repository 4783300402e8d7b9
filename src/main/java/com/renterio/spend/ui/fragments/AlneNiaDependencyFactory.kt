package com.renterio.spend.ui.fragments

import adapter.BillTileAdapter
import com.renterio.spend.ui.models.alneNia.ChartEntryResolver

// Creates the bills tracker's lazily built dependencies; kind 0 is the tile adapter, anything else the chart resolver.
@Suppress("ALL")
class AlneNiaDependencyFactory(
    val fragment: AlneNiaFragment,
    val kind: Int,
) : () -> Any {
    /**
     * Returns Any, so callers must cast the result to the type that matches kind.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // A bound reference to the view model is captured here, so tile clicks go to the
                // view model read at creation time.
                BillTileAdapter(viewModel::onBillTileClicked)
            }
            else -> {
                val resources =
                    fragment.resources
                ChartEntryResolver(
                    resources,
                )
            }
        }
    }
}
