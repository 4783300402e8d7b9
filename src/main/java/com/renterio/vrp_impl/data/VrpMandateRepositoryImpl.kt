/*
 * Maps remote mandate API results to domain models and keeps the user's chosen limits in memory
 * between preview and creation. saveLimits stores the choice, and previewMandate then puts it in
 * place of the server's default limits. createMandate sends only the chosen amounts and clears the
 * stored choice after a successful call. Cancel and detail fetches pass straight through to the
 * remote API, with only the mapping applied.
 */
package com.renterio.vrp_impl.data

import mandate.api.MandateRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onRight
import com.renterio.vrp_impl.data.remote.raw.CreateMandateRaw
import com.renterio.vrp_impl.data.remote.raw.SelectedLimitsRaw
import com.renterio.vrp_impl.domain.model.Beneficiary
import com.renterio.vrp_impl.domain.model.CreatedMandate
import com.renterio.vrp_impl.domain.model.Limit
import com.renterio.vrp_impl.domain.model.MandateDetails
import com.renterio.vrp_impl.domain.model.MandateToCreate
import com.renterio.vrp_impl.domain.model.PreviewMandate
import com.renterio.vrp_impl.domain.model.UserSelectedLimits
import mapper.map
import mandate.api.MandateRemoteApi
import java.util.Currency

class VrpMandateRepositoryImpl(
    private val remoteApi: MandateRemoteApi
) : MandateRepository {

    /**
     * Limits the user picked, kept only in memory. While set, they replace the server defaults in
     * previewMandate.
     */
    private var selectedLimits: UserSelectedLimits? = null

    override suspend fun cancelMandate(mandateId: String): Either<Failure, Unit> =
        remoteApi.cancelMandate(mandateId)

    /**
     * Minimum and maximum always come from the server, while each default is replaced by the saved
     * choice when one exists. For example, a server monthly default of 500 with a saved monthly
     * value of 300 gives a default of 300.
     */
    override suspend fun previewMandate(): Either<Failure, PreviewMandate> =
        remoteApi.previewMandate().map { raw ->
            PreviewMandate(
                remitter = raw.remitter.map(),
                beneficiary = raw.beneficiary.run {
                    Beneficiary(
                        currency = Currency.getInstance(currency),
                        accountNumber = identifier.accountNumber,
                        routingNumber = identifier.routingNumber
                    )
                },
                reference = raw.reference,
                singlePaymentLimit = raw.limits.individualPayment.run {
                    Limit(
                        minimum = min,
                        maximum = max,
                        default = selectedLimits?.transaction ?: default
                    )
                },
                monthlyTotalPaymentLimit = raw.limits.monthly.run {
                    Limit(
                        minimum = min,
                        maximum = max,
                        default = selectedLimits?.monthly ?: default
                    )
                }
            )
        }

    /**
     * Passing null drops the user's choice, so the next preview shows the server defaults again.
     */
    override fun saveLimits(limits: UserSelectedLimits?) {
        selectedLimits = limits
    }

    override suspend fun createMandate(create: MandateToCreate): Either<Failure, CreatedMandate> {
        // Only the two default values reach the request, and the bounds in each Limit are not
        // sent.
        val requestData = CreateMandateRaw(
            limits = SelectedLimitsRaw(
                individualPayment = create.singlePaymentLimit.default,
                monthly = create.monthlyTotalPaymentLimit.default
            )
        )

        return remoteApi.createMandate(requestData)
            .onRight {
                // Clearing happens only on a successful create, so after a failure the user's
                // choices survive for a retry.
                selectedLimits = null
            }.map { it.map() }
    }

    override suspend fun fetchMandateDetails(mandateId: String): Either<Failure, MandateDetails> =
        remoteApi.fetchMandateDetails(mandateId).map { it.map() }
}
