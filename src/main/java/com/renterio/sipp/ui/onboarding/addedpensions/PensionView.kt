/*
 * Serializable UI model of one pension, so it can be stored in the Bundles that
 * PensionResultListener reads. It converts field for field to and from the domain PensionDetail,
 * where the provider name maps to pensionProvider.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import com.renterio.sipp.domain.models.PensionDetail
import java.io.Serializable

data class PensionView(
    val pensionProviderName: String,
    val policyNumber: String,
    val pensionValue: String
): Serializable {
    fun toPensionDetail(): PensionDetail =
        PensionDetail(
            pensionProvider = this.pensionProviderName,
            policyNumber = this.policyNumber,
            pensionValue = this.pensionValue
        )

    companion object {
        fun fromPensionDetail(pensionDetail: PensionDetail): PensionView =
            PensionView(
                pensionProviderName = pensionDetail.pensionProvider,
                policyNumber = pensionDetail.policyNumber,
                pensionValue = pensionDetail.pensionValue,
            )
    }
}
