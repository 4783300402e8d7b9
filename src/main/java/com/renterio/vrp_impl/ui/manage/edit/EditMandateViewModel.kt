/*
 * Loads one mandate by its id, turns the repository result into an EditMandate screen state and
 * handles the screen's actions while in edit mode. State lives in a MutableStateFlow that starts
 * in LOADING, and is exposed read-only as the base type's state. One-shot outcomes such as URLs to
 * open, account details or the cancel result go out through a channel as navigation events.
 * initialize must run before content appears, and BackLink runs it again. Cancelling switches the
 * turn-off button to LOADING, then either emits a completion event or restores the button and
 * emits NoneUrl.
 */
package com.renterio.vrp_impl.ui.manage.edit

import eventparams.ErrorParameter
import eventparams.SourceParameter
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.vrp_impl.domain.model.Status
import com.renterio.vrp_impl.ui.analytics.Button
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.MandateManagementAction.SeeAccountInfo
import com.renterio.vrp_impl.ui.manage.MandateManagementEvent
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModelProvider
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModel
import com.renterio.vrp_impl.ui.manage.PaymentRules
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction.BackLink
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction.NoneLink
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction.PrivacyPolicy
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction.TermsAndConditions
import com.renterio.vrp_impl.ui.manage.edit.EditLinkAction.EmptyLink
import com.renterio.vrp_impl.ui.manage.edit.EditUrlAction.NoneUrl
import com.renterio.vrp_impl.ui.manage.edit.EditUrlAction.EmptyUrl
import com.renterio.vrp_impl.ui.manage.edit.EditUrlAction.OpenUrl
import com.renterio.vrp_impl.ui.manage.edit.MandateAmountFactory.createAmountSummary
import com.renterio.vrp_impl.ui.manage.edit.EditView.StatusState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mandate.api.MandateRepository
import timber.log.Timber
import analytics.tracking.AnalyticsTracker

/**
 * id keys both the details fetch and the cancel call. source is attached as the analytics source
 * each time the preview is shown.
 */
internal class EditMandateViewModel(
    private val id: String,
    mandateRepository: MandateRepository,
    analyticsUseCase: AnalyticsTracker,
    private val devSharedPrefsRepository: SharedPrefsAccess,
    private val source: String
) : MandateManagementViewModel(mandateRepository, analyticsUseCase) {

    /**
     * Starts in LOADING, so the screen shows progress before initialize has fetched anything.
     */
    private val _stateFlow = MutableStateFlow(EditMandate(contentState = ContentState.LOADING))
    override val state: StateFlow<MandateManagementViewModelProvider> = _stateFlow.asStateFlow()

    /**
     * A default Channel is rendezvous, so each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to a single collector exactly once, which suits one-shot
     * navigation.
     */
    private val effectChannel = Channel<MandateManagementEvent>()
    override val navigation: Flow<MandateManagementEvent> = effectChannel.receiveAsFlow()

    /**
     * Also runs on BackLink, so each retry tracks another MANDATE_PREVIEW event with the same
     * source.
     */
    override fun initialize() {
        trackEvent(Event.MANDATE_PREVIEW, listOf(SourceParameter(source)))

        // Resets to LOADING with copy, so a retry after ERROR shows progress while earlier fields
        // stay as they were.
        _stateFlow.update { it.copy(contentState = ContentState.LOADING) }

        viewModelScope.launch {
            // The fetch suspends inside viewModelScope. Left carries the failure and Right carries
            // the mandate.
            val response = mandateRepository.fetchMandateDetails(id)

            when (response) {
                is Either.Left -> {
                    // Only contentState changes here, so any content from an earlier successful
                    // load is kept in the state.
                    _stateFlow.update { it.copy(contentState = ContentState.ERROR) }
                    Timber.e("Failure to retrieve VRP mandate details - ${response.value}")
                }

                is Either.Right -> {
                    // The lambda ignores the previous state and builds a fresh EditMandate. A
                    // successful reload therefore also replaces any earlier revokeCtaState.
                    _stateFlow.update {
                        val remitter = response.value.remitter

                        // The remitter's currency code is stored here, and its currency also
                        // formats both limits below.
                        val partnerInfo = BankInfo(
                            name = remitter.name,
                            iconUrl = remitter.logo,
                            accountInfo = AccountInfo(
                                sortCode = remitter.routingNumber,
                                accountNumber = remitter.accountNumber
                            ),
                            currencyCode = remitter.currency.currencyCode
                        )

                        val beneficiaryInfo = AccountInfo(
                            sortCode = response.value.beneficiary.routingNumber,
                            accountNumber = response.value.beneficiary.accountNumber
                        )

                        // The CTA inside the limits section is always hidden on this screen. Only
                        // the turn-off button gets its own state.
                        val paymentSummary = PaymentRules(
                            monthlyLimit = createAmountSummary(response.value.monthlyTotalPaymentLimit, remitter.currency),
                            transactionLimit = createAmountSummary(response.value.singlePaymentLimit, remitter.currency),
                            reference = response.value.reference,
                            ctaState = CtaState.HIDDEN
                        )

                        // Only AUTHORIZED shows as enabled. Every other status, including
                        // ones added later, falls back to PENDING.
                        val statusState = when (response.value.status) {
                            Status.AUTHORIZED -> StatusState.ENABLED
                            else -> StatusState.PENDING
                        }

                        // The turn-off button is offered only for AUTHORIZED, matching the
                        // status shown above.
                        val revokeState = when (response.value.status) {
                            Status.AUTHORIZED -> { CtaState.ENABLED }
                            else -> CtaState.HIDDEN
                        }

                        EditMandate(
                            bankInfo = partnerInfo,
                            payeeInfo = beneficiaryInfo,
                            limits = paymentSummary,
                            contentState = ContentState.NORMAL,
                            statusState = statusState,
                            revokeCtaState = revokeState
                        )
                    }
                }
            }
        }
    }

    /**
     * Each recognised action either tracks and emits an event, reloads, or starts the cancel call.
     * Any other MandateListEvent throws IllegalStateException, so new actions need a branch here
     * before this screen receives them.
     */
    override fun dispatch(action: MandateListEvent) {
        when (action) {
            // The first TURN_OFF tap only tracks and emits EmptyUrl. Nothing is cancelled until
            // NoneLink arrives.
            EmptyLink -> {
                trackEvent(Event.CTA_TAP, listOf(Button.TURN_OFF))
                effectChannel.sendInScope(
                    viewModelScope,
                    EmptyUrl
                )
            }

            // Reload from scratch, for example to retry after ERROR.
            BackLink -> initialize()
            NoneLink -> {
                trackEvent(Event.CTA_TAP, listOf(Button.TURN_OFF_CONFIRMED))
                // The button is set to LOADING before the request starts. On success it stays
                // LOADING, because the completion event is sent instead of restoring it.
                _stateFlow.update { it.copy(revokeCtaState = CtaState.LOADING) }
                viewModelScope.launch {
                    // Cancels the same mandate id that was loaded, and suspends until the result
                    // arrives.
                    val response = mandateRepository.cancelMandate(id)

                    response.onRight {
                        // Sent within the running coroutine's scope, so the event belongs to this
                        // cancel request.
                        effectChannel.sendInScope(this@launch, EditMandateNoAction.INSTANCE)
                    }

                    response.onLeft {
                        trackEvent(Event.ERROR, listOf(ErrorParameter("disable_error")))
                        // On failure the button returns to ENABLED so the user can try again, and
                        // NoneUrl is sent afterwards.
                        _stateFlow.update { it.copy(revokeCtaState = CtaState.ENABLED) }
                        effectChannel.sendInScope(this@launch, NoneUrl)
                    }
                }
            }

            is TermsAndConditions -> fetchDocument(action.locale, "/v1/vrp_mandate/terms")
            is PrivacyPolicy -> fetchDocument(action.locale, "/v1/vrp_mandate/privacy_policy")
            is SeeAccountInfo -> effectChannel.sendInScope(
                viewModelScope,
                com.renterio.vrp_impl.ui.manage.edit.AccountInfo(
                    action.accountName,
                    action.accountSortCode,
                    action.accountNumber
                )
            )

            else -> throw IllegalStateException("Cannot handle ui action: $action while in edit mode.")
        }
    }

    /**
     * Builds a document URL from the stored API base and a fixed path. The URL goes out as an
     * OpenUrl event together with the caller's locale.
     */
    private fun fetchDocument(acceptLocales: String, path: String) {
        val preferences = devSharedPrefsRepository.preferences

        // trimEnd removes every trailing slash before the path, which starts with one, is
        // appended. For example, base "x//" plus "/v1/vrp_mandate/terms" gives
        // "x/v1/vrp_mandate/terms", with a single slash at the join.
        val url = preferences.apiUrl.trimEnd('/') + path

        // The locale from the tapped action travels with the URL as an Accept-Language header.
        val headers = mapOf("Accept-Language" to acceptLocales)

        effectChannel.sendInScope(
            viewModelScope,
            OpenUrl(url, headers)
        )
    }
}
