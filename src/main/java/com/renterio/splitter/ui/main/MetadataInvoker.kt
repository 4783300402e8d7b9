/*
 * Builds Koin parameters on demand from a metadata object, with the shape chosen by kind: 0
 * expects a GoToPocketCreatedSuccessScreen, and any other kind expects a String pocket id.
 */
package com.renterio.splitter.ui.main

import app.deeplink.actions.CreateAccountConfirmationActionParams
import org.koin.core.parameter.parametersOf

internal class MetadataInvoker(
    private val metadata: Any,
    private val kind: Int,
) : Function0<Any> {
    private fun createConfirmationParameters() =
        parametersOf(
            CreateAccountConfirmationActionParams(
                newPocketId = (metadata as GoToPocketCreatedSuccessScreen).createdPocketId,
                transferAmount = metadata.amount,
                settlementEstimate = metadata.settlementEstimate,
            ),
        )

    private fun createPocketIdParameters() = parametersOf(metadata as String)

    override fun invoke(): Any =
        when (kind) {
            0 -> createConfirmationParameters()
            else -> createPocketIdParameters()
        }
}
