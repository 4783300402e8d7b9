/*
 * Acts as a one-argument callback whose behaviour is chosen by an integer index. The argument is
 * cast to the type that index expects and passed to a handler on SplashUnlockViewModel or to a
 * helper object. Instances chain to one another. Index 8 binds an Either<Failure, Config> to index
 * 0 on Right and 9 on Left. Index 9 retries metadata with index 10 on some failures, and index 10
 * binds its result to 11 or 12.
 */
package com.renterio.app.features.intro.viewmodels

import androidx.lifecycle.viewModelScope
import com.renterio.app.features.intro.models.SplashUnlockView
import com.renterio.config.models.Config
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.user.domain.model.LtvValue
import com.renterio.user.domain.usecases.SubmitLtvUseCase
import com.renterio.utilities.Amount
import java.util.Currency

internal class SplashUnlockFunction(
    private val viewModel: SplashUnlockViewModel,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * A wrong argument type throws ClassCastException. For generic targets such as Either<Failure,
     * Config>, only the erased Either or List type is checked at the cast.
     */
    override fun invoke(argument: Any?): Any? {
        return when (index) {
            0 -> invokeConfigSuccess(config = argument as Config)
            1 -> MigratePinToBackend2.handleMigrationSuccess(
                viewModel = viewModel,
                result = argument as Unit
            )

            2 -> MigratePinToBackend2.handleMigrationFailure(
                viewModel = viewModel,
                failure = argument as Failure
            )

            3 -> OnBiometricsAuthenticationCheckPin2.handleBiometricsFailure(
                viewModel = viewModel,
                failure = argument as Failure
            )

            4 -> OnPinValidationCheckPin2.handlePinValidationFailure(
                viewModel = viewModel,
                failure = argument as Failure
            )

            5 -> ValidatePinOnBackend2.handleValidatePinSuccess(
                viewModel = viewModel,
                result = argument as Unit
            )

            6 -> ValidatePinOnBackend2.handleValidatePinFailure(
                viewModel = viewModel,
                failure = argument as Failure
            )

            7 -> navigateToIntro()

            8 -> bindPinValidationResult(useCase = argument as Either<Failure, Config>)

            9 -> invokeConfigFailure(failure = argument as Failure)

            10 -> bindPinCheckResult(result = argument as Either<Failure, List<*>>)

            11 -> bindPinCheckSuccess(list = argument as List<*>)

            else -> invokePinCheckFailure()
        }
    }

    private fun invokePinCheckFailure() {
        viewModel.setPinValidationState(
            state = SplashUnlockView.PinValidationState.PinValidationError.Generic
        )
    }

    private fun navigateToIntro() {
        viewModel.effectChannel.sendInScope(
            scope = viewModel.viewModelScope,
            value = SplashUnlockView.Effect.Navigation.Intro
        )
    }

    private fun invokeConfigSuccess(config: Config) {
        // These two calls run before the LTV check, so they happen even when meta or ltvOnboarding
        // is null.
        viewModel.updateIntercom()
        viewModel.registerConfig()
        // With no onboarding LTV, nothing is tracked or submitted.
        val ltvValue = config.meta?.ltvOnboarding ?: return
        // Records whether the onboarding LTV could be reported to analytics
        val isSuccess = try {
            // Any exception from building the Amount or from trackAmount is swallowed and becomes
            // false.
            val amount = Amount(ltvValue, currency = Currency.getInstance("GBP"))
            viewModel.analyticsUseCase.repository.trackAmount(amount, null)
            true
        } catch (e: Exception) {
            false
        }
        // useCalculatedLtv carries the tracking result; for example, if trackAmount throws, the
        // LTV is still submitted with useCalculatedLtv = false.
        val p = SubmitLtvUseCase.LtvParams(
            ltvValue = LtvValue(
                ltv = ltvValue,
                useCalculatedLtv = isSuccess
            )
        )
        viewModel.submitLtvUseCase(p, viewModel.viewModelScope)
    }

    private fun invokeConfigFailure(failure: Failure) {
        // Only these three failure kinds trigger a metadata request; any other failure is dropped
        // without a state change.
        if (failure is Failure.NetworkConnection || failure is Failure.ServerError || failure is Failure.ServerConnectionError) {
            // The metadata result comes back to this class at index 10.
            viewModel.getMetaDataUseCase(
                scope = viewModel.viewModelScope,
                onResult = SplashUnlockFunction(
                    viewModel,
                    10
                )
            )
        }
    }

    private fun bindPinValidationResult(useCase: Either<Failure, Config>) {
        // Right goes to index 0 and Left to index 9, and andThen receives the index 4 supplier,
        // which sets pinInputIsLoading to false.
        useCase.onRight(SplashUnlockFunction(viewModel, 0))
        useCase.onLeft(SplashUnlockFunction(viewModel, 9))
        useCase.andThen(SplashUnlockSupplier(viewModel, 4))
    }

    private fun bindPinCheckResult(result: Either<Failure, List<*>>) {
        result.onRight(SplashUnlockFunction(viewModel, 11))
        // Index 12 falls through to the else branch, which sets the generic PIN validation error.
        result.onLeft(SplashUnlockFunction(viewModel, 12))
    }

    private fun bindPinCheckSuccess(list: List<*>) {
        // An empty list gets the same generic error as a Left result; a non-empty list only
        // re-registers the config.
        if (list.isNotEmpty()) {
            viewModel.registerConfig()
        } else {
            viewModel.setPinValidationState(
                state = SplashUnlockView.PinValidationState.PinValidationError.Generic
            )
        }
    }
}
