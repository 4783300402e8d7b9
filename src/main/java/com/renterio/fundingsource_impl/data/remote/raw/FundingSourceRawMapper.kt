package com.renterio.fundingsource_impl.data.remote.raw

import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource.domain.models.Mandate
import com.renterio.fundingsource.domain.models.MandateStatus
import com.renterio.fundingsource.domain.models.MandateType
import com.renterio.fundingsource.domain.models.Verification
import java.util.Currency

/**
 * The funding source as the app keeps it, from the server's answer (the mapping that
 * com/renterio/crypto_impl/data/remote/SwitchFunction.kt case 15 holds in another version's names).
 * Currency.getInstance throws if the raw currency is not an ISO 4217 code. Missing institution
 * fields fall back to an empty string or false; a null mandate list maps to an empty list.
 */
fun FundingSourceRaw.toFundingSource(): FundingSource = FundingSource(
    displayName = institution?.displayName ?: "",
    logo = institution?.logo ?: "",
    supportsFasterPayments = institution?.fasterPaymentsSupported ?: false,
    availableBalance = availableFunds?.toAmount(),
    color = institution?.primaryColor.orEmpty(),
    isManuallyLinked = isManual,
    verification = Verification(
        required = verificationRequired ?: false,
        verified = isVerified ?: false,
    ),
    currency = Currency.getInstance(currency),
    supportsVrp = institution?.vrpSupported ?: false,
    mandates = (mandates ?: emptyList()).map {
        Mandate(
            type = when (it.type) {
                MandateTypeRaw.DIRECT_DEBIT -> MandateType.DIRECT_DEBIT
                MandateTypeRaw.VRP -> MandateType.VRP
            },
            id = it.id,
            status = when (it.status) {
                MandateStatusRaw.ACTIVE -> MandateStatus.ACTIVE
                MandateStatusRaw.AUTHORIZED -> MandateStatus.AUTHORIZED
                MandateStatusRaw.CANCELLED -> MandateStatus.CANCELLED
                MandateStatusRaw.FAILED -> MandateStatus.FAILED
                MandateStatusRaw.PENDING -> MandateStatus.PENDING
                MandateStatusRaw.PENDING_SUBMISSION -> MandateStatus.PENDING_SUBMISSION
                MandateStatusRaw.REVOKED -> MandateStatus.REVOKED
                MandateStatusRaw.SUBMITTED -> MandateStatus.SUBMITTED
            },
        )
    },
    accountNumber = accountNumber,
)
