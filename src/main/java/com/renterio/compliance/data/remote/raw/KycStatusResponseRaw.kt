package com.renterio.compliance.data.remote.raw

import com.renterio.compliance.domain.models.KycCheck
import com.renterio.compliance.domain.models.KycCheckStatus
import com.renterio.compliance.domain.models.KycCheckType
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.compliance.domain.models.ProviderAttributes
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycStatusResponseRaw(
    val status: KycFeatureStatusRaw? = null,
    val checks: List<KycCheckRaw>? = null
) {
    fun toDomain(): KycStatusResponse {
        // For example, a status of "pending" with no checks yields KycStatusResponse with PENDING
        // and an empty list.
        val feature = when (status) {
            KycFeatureStatusRaw.ACTION_REQUIRED -> KycFeatureStatus.ACTION_REQUIRED
            KycFeatureStatusRaw.PENDING -> KycFeatureStatus.PENDING
            KycFeatureStatusRaw.VERIFIED -> KycFeatureStatus.VERIFIED
            KycFeatureStatusRaw.AWAITING -> KycFeatureStatus.AWAITING
            null -> KycFeatureStatus.UNKNOWN
        }
        val mappedChecks = checks?.map { check ->
            KycCheck(
                type = when (check.type) {
                    KycCheckTypeRaw.ADDRESS_VERIFICATION -> KycCheckType.ADDRESS_VERIFICATION
                    KycCheckTypeRaw.FACIAL_SIMILARITY -> KycCheckType.FACIAL_SIMILARITY
                    KycCheckTypeRaw.IDENTITY_VERIFICATION -> KycCheckType.IDENTITY_VERIFICATION
                    KycCheckTypeRaw.ID_DOC_VERIFICATION -> KycCheckType.ID_DOC_VERIFICATION
                    KycCheckTypeRaw.PEP_SCREEN -> KycCheckType.PEP_SCREEN
                    KycCheckTypeRaw.SANCTIONS_SCREEN -> KycCheckType.SANCTIONS_SCREEN
                    KycCheckTypeRaw.DOCUMENT_VALIDITY -> KycCheckType.DOCUMENT_VALIDITY
                },
                status = when (check.status) {
                    KycCheckStatusRaw.ACTION_REQUIRED -> KycCheckStatus.ACTION_REQUIRED
                    KycCheckStatusRaw.PENDING -> KycCheckStatus.PENDING
                    KycCheckStatusRaw.FAILED -> KycCheckStatus.FAILED
                    KycCheckStatusRaw.COMPLETED -> KycCheckStatus.COMPLETED
                },
                provider = check.provider,
                providerAttributes = check.provider_attributes?.let {
                    ProviderAttributes(token = it.token)
                }
            )
        }.orEmpty()
        return KycStatusResponse(status = feature, checks = mappedChecks)
    }
}
