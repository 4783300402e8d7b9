/*
 * Polls the bank-links use case on a repeating task after an institution is set, and turns the
 * status of a link that matches that institution into a view status for the screen. setInstitution
 * stores the institution, posts its colours, logo and display name, then starts the task. Each
 * tick runs the use case in viewModelScope and sends the result to handleFailure or handleLinks. A
 * failure, no match, or an OK, ACCOUNTS_FETCHED or ERROR status cancels the task; any other status
 * lets polling go on. Analytics events are always sent in pairs, one to each of two event groups.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.models.LinkStatus
import com.renterio.app.features.banks.usecase.GetBankLinksUseCase
import com.renterio.app.features.banks.view.models.FundingSourceViewStatus
import com.renterio.app.features.banks.view.models.InstitutionView
import com.renterio.platform.tasks.RepeatableTask
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Interval handed to the polling task below.
 */
internal const val POLLING_INTERVAL = 3000L

class FundingSourcePollViewModel : ViewModel(), KoinComponent {

    /**
     * Read by handleLinks when matching, so setInstitution must run before any links are handled,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var institution: Institution

    private val getBankLinksUseCase: GetBankLinksUseCase by inject()

    private val analyticsUseCase: AnalyticsUseCase by inject()

    val institutionViewLiveData: MutableLiveData<InstitutionView> = MutableLiveData()

    /**
     * Every branch that ends polling posts exactly one value here.
     */
    val foundingSourceViewStatus: SingleLiveEvent<FundingSourceViewStatus> = SingleLiveEvent()

    /**
     * Never reset, so once a poll finds a match, a later response without that match does not post
     * the no-account error.
     */
    private var found: Boolean = false

    /**
     * Each tick of this task starts one links call.
     */
    private val pollLinkTask: RepeatableTask =
        RepeatableTask(POLLING_INTERVAL, false, object : RepeatableTask.TaskListenerAdapter() {
            override fun onTaskUpdate() {
                executeLinksCall()
            }
        })

    /**
     * The institution is saved first because both the view data and the polling read it.
     */
    fun setInstitution(institution: Institution) {
        saveInstitution(institution)
        postInstitutionViewData()
        pollLinks()
    }

    private fun saveInstitution(institution: Institution) {
        this.institution = institution
    }

    private fun postInstitutionViewData() {
        institutionViewLiveData.postValue(createInstitutionView())
    }

    private fun createInstitutionView(): InstitutionView {
        return InstitutionView(
            institution.primaryColor,
            institution.secondaryColor,
            institution.logo,
            institution.displayName
        )
    }

    private fun pollLinks() {
        pollLinkTask.startNow()
    }

    private fun stopPolling() {
        pollLinkTask.cancel()
    }

    /**
     * Cancelling here keeps the task from starting calls after the ViewModel is cleared.
     */
    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    private fun executeLinksCall() {
        getBankLinksUseCase.invoke(viewModelScope) {
            // The left side of the result goes to handleFailure and the right side, the list of
            // links, goes to handleLinks.
            it.either(::handleFailure, ::handleLinks)
        }
    }

    /**
     * Any failure stops polling and posts the error status.
     */
    @VisibleForTesting
    internal fun handleFailure(failure: Failure) {
        stopPolling()
        foundingSourceViewStatus.postValue(FundingSourceViewStatus.STATUS_ERROR)
    }

    @VisibleForTesting
    internal fun handleLinks(links: List<Link>) {
        // Names match ignoring case, so "abc" matches "ABC". Each matching link is checked, so
        // several matches can post several statuses in one poll.
        for (link in links) {
            if (link.institution.name.equals(institution.name, ignoreCase = true)) {
                found = true
                checkStatus(link.status)
            }
        }
        // An empty list leaves found false and shows the no-account error, unless an earlier poll
        // already set it.
        if (!found) showNoBankAccountsError()
    }

    private fun checkStatus(status: LinkStatus) {
        // Statuses other than these three post nothing and leave the task running, so the next
        // tick polls again.
        when (status) {
            LinkStatus.OK -> showOKProgress()
            LinkStatus.ACCOUNTS_FETCHED -> showAccountsFetchedProgress()
            LinkStatus.ERROR -> showError()
            else -> {
                // Nothing to handle till now
            }
        }
    }

    /**
     * Sends the same no-accounts analytics event as showError, but posts a different status.
     */
    private fun showNoBankAccountsError() {
        stopPolling()
        trackNoAccountScreenEvent()
        foundingSourceViewStatus.postValue(FundingSourceViewStatus.STATUS_NO_BANK_ACCOUNT_FOUND_ERROR)
    }

    private fun showError() {
        stopPolling()
        trackNoAccountScreenEvent()
        foundingSourceViewStatus.postValue(FundingSourceViewStatus.STATUS_ERROR)
    }

    private fun showOKProgress() {
        stopPolling()
        foundingSourceViewStatus.postValue(FundingSourceViewStatus.STATUS_OK)
        trackFetchingLinkCompletedScreenEvent()
    }

    private fun showAccountsFetchedProgress() {
        stopPolling()
        foundingSourceViewStatus.postValue(FundingSourceViewStatus.STATUS_ACCOUNTS_FETCHED)
    }

    fun trackSeenPollingScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_LINK_POLLING_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_LINK_POLLING_SCREEN)
    }

    private fun trackFetchingLinkCompletedScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_FETCHING_LINK_COMPLETED)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_FETCHING_LINK_COMPLETED)
    }

    private fun trackNoAccountScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_NO_ACCOUNTS_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_NO_ACCOUNTS_SCREEN)
    }
}
