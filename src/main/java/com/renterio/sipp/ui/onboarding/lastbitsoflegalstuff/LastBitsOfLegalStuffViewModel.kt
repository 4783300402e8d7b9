/*
 * Keeps the screen's state in a StateFlow seeded from the onboarding step, with every acceptance
 * off and no signature, and sends one-off UI events on a shared flow. Each checkbox or fund switch
 * handler copies the state and then calls updateSubmitEnabled, so openMyAccountEnabled tracks the
 * flags. Clicks become events by launching one coroutine per emit. The account lookup and the
 * signature upload run in viewModelScope, so they stop when the view model is cleared.
 * LegalStuffCallback finishes its results by calling resetState or handleUnexpectedError.
 */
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import com.renterio.sipp.domain.models.PensionDetail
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
     * Has no replay and no buffer, so emit suspends until current collectors take the event, and
     * an event sent while nothing collects is dropped.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * Fund rows start with termsAccepted false and signature starts null, so submit stays disabled
     * until every box is ticked and a signature is set.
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
        // isLoading is cleared first because updateSubmitEnabled keeps the button enabled while
        // loading.
        state.update { it.copy(isLoading = false) }
        updateSubmitEnabled()
    }

    /** Resets transient UI state and reports an unexpected error to the screen. */
    fun handleUnexpectedError() {
        resetState()
        viewModelScope.launch { emitUnexpectedError() }
    }

    // Enabled when every document and fund is accepted and a signature exists, or while loading.
    fun updateSubmitEnabled() {
        val current = state.value
        // Example: all three documents ticked, two funds with only one accepted, and a signature
        // present gives false. With no funds, all returns true, so only the three documents and
        // the signature count.
        val enabled =
            current.keyFeatureDocumentChecked &&
                current.transferDeclarationDocumentChecked &&
                current.termsAndConditionsChecked &&
                current.selectedFunds.all { it.termsAccepted } &&
                current.signature != null
        state.update { it.copy(openMyAccountEnabled = enabled || current.isLoading) }
    }

    /**
     * Each click handler launches a coroutine because emitting suspends; the click itself returns
     * at once.
     */
    fun onSignaturePadClicked() { viewModelScope.launch { emitSignaturePadClicked() } }

    fun onBackClicked() { viewModelScope.launch { emitBackClicked() } }

    fun onHelpClicked() { viewModelScope.launch { emitHelpClicked() } }

    fun onKeyFeaturesLinkClicked() { viewModelScope.launch { emitKeyFeaturesLinkClicked() } }

    fun onTransfersDeclarationLinkClicked() { viewModelScope.launch { emitTransfersDeclarationLinkClicked() } }

    fun onTermsAndConditionsLinkClicked() { viewModelScope.launch { emitTermsAndConditionsLinkClicked() } }

    fun onFundDocumentLinkClicked(link: String) { viewModelScope.launch { emitFundDocumentLinkClicked(link) } }

    /**
     * Sets the flag to the given value rather than toggling, then recomputes the button; the two
     * handlers below work the same way.
     */
    fun onKeyFeatureDocumentChecked(checked: Boolean) {
        state.update { it.copy(keyFeatureDocumentChecked = checked) }
        updateSubmitEnabled()
    }

    fun onTransferDeclarationDocumentChecked(checked: Boolean) {
        state.update { it.copy(transferDeclarationDocumentChecked = checked) }
        updateSubmitEnabled()
    }

    fun onTermsAndConditionsChecked(checked: Boolean) {
        state.update { it.copy(termsAndConditionsChecked = checked) }
        updateSubmitEnabled()
    }

    /** A fund's document switched: its terms are accepted, or no longer. */
    fun onFundDocumentChecked(fund: LastBitsOfLegalStuffState.SelectedFundView) {
        // Toggles rather than sets: the row equal to fund flips, for example A(false) becomes
        // A(true). The match uses full equality, so the passed view must carry the row's current
        // termsAccepted or nothing changes.
        state.update { current ->
            current.copy(selectedFunds = current.selectedFunds.map { if (it == fund) it.copy(termsAccepted = !it.termsAccepted) else it })
        }
        updateSubmitEnabled()
    }

    /** The transfer in goes to the user's pension account, the first that the investment profiles give. */
    fun getSippAccountId(signatureUri: String, providers: List<PensionDetail>) {
        viewModelScope.launch {
            // take(1) ends collection after the first profiles list. catch sees only failures from
            // that upstream flow, not exceptions thrown while handling the list.
            getInvestmentProfilesUseCase().take(1)
                .catch { onSippAccountsLoadFailed(this, it) }
                .collect { onSippAccountsLoaded(it, signatureUri, providers) }
        }
    }

    fun uploadSignature(signatureUri: String, isTransferInFlow: Boolean, sippAccountId: String, providers: List<PensionDetail>) {
        // Hands every argument on unchanged inside viewModelScope.
        viewModelScope.launch { runUploadSignature(signatureUri, isTransferInFlow, sippAccountId, providers) }
    }
}
