/*
 * Drives a screen where the user picks which linked account at one institution funds their
 * Renterio account. initialize() posts the institution's look, sends a seen event, then asks for
 * bank links and for the user's details, and results come back through callbacks. The view stores
 * a choice with saveExternalAccountIdSelected. updateFundingSource then either rejects it, accepts
 * it unchanged, or calls the update use case. If onboarding is not yet completed, it also marks
 * onboarding completed before posting Success. Every outcome of an update reaches the view through
 * updateFundingSourceStatus, while back and help taps go through actionSingleLiveEvent.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.ExternalAccount
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.usecase.GetBankLinksUseCase
import com.renterio.app.features.banks.view.models.FundingSourceChoiceAction
import com.renterio.app.features.banks.view.models.FundingSourceType
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.app.features.banks.view.models.UpdateFundingSourceViewStatus
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FundingSourceChoiceViewModel(private val institution: Institution) : ViewModel(), KoinComponent {

    private val getBankLinksUseCase: GetBankLinksUseCase by inject()

    private val updateUserFundingSourceUseCase: UpdateUserFundingSourceUseCase by inject()

    private val analyticsUseCase: AnalyticsUseCase by inject()

    private val getUserUseCase: GetUserUseCase by inject()

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    private val userUpdateUseCase: UserUpdateUseCase by inject()

    val institutionViewLiveData = MutableLiveData<InstitutionView>()

    val externalAccountLiveData = MutableLiveData<List<ExternalAccount>>()

    val updateFundingSourceStatus = SingleLiveEvent<UpdateFundingSourceViewStatus>()

    val fundingSourceTypeSingleLiveEvent = SingleLiveEvent<FundingSourceType>()

    val actionSingleLiveEvent = SingleLiveEvent<FundingSourceChoiceAction>()

    /**
     * Stays null until the view reports a choice, and while null updateFundingSource posts
     * FieldsIncomplete without any request.
     */
    private var selectedExternalAccountId: String? = null

    /**
     * Comes from the user details and is null until that load succeeds or if the user has no
     * active account. updateFundingSource compares it with the selection to avoid re-sending the
     * current account.
     */
    private var activeExternalAccountId: String? = null

    // True once onboarding is completed, i.e. the user is changing an existing bank
    private var toChangeBank = false

    /**
     * The two use cases below report through callbacks, so the external accounts, funding source
     * type, onboarding flag and active account are not set when this returns.
     */
    fun initialize() {
        postInstitutionViewData()
        trackSeenFundingSourceSetupScreenEvent()
        getExternalAccounts()
        getUserInfo()
    }

    fun saveExternalAccountIdSelected(externalAccountId: String) {
        this.selectedExternalAccountId = externalAccountId
    }

    fun updateFundingSource() {
        when {
            // A null selection is checked first, so the equality test on the next branch never
            // sees a null selection.
            areFieldsInCompleted(this) -> updateStatus(UpdateFundingSourceViewStatus.FieldsIncomplete)

            // For example, active "a1" and selected "a1" post Success straight away, with no
            // funding source or onboarding request, because updateUser is false.
            areExternalAccountSelectedAlready(this) -> updatingFundingSourceSucceed(false)

            else -> updateUsersFundingSource()
        }
    }

    fun onBackClick() {
        actionSingleLiveEvent.postValue(FundingSourceChoiceAction.GoBack)
    }

    fun onHelpClick() {
        actionSingleLiveEvent.postValue(FundingSourceChoiceAction.OpenHelp)
    }

    private fun postInstitutionViewData() {
        institutionViewLiveData.postValue(
            InstitutionView(
                primaryColor = institution.primaryColor,
                secondaryColor = institution.secondaryColor,
                logo = institution.logo,
                displayName = institution.displayName
            )
        )
    }

    /**
     * On failure only analytics are sent, so externalAccountLiveData keeps whatever it held
     * before.
     */
    private fun getExternalAccounts() =
        getBankLinksUseCase(viewModelScope) {
            it.onFailure { trackLinkFailedScreenEvent() }
                .onSuccess { handleExternalAccounts(it) }
        }

    @VisibleForTesting
    internal fun handleExternalAccounts(list: List<Link>) {
        // The institution is matched by name ignoring case, and the first match wins. With no
        // match the list below is empty and an empty list is still posted.
        val link = list.firstOrNull { it.institution.name.equals(institution.name, true) }
        val externalAccounts = link?.externalAccounts.orEmpty()
        // Only accounts flagged canBeFundingSource are offered, so a link whose accounts all fail
        // that flag also shows an empty list.
        val externalAccountsToShow = externalAccounts.filter { it.canBeFundingSource }
        this.externalAccountLiveData.postValue(externalAccountsToShow)
    }

    private fun getUserInfo() {
        getUserUseCase(viewModelScope) {
            it.onSuccess { userDetails ->
                updateFundingSourceType(userDetails.address.country)
                updateOnBoardingStatus(userDetails.onboardingStatus)
                saveActiveExternalAccount(userDetails.activeExternalAccount?.id)
            }.onFailure { handleUpdateFundingSourceFailure(it) }
        }
    }

    @VisibleForTesting
    internal fun saveActiveExternalAccount(externalAccountId: String?) {
        this.activeExternalAccountId = externalAccountId
    }

    @VisibleForTesting
    internal fun updateFundingSourceType(countryCode: String?) {
        val type = FundingSourceType.fromCountryCode(countryCode)
        fundingSourceTypeSingleLiveEvent.postValue(type)
    }

    @VisibleForTesting
    internal fun updateOnBoardingStatus(status: String?) {
        // A null or unrecognised status leaves toChangeBank at its current value, which starts as
        // false.
        val onboardingStatus = OnboardingStatus.fromNullable(status)
        onboardingStatus?.let {
            toChangeBank = (it == OnboardingStatus.COMPLETED)
        }
    }

    private fun areFieldsInCompleted(model: FundingSourceChoiceViewModel): Boolean {
        return (model.selectedExternalAccountId == null)
    }

    private fun areExternalAccountSelectedAlready(model: FundingSourceChoiceViewModel): Boolean {
        return (model.activeExternalAccountId == model.selectedExternalAccountId)
    }

    private fun updateUsersFundingSource() {
        // InProgress is posted before the request starts, so the view sees it ahead of any Success
        // or error.
        updateStatus(UpdateFundingSourceViewStatus.InProgress)
        val shouldSkipUpdateFlow = shouldSkipFundingSourceUpdate()
        when {
            shouldSkipUpdateFlow -> updatingFundingSourceSucceed(false)

            shouldSkipUpdateFlow.not() -> executeUpdateFundingSource()
        }
    }

    private fun shouldSkipFundingSourceUpdate(): Boolean {
        return false
    }

    private fun executeUpdateFundingSource() {
        // The selection cannot be null here because updateFundingSource already rejected null, so
        // the id passed is the one the user chose.
        updateUserFundingSourceUseCase(selectedExternalAccountId.toSafeString(), viewModelScope) {
            it.onSuccess { updatingFundingSourceSucceed(true) }
                .onFailure { handleUpdateFundingSourceFailure(it) }
        }
    }

    @VisibleForTesting
    internal fun updatingFundingSourceSucceed(updateUser: Boolean) {
        if (updateUser) {
            executeUpdateUserStatus()
        } else {
            updateStatus(UpdateFundingSourceViewStatus.Success)
        }
    }

    private fun executeUpdateUserStatus() {
        // Only while onboarding is not marked COMPLETED, a user update sets it to COMPLETED, and
        // Success waits for that call. If that call fails, the view gets an error even though the
        // funding source was already changed.
        if (toChangeBank.not()) {
            UserUpdateUseCase.Params.updateOnBoardingStatus(OnboardingStatus.COMPLETED.status)
                .let { params ->
                    userUpdateUseCase(params, viewModelScope) {
                        it.onFailure { handleUpdateFundingSourceFailure(it) }
                            .onSuccess { updateStatus(UpdateFundingSourceViewStatus.Success) }
                    }
                }
        } else {
            updateStatus(UpdateFundingSourceViewStatus.Success)
        }
    }

    @VisibleForTesting
    internal fun handleUpdateFundingSourceFailure(failure: Failure) {
        // Only Failure.Error carries a message to show. Every other failure type becomes
        // GenericError.
        val status =
            when (failure) {
                is Failure.Error ->
                    UpdateFundingSourceViewStatus
                            .ErrorWithMessage(errorMessage = failure.message.toSafeString())

                else -> UpdateFundingSourceViewStatus.GenericError
            }
        updateStatus(status)
    }

    @VisibleForTesting
    internal fun updateStatus(status: UpdateFundingSourceViewStatus) {
        updateFundingSourceStatus.postValue(status)
    }

    private fun trackSeenFundingSourceSetupScreenEvent() {
        // The same moment is recorded under both event groups, one per enum.
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_FUNDING_SOURCE_SETUP_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_FUNDING_SOURCE_SETUP_SCREEN)
    }

    @VisibleForTesting
    internal fun trackLinkFailedScreenEvent() {
        // Reached only from a failed bank links request.
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_FETCHING_LINK_FAILED)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_FETCHING_LINK_FAILED)
    }
}
