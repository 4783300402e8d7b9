/*
 * Turns the transfer API's raw responses into domain models. Deposit responses keep their id and
 * settlement estimate, and their faster-payment details when present. Deposit limits become one
 * limit type per deposit method. Bank transfer details are rebuilt with their identifier and both
 * addresses. Each mapper builds a new domain object from one raw object, and none of them holds
 * state.
 */
package com.renterio.transfer_impl.data

import com.renterio.transfer.domain.models.DirectDebitLimit
import com.renterio.transfer.domain.models.FasterPaymentLimit
import com.renterio.transfer.domain.models.GooglePayLimit
import com.renterio.transfer.domain.models.Lifetime
import com.renterio.transfer.domain.models.PaymentMethodLimit
import com.renterio.transfer_impl.data.remote.raw.AddressRaw
import com.renterio.transfer_impl.data.remote.raw.BankTransferDetailsRaw
import com.renterio.transfer_impl.data.remote.raw.DepositLimitRaw
import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw
import com.renterio.transfer_impl.data.remote.raw.DepositMethodRaw
import com.renterio.transfer_impl.data.remote.raw.DepositResponseRaw
import com.renterio.transfer_impl.data.remote.raw.SettlementEstimateRaw
import com.renterio.transfer_impl.data.remote.raw.TransferResponseRaw
import com.renterio.transfer_impl.domain.model.Address
import com.renterio.transfer_impl.domain.model.BankDetails
import com.renterio.transfer_impl.domain.model.BankTransferDetails
import com.renterio.transfer_impl.domain.model.BeneficiaryDetails
import com.renterio.transfer_impl.domain.model.DepositResponse
import com.renterio.transfer_impl.domain.model.Identifier
import com.renterio.transfer_impl.domain.model.FasterPaymentMetadata
import com.renterio.transfer_impl.domain.model.TransferResponse
import java.time.LocalDate

/** Raw-to-domain mappings used by TransfersRepositoryImpl. */
internal fun TransferResponseRaw.toDomain(): TransferResponse = TransferResponseRaw.toTransferResponse(this)

/** A missing reference becomes the empty string (DepositResponse always holds one). */
internal fun DepositResponseRaw.toDomain(): DepositResponse = DepositResponse(
    settlementDateEstimate = settlement_estimate,
    id = id,
    fasterPaymentMetadata = faster_payments_metadata?.let {
        // The raw payment_id goes into solnoZaPaymentId; when faster_payments_metadata is absent,
        // the whole metadata field is null, not an empty object.
        FasterPaymentMetadata(solnoZaPaymentId = it.payment_id, resourceToken = it.resource_token)
    },
    referenceId = reference ?: "",
)

/** A limit without a method is the default method's, direct debit. */
internal fun DepositLimitRaw.toDomain(): PaymentMethodLimit = when (method) {
    // An instant deposit's limit keeps the raw upper and lower bounds unchanged.
    DepositMethodRaw.INSTANT_DEPOSIT -> FasterPaymentLimit(upper = upper, lower = lower)
    // For the mobile wallet, a missing lifetime or a missing part of it becomes zero, so a null
    // lifetime gives Lifetime(total = 0, remaining = 0.0); remaining is turned into a Double.
    DepositMethodRaw.MOBILE_WALLET -> GooglePayLimit(
        upper = upper,
        lower = lower,
        lifetime = Lifetime(total = lifetime?.total ?: 0, remaining = lifetime?.remaining?.toDouble() ?: 0.0),
    )
    DepositMethodRaw.DIRECT_DEBIT, null -> DirectDebitLimit(upper = upper, lower = lower)
}

/** estimate_date is an ISO yyyy-MM-dd date. */
internal val SettlementEstimateRaw.date: LocalDate
    get() = LocalDate.parse(estimate_date)

/** The primary account's details for a manual bank transfer (ManualBankTransferRepository). */
internal fun BankTransferDetailsRaw.toDomain(): BankTransferDetails = BankTransferDetails(
    beneficiaryDetails = BeneficiaryDetails(
        accountHolderName = accountHolderName,
        beneficiaryAddress = beneficiaryAddress.toDomain(),
        beneficiaryIdentifier = when (val identifier = beneficiaryIdentifier) {
            is IdentifierRaw.IbanRaw -> Identifier.Iban(iban = identifier.iban, bicSwift = identifier.bicSwift)
            is IdentifierRaw.ScanRaw -> Identifier.Scan(accountNumber = identifier.accountNumber, sortCode = identifier.sortCode)
        },
    ),
    bankDetails = BankDetails(bankName = bankName, bankAddress = bankAddress.toDomain()),
)

/**
 * The same mapper serves the beneficiary's address and the bank's address, copying every field as
 * it stands.
 */
internal fun AddressRaw.toDomain(): Address = Address(
    country = country,
    county = county,
    city = city,
    postalCode = postalCode,
    line1 = line1,
    line2 = line2,
    line3 = line3,
)
