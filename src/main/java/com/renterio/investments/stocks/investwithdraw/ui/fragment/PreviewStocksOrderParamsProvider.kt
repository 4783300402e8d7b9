package com.renterio.investments.stocks.investwithdraw.ui.fragment

import org.koin.core.parameter.parametersOf

// Case 0 supplies the preview arguments for the view model, any other case the hosting activity.
class PreviewStocksOrderParamsProvider(
    val previewStocksOrderFragment : PreviewStocksOrderFragment,
    val caseIndex : Int
) : Function0<Any>  {
    override fun invoke(): Any {
        return when (caseIndex) {
            // Values are positional, so their order is part of the contract with the receiving
            // definition. Mode and source pass through unchanged.
            0 -> parametersOf(
                previewStocksOrderFragment.navArgs.previewStockProductView,
                previewStocksOrderFragment.navArgs.mode,
                previewStocksOrderFragment.navArgs.source,
            )
            else -> parametersOf(previewStocksOrderFragment.activity)
        }
    }
}
