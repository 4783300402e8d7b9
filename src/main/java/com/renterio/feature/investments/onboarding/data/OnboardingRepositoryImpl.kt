/*
 * Implements the onboarding repository on top of a remote source. Each method builds a request
 * from the source's API; when a step is sent, the source's mapper first converts the domain step
 * to its raw form. Every call goes through onNetworkRequest, which takes the request, a transform
 * of the response and a default value, and returns an Either of failure or result. Flow-returning
 * methods expose that single outcome as a flow, and the rest return it directly. The only state is
 * the injected source.
 */
package com.renterio.feature.investments.onboarding.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw.Companion.fromOnBoardingAccountType
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRequestRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingSessionRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingVariationTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import app.di.modules.OnBoardingRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.onboarding2.OnBoardingRepository
import onboarding.step.UnknownStepProvider

class OnboardingRepositoryImpl(
    private val remoteDataSource: OnBoardingRemoteSource,
) : OnBoardingRepository {

    override fun observeSessionState(
        onBoardingId : String,
    ) : Flow<Either<Failure, OnBoardingStep>>  = flow {

        // The flow builder is cold, so the request is built only when the flow is collected, and
        // each new collection issues a fresh request.
        val request = remoteDataSource.onboardingApi.getOnBoardingStatus(onBoardingId)
        // The Either is unwrapped and emitted again as Right or Left, so collectors see failures
        // as values rather than exceptions.
        remoteDataSource.onNetworkRequest(
            request = request,
            transform = { it.step },
            default = UnknownStepProvider.INSTANCE,
        ).onSuccessSuspended { response ->
            emit(Either.Right(response))
        }.onFailureSuspended { error ->
            emit(Either.Left(error))
        }
    }

    override suspend fun saveStep(
        onBoardingId: String,
        onBoardingStep: OnBoardingStep,
    ): Flow<Either<Failure, OnBoardingStep>> {
        // saveStep is a suspend function, so the mapping and the request below run when it is
        // called. flowOf only replays the finished result, and collecting it again never repeats
        // the call.
        val stepProvider = remoteDataSource.onboardingMapper.toRaw(onBoardingStep)
        return flowOf(
            value = remoteDataSource.onNetworkRequest(
                request = remoteDataSource.onboardingApi.updateOnBoardingDetails(onBoardingId,stepProvider),
                transform = { it.step },
                default = UnknownStepProvider.INSTANCE,
            )
        )
    }

    override suspend fun createSession(type: OnBoardingAccountType): Either<Failure, OnBoardingSession> {
        // The account type goes out as a string parameter here. startOnBoarding instead puts the
        // raw enum itself in a request body.
        val accountType = fromOnBoardingAccountType(type).toStringParam()
        val request = remoteDataSource.onboardingApi.getOnBoardingSession(accountType)
        // A null is_completed compares unequal to true, so isCompleted becomes false. A missing
        // account_type yields a null accountType.
        return remoteDataSource.onNetworkRequest(
            request,
            { OnBoardingSession(id = it.onboarding_id, isCompleted = it.is_completed == true, accountType = it.account_type?.toOnBoardingAccountType()) },
            OnBoardingSessionRaw.EMPTY
        )
    }

    override suspend fun getOnBoarding(type: OnBoardingAccountType): Either<Failure, OnBoarding> {
        val accountType = fromOnBoardingAccountType(type).toStringParam()
        // This sends the same session request as createSession but keeps only the onboarding id.
        val request = remoteDataSource.onboardingApi.getOnBoardingSession(accountType)
        return remoteDataSource.onNetworkRequest(request , { OnBoarding(id = it.onboarding_id) } , OnBoardingSessionRaw.EMPTY )
    }

    override fun observeStep(
        onBoardingId: String,
        stepDetails: OnBoardingStep
    ): Flow<Either<Failure, Unit>> {
        // The mapping and request run inside the flow, on collection. The empty transform discards
        // the response body, so success carries only Unit. This calls updateOnBoarding, while
        // observeStepUpdates calls updateOnBoardingStep.
        return flow {
            val stepProvider = remoteDataSource.onboardingMapper.toRaw(stepDetails)
            remoteDataSource.onNetworkRequest(
                request =remoteDataSource.onboardingApi.updateOnBoarding(onBoardingId,stepProvider),
                transform = { },
                default = Unit)
                .onSuccessSuspended { emit(Either.Right(it)) }
                .onFailureSuspended { emit(Either.Left(it)) }
        }
    }

    override fun observeStepUpdates(
        onBoardingId: String,
        stepDetails: OnBoardingStep
    ): Flow<Either<Failure, Unit>> {
        return flow {
            // This is identical to observeStep except for the endpoint, updateOnBoardingStep.
            val stepProvider = remoteDataSource.onboardingMapper.toRaw(stepDetails )
            remoteDataSource.onNetworkRequest(
                request = remoteDataSource.onboardingApi.updateOnBoardingStep(onBoardingId,stepProvider),
                transform = { },
                default = Unit)
            .onSuccessSuspended { emit(Either.Right(it)) }
            .onFailureSuspended { emit(Either.Left(it)) }
        }
    }

    override suspend fun startOnBoarding(
        type: OnBoardingAccountType,
        variation: OnBoardingVariation?,
        productIds : List<String>?
    ): Either<Failure, OnBoarding> {
        // The raw enum is placed directly in the request body rather than converted to a string.
        val accountType = fromOnBoardingAccountType(type)
        val onBoardingRequest = OnBoardingRequestRaw(
            account_type = accountType,
            steps_variation = variation?.let {
                // Because the result is used as a value, this when must cover every
                // OnBoardingVariation. Adding a variation without a branch stops compilation. A
                // null variation skips the block and leaves steps_variation null.
                when (it) {
                    OnBoardingVariation.ALL_NATIONALITIES -> OnBoardingVariationTypeRaw.ALL_NATIONALITIES
                    OnBoardingVariation.GLOBAL -> OnBoardingVariationTypeRaw.GLOBAL
                    OnBoardingVariation.SUBSCRIPTION_UPSELL -> OnBoardingVariationTypeRaw.SUBSCRIPTION_UPSELL
                    OnBoardingVariation.COMBINING_PENSIONS -> OnBoardingVariationTypeRaw.COMBINING_PENSIONS
                    OnBoardingVariation.CRYPTO_NATIONALITIES -> OnBoardingVariationTypeRaw.CRYPTO_NATIONALITIES
                    OnBoardingVariation.MUTUAL_FUNDS_V2 -> OnBoardingVariationTypeRaw.MUTUAL_FUNDS_V2
                }.variation
            },
            product_ids = productIds
        )
        // The create response is reduced to its onboarding id. A null productIds is passed through
        // unchanged as product_ids.
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.onboardingApi.createOnBoarding(onBoardingRequest),
            transform = { OnBoarding(id = it.onboarding_id) },
            default = OnBoardingRaw(),
        )
    }


}
