/*
 * Builds the key investor document link from the stored product and the saved token, then emits an
 * in-app browser navigation event.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.addApiToken

/**
 * Opens the key investor information document of the current product in the in-app browser.
 */
internal class KeyInvestorClick(private val receiver: MmfExplainerViewModel) : () -> Unit {

    override fun invoke() {
        val token = receiver.sharedPrefsRepository.getString("token")
        val recurringProduct = receiver.recurringProduct
        val keyInvestorInformationDocumentUrl = recurringProduct?.keyInvestorInformationDocumentUrl
        // Nothing is sent while recurringProduct or its document URL is null, for example before
        // the product has loaded.
        val documentUrl = keyInvestorInformationDocumentUrl?.let { addApiToken(it, token) }
        if (documentUrl != null) {
            receiver.mutableEvents.trySend(ExplainerNavigation.Destination.OpenInAppBrowser(documentUrl))
        }
    }
}
