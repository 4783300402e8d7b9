package com.renterio.investments.pricealerts.alerts.ui.fragment

import com.renterio.utilities.Amount
import java.util.Currency
import org.koin.core.parameter.parametersOf

// Producers used by PriceAlertsFragment, chosen by index: 0 builds the view model parameters, others the page listener.
class PriceAlertsFragmentSupplier(val fragment: PriceAlertsFragment, val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Throws if amount is not numeric or currency is not a valid ISO 4217 code.
            0 -> parametersOf(
                fragment.navArgs.symbol,
                fragment.navArgs.assetType,
                fragment.navArgs.name,
                Amount(fragment.navArgs.amount.toDouble(), currency = Currency.getInstance(fragment.navArgs.currency)),
            )
            else -> com.renterio.investments.pricealerts.alerts.ui.fragment.PageChangeListener()
        }
    }
}
