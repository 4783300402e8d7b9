/*
 * Turns the raw VRP mandate responses into domain models. Currency codes pass through
 * Currency.getInstance, which throws IllegalArgumentException for a code that is not ISO 4217. The
 * status passes through Status.valueOf by name, which throws when the domain enum has no entry of
 * that name.
 */
package mapper

import com.renterio.vrp_impl.data.remote.raw.CreateMandateResponseRaw
import com.renterio.vrp_impl.data.remote.raw.MandateDetailsRaw
import com.renterio.vrp_impl.data.remote.raw.RemitterRaw
import com.renterio.vrp_impl.domain.model.Beneficiary
import com.renterio.vrp_impl.domain.model.CreatedMandate
import com.renterio.vrp_impl.domain.model.MandateDetails
import com.renterio.vrp_impl.domain.model.Remitter
import com.renterio.vrp_impl.domain.model.Status
import java.util.Currency

/** The raw VRP mandate answers as VrpMandateRepositoryImpl hands them on. */
fun RemitterRaw.map(): Remitter =
    Remitter(name, logo, Currency.getInstance(currency), identifier.accountNumber, identifier.routingNumber)

/**
 * Flattens solnozaMetadata into two fields: its id becomes solnoZaId, and its resourceToken sits
 * beside the mandate's own id.
 */
fun CreateMandateResponseRaw.map(): CreatedMandate =
    CreatedMandate(id = id, solnoZaId = solnozaMetadata.id, resourceToken = solnozaMetadata.resourceToken)

/**
 * The remitter goes through RemitterRaw.map, while the beneficiary is built inline from the same
 * kind of identifier fields. The raw limits split into a per-payment cap and a monthly cap.
 */
fun MandateDetailsRaw.map(): MandateDetails =
    MandateDetails(
        id = id,
        status = Status.valueOf(status.name),
        remitter = remitter.map(),
        beneficiary = Beneficiary(Currency.getInstance(beneficiary.currency), beneficiary.identifier.accountNumber, beneficiary.identifier.routingNumber),
        reference = reference,
        singlePaymentLimit = limits.individualPayment,
        monthlyTotalPaymentLimit = limits.monthly,
    )
