/*
 * A call-to-action state for an unavailable direct debit whose text names the bank.
 */
package com.renterio.transfer_impl.ui.setup.models

import android.content.res.Resources
import app.resources2.StringResourceIds2

data class CancelledDirectDebitMandate(
    private val bankName: String,
    private val canUseAlternateSource: Boolean
): CtaState() {

    /**
     * Both branches format the same bank name, and only the string resource differs with
     * canUseAlternateSource.
     */
    fun getDisplayTextResource(resources: Resources): String =
        if (canUseAlternateSource) {
            resources.getString(StringResourceIds2.transfers_directDebitUnavailableSelectAlternative, bankName)
        } else {
            resources.getString(StringResourceIds2.transfers_directDebitUnavailablePrimary, bankName)
        }
}
