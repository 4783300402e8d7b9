package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.upload_file.UploadFileUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profiles.GetInvestmentProfilesUseCase
import transferin.TransferInRepository

/** ViewModel for collecting the user's signature and final legal acknowledgements. */
class LastBitsOfLegalStuffViewModel(
    val onBoardingId: String,
    onBoardingStep: SippLegalStuffStep,
    val sharedPrefsRepository: SharedPrefsRepository,
    val uploadAndGetFileIdUseCase: UploadFileUseCase,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
    val getInvestmentProfilesUseCase: GetInvestmentProfilesUseCase,
    val transferInRepository: TransferInRepository,
) : ViewModel() {

    /**
     * There is no replay buffer, so an event emitted while nothing is collecting is never
     * delivered.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * Seeded from the onboarding step with every box and fund unaccepted and no signature, so
     * submit starts disabled.
     */
    val state = MutableStateFlow(
        LastBitsOfLegalStuffState(
            keyFeatureDocumentLink = onBoardingStep.sippKeyFeaturesDocument,
            transferDeclarationDocumentLink = onBoardingStep.sippTransferDeclaration,
            termsAndConditionsLink = onBoardingStep.termsAndConditions,
            selectedFunds = onBoardingStep.selectedFunds.map { fund ->
                LastBitsOfLegalStuffState.SelectedFundView(
                    name = fund.name,
                    keyInvestorInformationDocumentLink = fund.keyInvestorInformationDocument,
                    termsAccepted = false
                )
            }
        )
    )

    /** Stops the loading state and refreshes whether the account can be opened. */
    fun resetState() {
        // isLoading is cleared first because updateSubmitEnabled turns the button on whenever
        // loading is true.
        state.update { it.copy(isLoading = false) }
        updateSubmitEnabled()
    }

    /** Resets transient UI state and reports an unexpected error to the screen. */
    fun handleUnexpectedError() {
        resetState()
        viewModelScope.launch {
            events.emit(sideEffects.UnexpectedError)
        }
    }

    // Enabled when every document and fund is accepted and a signature exists, or while loading.
    fun updateSubmitEnabled() {
        // An empty selectedFunds list passes all(), so having no funds never blocks submit.
        val current = state.value
        val enabled =
            current.keyFeatureDocumentChecked &&
                current.transferDeclarationDocumentChecked &&
                current.termsAndConditionsChecked &&
                current.selectedFunds.all { it.termsAccepted } &&
                current.signature != null
        state.update { it.copy(openMyAccountEnabled = enabled || current.isLoading) }
    }
}
