/*
 * Builds Koin injection parameters from the fragment's current arguments on every call, passing
 * the details object and then the id, since Koin matches these by position.
 */
package com.renterio.portfolio.ui.transactiondetails

import org.koin.core.parameter.parametersOf

private class SubtitleProvider(private val fragment: FundTransactionDetailsFragment) :
    Function0<Any> {
    override fun invoke(): Any {
        val transactionDetails = fragment.args.transactionDetails
        val id = fragment.args.id
        return parametersOf(transactionDetails, id)
    }
}
