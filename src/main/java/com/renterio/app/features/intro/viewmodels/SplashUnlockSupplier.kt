/*
 * Acts as a no-argument callback whose action is chosen by an index, as the companion of
 * SplashUnlockFunction. Indices 0 to 4 cast the view model to SplashUnlockViewModel and end a
 * loading state. Any other index casts it to LoginLockViewModelImplementation and returns the
 * "logged_in" preference. A view model of the wrong type for the index throws ClassCastException.
 */
package com.renterio.app.features.intro.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update

internal class SplashUnlockSupplier(
    private val viewModel: ViewModel,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> MigratePinToBackend2.resetLoadingState(
            viewModel = viewModel as SplashUnlockViewModel
        )

        1 -> OnBiometricsAuthenticationCheckPin2.resetLoadingState(
            viewModel = viewModel as SplashUnlockViewModel
        )

        2 -> OnPinValidationCheckPin2.resetLoadingState(
            viewModel = viewModel as SplashUnlockViewModel
        )

        3 -> ValidatePinOnBackend2.resetLoadingState(
            viewModel = viewModel as SplashUnlockViewModel
        )

        // copy changes only pinInputIsLoading and leaves every other state field as it was.
        4 -> (viewModel as SplashUnlockViewModel)._stateFlow.update {
            it.copy(pinInputIsLoading = false)
        }

        else -> (viewModel as LoginLockViewModelImplementation).sharedPrefsRepository.getBoolean2(
            key = "logged_in"
        )
    }
}
