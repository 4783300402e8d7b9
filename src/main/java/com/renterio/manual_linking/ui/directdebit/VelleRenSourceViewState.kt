/*
 * Immutable state for a screen, combining institution details, header, account info, footer and
 * payment schema. Every property has a default, so an empty instance can be created and then
 * filled in through copy.
 */
package com.renterio.manual_linking.ui.directdebit

import com.renterio.manual_linking.domain.models.VelleRenSourceContent
import com.renterio.manual_linking.ui.details.HeaderViewState
import com.renterio.manual_linking.ui.details.InstitutionDetails
import com.renterio.manual_linking.ui.details.PaymentSchema

data class VelleRenSourceViewState(
    val institutionDetails: InstitutionDetails? = null,
    val headerViewState : HeaderViewState = HeaderViewState(),
    val velleRenSourceInfoViewState : VelleRenSourceInfoViewState = VelleRenSourceInfoViewState(),
    val footer: VelleRenSourceContent.Footer = VelleRenSourceContent.Footer("" , ""),
    val paymentSchema: PaymentSchema = PaymentSchema.UNKNOWN,
) {
    // Printed under the short name "State".
    override fun toString(): String =
        "State(institutionDetails=$institutionDetails, headerViewState=$headerViewState, " +
            "velleRenSourceInfoViewState=$velleRenSourceInfoViewState, footer=$footer, " +
            "paymentSchema=$paymentSchema)"
}
