/*
 * Handles the screen's button clicks, with kind choosing between continuing, going back and adding
 * a pension. Continuing reads the pensions from the view model state and takes one of three paths.
 * An empty list emits an error event. A transfer-in flow emits an event with the legal document
 * links and the mapped pensions. Otherwise the step is saved through the update use case:
 * isLoading is set before the request, and each result goes to AddedPensionsHandler kinds 0 and 1
 * and then to the callback that clears the flag.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.AddPensionProvidersStepDetails
import com.renterio.sipp.domain.models.PensionProviderDetails
import com.renterio.sipp.domain.models.SippLegalStuffStep
import kotlinx.coroutines.launch

class AddedPensionsClickListener(
        private val fragment: com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment,
        private val kind: Int,
) : View.OnClickListener {
        // kind 0 continues, 1 navigates back, anything else adds a pension
        override fun onClick(v: View) {
            when (kind) {
                0 -> {
                    val vm = fragment.viewModel
                    val transferInData = fragment.navGraphViewModel.value
                    // The hasLoaded flag of the shared nav-graph data, not a separate field,
                    // decides whether the transfer-in branch runs.
                    val isTransferIn = transferInData.hasLoaded
                    val updateData = transferInData.transferInData
                    val pensions = vm.state.value.pensions
                    val events = vm.events
                    // The empty check comes first, so neither the transfer-in event nor the save
                    // request is ever built from an empty list.
                    if (pensions.isEmpty()) events.emitInScope(vm.viewModelScope, com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsEvent.ErrorEvent.ResourceError.EmptyPensionListError)
                    else if (isTransferIn) {
                        val legalStep = SippLegalStuffStep(
                            sippKeyFeaturesDocument = updateData.sippKeyFeaturesDocumentUrl,
                            termsAndConditions = updateData.termsAndConditionsDocumentUrl,
                            sippTransferDeclaration = updateData.sippTransferDeclarationDocumentUrl)
                        events.emitInScope(vm.viewModelScope, com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsEvent.AddedPensionsEffect.LegalStuffTransferIn(vm.onBoardingId, legalStep, pensions.map { it.toPensionDetail() }))
                    } else {
                        val step = AddPensionProvidersStepDetails(PensionProviderDetails(pensions = pensions.map { it.toPensionDetail() }))
                        // Only details is replaced; the rest of the step passed to the screen is
                        // kept as it was.
                        val onBoardingStep = vm.onBoardingStep.copy(details = step)
                        // Compare-and-set retries when another writer changed the state between
                        // the read and the write, so the loading flag is set without dropping that
                        // change.
                        while (true) {
                            val s = vm.state; val c = s.value
                            if (s.compareAndSet(c, c.copy(isLoading = true))) break
                        }
                        vm.viewModelScope.launch {
                            val flow = vm.updateOnBoardingStepUseCase(
                                UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(onBoardingId = vm.onBoardingId, onBoardingStep = onBoardingStep))
                            flow.collect { either ->
                                either.onRight(com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsHandler(vm, 0))
                                either.onLeft(com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsHandler(vm, 1))
                                either.andThen { com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsCallback(vm, 3)() }
                            }
                        }
                    }
                }
                1 -> fragment.findNavController().navigateUp()
                else -> fragment.viewModel.onAddPensionClick()
            }
        }
}
