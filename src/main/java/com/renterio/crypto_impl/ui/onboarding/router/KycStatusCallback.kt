/*
 * Turns a KYC status result for a crypto KYC step into the router's next move, acting only through
 * the RouterViewModel it is given. A verified status launches updateKycStep, which saves the step
 * as verified and feeds the outcome back into handleResult. Pending or action-required sends the
 * KycPending navigation event. Awaiting, unknown, or any failure sets the route state to the
 * success result.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CryptoKycStep
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.launch

internal class KycStatusCallback(
    private val viewModel: RouterViewModel,
    private val step: CryptoKycStep
) :
    Function1<Either<Failure, KycStatusResponse>, Unit> {
    override fun invoke(result: Either<Failure, KycStatusResponse>) {
        result.onRight {
            when (it.status) {
                KycFeatureStatus.VERIFIED -> {
                    // The saved step's result goes back through handleResult, so navigation
                    // continues from whatever step the repository emits next.
                    viewModel.viewModelScope.launch(
                        block = updateKycStep(viewModel, step)
                    )
                }
                KycFeatureStatus.PENDING, KycFeatureStatus.ACTION_REQUIRED -> {
                    viewModel.navigation.sendInScope(
                        scope = viewModel.viewModelScope,
                        value = RouterEvent.NavigationEvent.KycPending,
                    )
                }
                KycFeatureStatus.AWAITING, KycFeatureStatus.UNKNOWN -> {
                    viewModel.state.value =
                        OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess.INSTANCE
                }
            }
        }
        // A failure gets the same success result as awaiting or unknown, not the failure result.
        result.onLeft {
            viewModel.state.value =
                OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess.INSTANCE
        }
    }
}
