package com.renterio.cash_isa_impl.data.repository

import briteren.BriteRenApi
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.domain.models.BriteRenCreationOptionsComponents
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.cash_isa.domain.models.BriteRenExplainerData
import com.renterio.cash_isa.domain.models.BriteRenSignedCreationCriteria
import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.cash_isa.domain.models.BriteRenUserBalanceDetails
import com.renterio.cash_isa.domain.models.BriteRenUserDetails
import com.renterio.cash_isa.domain.models.BriteRenWithdrawalConfirmation
import com.renterio.cash_isa_impl.data.remote.request.BriteRenSignedCreationCriteriaRaw
import com.renterio.cash_isa_impl.data.remote.response.BriteRenWithdrawalAmountRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import java.net.URI
import java.time.LocalDate

/**
 * The cash ISA over BriteRenApi, as the app defines it (di/DefinitionFactory.kt case 22). Each
 * call maps the raw response with the app's mappers (BriteRenMappers.kt); a Failure passes
 * through unchanged.
 */
internal class BriteRenRepositoryImpl(
    private val briteRenApi: BriteRenApi,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val devSharedPrefsRepository: SharedPrefsAccess,
) : BriteRenRepository {

    /**
     * A link the server gives (such as the transfer-in declaration link) resolved against the
     * API address of the environment in use; an absolute link stays as it is.
     */
    override fun translate(key: String): String =
        URI(devSharedPrefsRepository.preferences.apiUrl).resolve(key).toString()

    /**
     * associatedGoalId is sent as the Idempotency-Key, so a retried withdrawal is recognised.
     */
    override suspend fun withdraw(
        amount: Amount,
        associatedGoalId: String,
    ): Either<Failure, BriteRenWithdrawalConfirmation> =
        briteRenApi.withdraw(BriteRenWithdrawalAmountRaw(AmountRaw.fromAmount(amount)), associatedGoalId)
            .map { it.toDomain() }

    override suspend fun getTransferConditions(): Either<Failure, BriteRenTransferConditions> =
        briteRenApi.getConditions().map { it.toDomain() }

    override suspend fun getUserBalanceDetails(): Either<Failure, BriteRenUserBalanceDetails> =
        briteRenApi.getUserOverview().map { it.toDomain() }

    override suspend fun getUserDetails(): Either<Failure, BriteRenUserDetails> =
        briteRenApi.getUserDetails().map { it.toDomain() }

    // OtpSmsMappingFunction case 15: the settlement estimate of the mapped transfer conditions.
    override suspend fun getDate(): Either<Failure, LocalDate> =
        getTransferConditions().map { it.settlementEstimate }

    override suspend fun getDetails(): Either<Failure, BriteRenDetails> =
        briteRenApi.getProductDetails().map { it.toDomain() }

    override suspend fun getExplainerData(): Either<Failure, BriteRenExplainerData> =
        briteRenApi.getExplainer().map { it.toDomain() }

    override suspend fun submitCreationCriteria(criteria: BriteRenSignedCreationCriteria): Either<Failure, Unit> =
        briteRenApi.transferIn(
            BriteRenSignedCreationCriteriaRaw(
                provider = criteria.provider,
                typeId = criteria.typeId,
                accountNumber = criteria.accountNumber,
                isaValue = AmountRaw.fromAmount(criteria.isaValue),
                signatureId = criteria.signatureId,
            ),
        )

    override suspend fun getCreationOptions(): Either<Failure, BriteRenCreationOptionsComponents> =
        briteRenApi.getTransferProviders().map { it.toDomain() }
}
