/*
 * Checks a funding-source link request against its payment schema, and sends it to the repository
 * only when no check reports a problem. The checks run inside a cold flow. Each problem found is
 * emitted as a Right validation result, and a config failure is emitted as a Left. invoke attaches
 * onEmpty, so the link call happens only if that flow completes without emitting anything. The
 * checks do not stop at the first problem, so one request can produce several results.
 */
package com.renterio.manual_linking.domain.usecases

import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails
import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult
import com.renterio.manual_linking.domain.models.PaymentSchema
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import app.taldavan.VelleRenSourceRepository

class SubmitVelleRenSourceDetailsUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val velleRenSourceRepository: VelleRenSourceRepository,
) {
    /**
     * The returned flow is cold, so each collection runs validation again and may repeat the link
     * call; a successful submit emits the repository result as its only item.
     */
    suspend operator fun invoke(
        velleRenSourceDetails: VelleRenSourceDetails,
        paymentSchema: PaymentSchema,
    ): Flow<Either<Failure, VelleRenSourceLinkResult>> {
        // The details are submitted only when validation emitted nothing
        return validateLinkDetails(velleRenSourceDetails, paymentSchema).onEmpty {
            emit(
                velleRenSourceRepository.linkFundingSource(
                    velleRenSourceDetails.normalizeInputs().updateByPaymentSchema(
                        paymentSchema = paymentSchema,
                    ),
                ),
            )
        }
    }

    private suspend fun validateLinkDetails(
        velleRenSourceDetails: VelleRenSourceDetails,
        paymentSchema: PaymentSchema,
    ): Flow<Either<Failure, VelleRenSourceLinkResult>> = flow {
        // Schemas other than SEPA and BACS skip the account checks and reach only the institution
        // and holder-name checks.
        if (paymentSchema == PaymentSchema.SEPA) {
            validateIban(velleRenSourceDetails)
        } else if (paymentSchema == PaymentSchema.BACS) {
            // Both BACS checks run on their own, so a request with an empty account number and an
            // empty sort code emits two results, in that order.
            if (velleRenSourceDetails.isAccountNumberEmpty()) {
                emit(
                    Either.Right(
                        VelleRenSourceLinkResult.Validation.EmptyAccountNumber,
                    ),
                )
            }

            if (velleRenSourceDetails.isSortCodeEmpty()) {
                emit(Either.Right(VelleRenSourceLinkResult.Validation.EmptySortCode))
            }
        }

        if (velleRenSourceDetails.isInstitutionEmpty()) {
            emit(Either.Right(VelleRenSourceLinkResult.Validation.EmptyInstitution))
        }

        validateHolderName(velleRenSourceDetails)
    }

    private suspend fun FlowCollector<Either<Failure, VelleRenSourceLinkResult>>.validateHolderName(
        input: VelleRenSourceDetails,
    ) {
        if (input.isFirstNameEmpty()) {
            emit(
                Either.Right(
                    VelleRenSourceLinkResult.Validation.EmptyFirstName,
                ),
            )
        }

        if (input.isLastNameEmpty()) {
            emit(Either.Right(VelleRenSourceLinkResult.Validation.EmptyLastName))
        }
    }

    private suspend fun FlowCollector<Either<Failure, VelleRenSourceLinkResult>>.validateIban(
        input: VelleRenSourceDetails,
    ) {
        if (input.isIbanEmpty()) {
            emit(Either.Right(VelleRenSourceLinkResult.Validation.EmptyIban))
        } else {
            // The country check runs only for a non-empty IBAN.
            handleIbanCountry(input)
        }
    }

    private suspend fun FlowCollector<Either<Failure, VelleRenSourceLinkResult>>.handleIbanCountry(
        velleRenSourceDetails: VelleRenSourceDetails,
    ) {
        // A config failure is emitted as Left, which also makes the flow non-empty and so skips
        // the submit.
        getConfigUseCase.execute().onSuccessSuspended { config ->
            if (!velleRenSourceDetails.isIbanCountryValid(config.countryCode)) {
                emit(
                    Either.Right(
                        VelleRenSourceLinkResult.Validation.IbanCountryNotMatch,
                    ),
                )
            }
        }.onFailureSuspended { failure ->
            emit(Either.Left(failure))
        }
    }
}
