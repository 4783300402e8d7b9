package com.renterio.feature.investments.onboarding.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw.Companion.toRawOnboardingAccountType
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRequestRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingSessionRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingVariationTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import app.di.modules.LambdaDispatcher
import app.di.modules.OnBoardingRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.onboarding2.OnBoardingRepository
import onboarding.step.UnknownStepProvider

class OnboardingRepositoryImpl(
    private val remoteDataSource: OnBoardingRemoteSource,
) : OnBoardingRepository {

    /**
     * The flow is cold, so fetchStep is called only when it is collected, and again on every
     * collection. It emits one Either for the call's result.
     */
    override fun getOnBoardingStep(
        onBoardingId : String,
    ) : Flow<Either<Failure, OnBoardingStep>>  = flow {

        val request = remoteDataSource.onboardingApi.fetchStep(onBoardingId)
        remoteDataSource.onNetworkRequest(
            request = request,
            id = LambdaDispatcher(1),
            UnknownStepProvider,
        ).onSuccessSuspended { response ->
            emit(Either.Right(response))
        }.onFailureSuspended { error ->
            emit(Either.Left(error))
        }
    }

    /**
     * Unlike the other step methods, the request runs as soon as this suspend call is made. flowOf
     * only replays that stored result, so collecting twice does not save the step twice.
     */
    override suspend fun updateStep(
        onBoardingId: String,
        onBoardingStep: OnBoardingStep,
    ): Flow<Either<Failure, OnBoardingStep>> {
        val stepProvider = remoteDataSource.onboardingMapper.toStepProvider(onBoardingStep)
        return flowOf(
            value = remoteDataSource.onNetworkRequest(
                request = remoteDataSource.onboardingApi.saveStep(onBoardingId,stepProvider),
                id =  LambdaDispatcher(3),
                UnknownStepProvider,
            )
        )
    }

    override suspend fun createSession(type: OnBoardingAccountType): Either<Failure, OnBoardingSession> {
        // The account type goes to getSession as a string parameter, while startOnBoarding sends
        // the raw enum inside the request body.
        val accountType = type.toRawOnboardingAccountType().toStringParam()
        val request = remoteDataSource.onboardingApi.getSession(accountType)
        return remoteDataSource.onNetworkRequest(
            request,
            LambdaDispatcher(4),
            OnBoardingSessionRaw.EMPTY
        )
    }

    override suspend fun getOnBoarding(type: OnBoardingAccountType): Either<Failure, OnBoarding> {
        val accountType = type.toRawOnboardingAccountType().toStringParam()
        val request = remoteDataSource.onboardingApi.getSession(accountType)
        return remoteDataSource.onNetworkRequest(request , LambdaDispatcher(0) , OnBoardingSessionRaw.EMPTY )
    }

    override fun updateStandaloneOnBoardingStep(
        onBoardingId: String,
        stepDetails: OnBoardingStep
    ): Flow<Either<Failure, Unit>> {
        // The mapping happens inside the flow, so a mapper exception is thrown when the flow is
        // collected, not when this method is called. Each collection repeats the save.
        return flow {
            val stepProvider = remoteDataSource.onboardingMapper.toStepProvider(stepDetails)
            remoteDataSource.onNetworkRequest(
                request =remoteDataSource.onboardingApi.saveIndependentStep(onBoardingId,stepProvider),
                id = LambdaDispatcher(5),
                onError = Unit)
                .onSuccessSuspended { emit(Either.Right(it)) }
                .onFailureSuspended { emit(Either.Left(it)) }
        }
    }

    override fun updateOnBoardingStep(
        onBoardingId: String,
        stepDetails: OnBoardingStep
    ): Flow<Either<Failure, Unit>> {
        return flow {
            val stepProvider = remoteDataSource.onboardingMapper.toStepProvider(stepDetails )
            remoteDataSource.onNetworkRequest(
                request = remoteDataSource.onboardingApi.updateStep(onBoardingId,stepProvider),
                id = LambdaDispatcher(2),
                onError = Unit)
            .onSuccessSuspended { emit(Either.Right(it)) }
            .onFailureSuspended { emit(Either.Left(it)) }
        }
    }

    override suspend fun startOnBoarding(
        type: OnBoardingAccountType,
        variation: OnBoardingVariation?,
        productIds : List<String>?
    ): Either<Failure, OnBoarding> {
        val accountType = type.toRawOnboardingAccountType()
        val onBoardingRequest = OnBoardingRequestRaw(
            accountType = accountType,
            variation = variation?.let {
                // This `when` has no else branch, so adding an OnBoardingVariation value breaks
                // compilation here until it is mapped. A null variation skips the mapping and is
                // sent as null.
                when (it) {
                    OnBoardingVariation.ALL_NATIONALITIES -> OnBoardingVariationTypeRaw.ALL_NATIONALITIES
                    OnBoardingVariation.GLOBAL -> OnBoardingVariationTypeRaw.GLOBAL
                    OnBoardingVariation.SUBSCRIPTION_UPSELL -> OnBoardingVariationTypeRaw.SUBSCRIPTION_UPSELL
                    OnBoardingVariation.COMBINING_PENSIONS -> OnBoardingVariationTypeRaw.COMBINING_PENSIONS
                    OnBoardingVariation.CRYPTO_NATIONALITIES -> OnBoardingVariationTypeRaw.CRYPTO_NATIONALITIES
                    OnBoardingVariation.MUTUAL_FUNDS_V2 -> OnBoardingVariationTypeRaw.MUTUAL_FUNDS_V2
                }.variation
            },
            productIds = productIds
        )
        return remoteDataSource.onNetworkRequest(
            request = remoteDataSource.onboardingApi.start(onBoardingRequest),
            id = LambdaDispatcher(6),
            onError = OnBoardingRaw(),
        )
    }


}
