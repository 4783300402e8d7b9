/*
 * Packs the bank name, logo and consent duration, in that order, into Koin parameters each time it
 * is invoked.
 */
package com.renterio.fundingsource_impl.ui

import org.koin.core.parameter.parametersOf

internal class BankInfoArgsLambda(private val bankName: String, private val bankLogo: String, private val consentDuration: Int): Function0<Any?> {
    override fun invoke(): Any? {
        return parametersOf(bankName, bankLogo, consentDuration)
    }
}
