package com.renterio.card.ui.fragments

import com.renterio.transfer.domain.models.TransferDetails
import org.koin.core.parameter.parametersOf

/**
 * Supplies the value built from [details] to the card fragments.
 */
internal class TransferDetailsSupplier(private val details: TransferDetails, private val index: Int) : () -> Any? {
    /**
     * Each call evaluates again from details; both branches give the same result.
     */
    override fun invoke(): Any? = when (index) {
        0 -> parametersOf(details)
        else -> parametersOf(details)
    }
}
