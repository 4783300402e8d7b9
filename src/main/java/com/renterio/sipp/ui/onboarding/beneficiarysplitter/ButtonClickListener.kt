/*
 * Handles the beneficiary splitter's three buttons through one listener chosen by mode, acting on
 * the shared view model's state flow, effects flow and use cases. Back and validation errors go
 * out as effects. Continue checks that the split is complete, converts the state rows into
 * Beneficiary models, writes them into a copy of the onboarding step and saves it through the
 * update use case while the loading flag is set. Reset records an analytics tap and rebuilds the
 * state.
 */
package com.renterio.sipp.ui.onboarding.beneficiarysplitter

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.domain.models.Beneficiary
import com.renterio.app.utils.formatPercent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// mode 0: back, 1: continue, any other value: reset the split
class ButtonClickListener(
    private val viewModel: BeneficiarySplitterViewModel,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // emit is a suspend call, so it runs in a coroutine on the view model scope.
                viewModel.viewModelScope.launch {
                    viewModel.effects.emit(BeneficiarySplitterEffect.Navigation.Back)
                }
            }

            1 -> {
                viewModel.viewModelScope.launch {
                    // Continue only saves once nothing is left to assign; exactly zero counts as
                    // fully split.
                    if (viewModel.state.value.remainingPercentage == 0) {
                        // A zero share also blocks saving: with two beneficiaries at 100 and 0,
                        // remaining is 0, but the ErrorDismissed effect is emitted and nothing is
                        // sent.
                        if (viewModel.state.value.beneficiaries.any { it.splitPercentage == 0 }) {
                            viewModel.effects.emit(BeneficiarySplitterEffect.Error.ErrorDismissed)
                        } else {
                            val beneficiaries = viewModel.state.value.beneficiaries.map { beneficiarySplitterStateRow ->
                                Beneficiary(
                                    name = beneficiarySplitterStateRow.name,
                                    relationship = beneficiarySplitterStateRow.relationship.toBeneficiaryRelationshipType(),
                                    beneficiaryPercentage = beneficiarySplitterStateRow.splitPercentage
                                )
                            }

                            // Only the beneficiaries in the step details are replaced; the copy
                            // leaves the rest of the step as the view model holds it.
                            val onBoardingStep = viewModel.onBoardingStep.copy(
                                details = viewModel.onBoardingStep.details.copy(
                                    beneficiaries = beneficiaries
                                )
                            )

                            viewModel.viewModelScope.launch {
                                // The loading flag is raised before the use case is collected; the
                                // callable passed to andThen below sets it back to false.
                                viewModel.state.update { state -> state.copy(isLoading = true) }
                                viewModel.updateOnBoardingStepUseCase(
                                    param = UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                                        onBoardingId = viewModel.onBoardingId,
                                        onBoardingStep = onBoardingStep
                                    )
                                ).collect { result ->
                                    result.onRight(EventForwarder(viewModel, 0))
                                    // On failure the message reuses the remaining-percentage
                                    // error, formatted from the current remaining value, which
                                    // passed the zero check before the save began.
                                    result.onLeft {
                                        viewModel.viewModelScope.launch {
                                            viewModel.effects.emit(
                                                BeneficiarySplitterEffect.Error.RemainingPercentageError(
                                                    (viewModel.state.value.remainingPercentage.toDouble() / 100).formatPercent()
                                                )
                                            )
                                        }
                                    }
                                    result.andThen(BeneficiarySplitterCallable(viewModel))
                                }
                            }
                        }
                    } else {
                        // Here the split does not total 100%; 30 is shown as 0.3.
                        viewModel.effects.emit(
                            BeneficiarySplitterEffect.Error.RemainingPercentageError(
                                (viewModel.state.value.remainingPercentage.toDouble() / 100).formatPercent()
                            )
                        )
                    }
                }
            }

            else -> {
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(SippOnBoardingAnalytics.Page.BENEFICIARY_SPLITTER, SippOnBoardingAnalytics.Button.RESET_SPLITTER)
                )

                // The current state is ignored and replaced by whatever buildState returns.
                viewModel.state.update { viewModel.buildState() }
            }
        }
    }
}
