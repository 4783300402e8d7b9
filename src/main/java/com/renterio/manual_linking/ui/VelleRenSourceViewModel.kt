/*
 * Drives a bank-details entry screen and the direct-debit summary that follows it. presentContent
 * loads screen content through the repository and writes it into two state flows, one per screen.
 * submitDetails sends the form through the submit use case and turns the result into analytics, a
 * UI error event, or a success hand-off plus navigation. Both paths share the details state: the
 * payment schema and institution details written there are read back on later submits and on
 * success. One-off events such as errors, pastes and navigation go through a shared flow rather
 * than the state flows.
 */
package com.renterio.manual_linking.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.AppStrings
import app.ui.attrs.EmojiMapper
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.manual_linking.domain.models.VelleRenSourceContent
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails
import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult
import com.renterio.manual_linking.domain.models.PaymentSchema
import com.renterio.manual_linking.domain.usecases.VelleRenSourceRepositoryHolder
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents
import com.renterio.manual_linking.ui.details.HeaderViewState
import com.renterio.manual_linking.ui.details.InfoMessageViewState
import com.renterio.manual_linking.ui.details.InstitutionDetails
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsState
import com.renterio.manual_linking.ui.details.VelleRenSourceError
import com.renterio.manual_linking.ui.directdebit.VelleRenSourceInfoViewState
import com.renterio.manual_linking.ui.directdebit.VelleRenSourceViewState
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefs
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collaborators are injected, and the dispatcher given here runs every coroutine this class
 * launches.
 */
class VelleRenSourceViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val getVelleRenSourceContentUseCase: VelleRenSourceRepositoryHolder,
    private val submitVelleRenSourceDetailsUseCase: SubmitVelleRenSourceDetailsUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository
) : ViewModel() {

    /**
     * Reads the LOGGED_IN flag once, on first access, which happens only after a successful
     * submit; later changes to that preference are not seen by this instance.
     */
    private val isOnboardingComplete = lazy {
        sharedPrefsRepository.getBoolean(SharedPrefs.LOGGED_IN)
    }

    /**
     * Details-screen state: loading and failed flags, header and info texts, payment schema and
     * the remembered institution details.
     */
    private val mutableState = MutableStateFlow(VelleRenSourceDetailsState())
    val state = mutableState.asStateFlow()

    /**
     * Created with no replay and no buffer, so each emit waits until the current collectors take
     * the value, and a value sent while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<VelleRenSourceDetailsEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Direct-debit screen state, filled partly when content loads and partly after a successful
     * submit.
     */
    private val mutableDirectDebitState = MutableStateFlow(VelleRenSourceViewState())
    val directDebitState = mutableDirectDebitState.asStateFlow()

    private val mutableDirectDebitEvents = MutableSharedFlow<Any>()
    val directDebitEvents = mutableDirectDebitEvents.asSharedFlow()

    /**
     * Any loading change also clears failed, so starting a new load or submit hides an earlier
     * failure.
     */
    private fun setLoading(isLoading: Boolean) = mutableState.update { it.copy(loading = isLoading, failed = false) }

    /**
     * The result's Right value goes to onPresentContentLoaded and its Left failure to
     * onPresentContentFailed.
     */
    fun presentContent() {
        viewModelScope.launch(dispatcher) {
            setLoading(true)

            val result = getVelleRenSourceContentUseCase.velleRenSourceRepository.getContent()
            result.onRight(::onPresentContentLoaded)
            result.onLeft(::onPresentContentFailed)
        }
    }

    private fun onPresentContentLoaded(content: VelleRenSourceContent) {
        // An UNKNOWN payment schema is shown as a failure, like a load error, but no FATAL event
        // is tracked and the direct-debit state is left unchanged.
        when (content.meta.paymentSchema) {
            PaymentSchema.UNKNOWN -> {
                mutableState.update { it.copy(loading = false, failed = true) }
            }
            else -> {
                // The same UI payment schema is stored here and in the direct-debit state, and
                // submitDetails later converts it back to the domain type.
                mutableState.update {
                    it.copy(
                        loading = false,
                        headerViewState = HeaderViewState(
                            title = content.header.title,
                            subtitle = content.header.subtitle,
                            consent = content.header.consent
                        ),
                        infoMessageViewState = InfoMessageViewState(
                            emoji = EmojiMapper.decodeEmoji(content.infoMessage.emoji),
                            description = content.infoMessage.description
                        ),
                        failed = false,
                        paymentSchema = content.meta.paymentSchema.toUI()
                    )
                }

                // Only the footer and schema are set now; institution, header and account info
                // arrive after a successful submit.
                mutableDirectDebitState.update {
                    it.copy(
                        footer = content.footer,
                        paymentSchema = content.meta.paymentSchema.toUI()
                    )
                }
            }
        }
    }

    /**
     * The failure value is not inspected; every load failure is reported as FATAL and shown as
     * failed.
     */
    private fun onPresentContentFailed(failure: Failure) {
        trackScreen(VelleRenSourceEvents.Errors.FATAL)
        mutableState.update { it.copy(loading = false, failed = true) }
    }

    /**
     * Loading is set and the Continue tap is tracked before any network work, so they happen even
     * if the submit later fails.
     */
    fun submitDetails(velleRenSourceDetails: VelleRenSourceDetails) {
        viewModelScope.launch(dispatcher) {
            setLoading(true)
            trackTap(VelleRenSourceEvents.Buttons.CONTINUE)

            val institution = velleRenSourceDetails.institution
            // Institution details are created only if the state has none yet, with the typed
            // institution used as both name and logo, and are stored right away. On a later submit
            // the stored name replaces whatever institution was typed then.
            val institutionDetails = mutableState.value.institutionDetails ?: InstitutionDetails(
                name = institution,
                logo = institution
            ).also { updatedInstitutionDetails ->
                mutableState.update {
                    it.copy(institutionDetails = updatedInstitutionDetails)
                }
            }

            // Only the request copy carries the stored institution name; the original details are
            // still passed to onSubmitCompleted below.
            val details = velleRenSourceDetails.copy(institution = institutionDetails.name)

            // Suspends until the use case's flow emits once and uses only that first outcome. The
            // schema comes from the loaded content, or from the state's default if content was
            // never loaded.
            val outcome = submitVelleRenSourceDetailsUseCase(
                velleRenSourceDetails = details,
                paymentSchema = mutableState.value.paymentSchema.toDomain()
            ).first()

            outcome.andThen { setLoading(false) }
            // Passes the details as entered, not the copy, so the summary shows the user's own
            // IBAN, names and account number.
            outcome.onRight { onSubmitCompleted(velleRenSourceDetails, it) }
            outcome.onLeft(::onSubmitFailed)
        }
    }

    private fun onSubmitCompleted(
        velleRenSourceDetails: VelleRenSourceDetails,
        result: VelleRenSourceLinkResult
    ) {
        // Every link result maps to an analytics error parameter except Success, which maps to
        // null. For example InvalidIban becomes IBAN_INVALID_LENGTH, sent as a screen event
        // together with the MANUAL_FUNDING_SOURCE page parameter.
        val errorEvent = when (result) {
            VelleRenSourceLinkResult.Success -> null
            VelleRenSourceLinkResult.Validation.EmptyFirstName -> VelleRenSourceEvents.Errors.FIRST_NAME_EMPTY
            VelleRenSourceLinkResult.Validation.EmptyLastName -> VelleRenSourceEvents.Errors.LAST_NAME_EMPTY
            VelleRenSourceLinkResult.Validation.EmptyIban -> VelleRenSourceEvents.Errors.IBAN_EMPTY
            VelleRenSourceLinkResult.Validation.InvalidIban -> VelleRenSourceEvents.Errors.IBAN_INVALID_LENGTH
            VelleRenSourceLinkResult.Validation.IbanCountryNotSupported -> VelleRenSourceEvents.Errors.IBAN_COUNTRY_UNSUPPORTED
            VelleRenSourceLinkResult.Validation.IbanCountryNotMatch -> VelleRenSourceEvents.Errors.IBAN_COUNTRY_MISMATCH
            VelleRenSourceLinkResult.Validation.EmptyInstitution -> VelleRenSourceEvents.Errors.BANK_NAME_EMPTY
            VelleRenSourceLinkResult.AccountHolderMismatch -> VelleRenSourceEvents.Errors.EXTERNAL_ACCOUNT_HOLDER_NAME_MISMATCH
            VelleRenSourceLinkResult.CurrencyUnsupported -> VelleRenSourceEvents.Errors.CURRENCY_UNSUPPORTED
            VelleRenSourceLinkResult.FundingSourceExists -> VelleRenSourceEvents.Errors.FUNDING_SOURCE_EXISTS
            VelleRenSourceLinkResult.Validation.InvalidAccountNumber -> VelleRenSourceEvents.Errors.ACCOUNT_NUMBER_INVALID
            VelleRenSourceLinkResult.Validation.EmptyAccountNumber -> VelleRenSourceEvents.Errors.ACCOUNT_NUMBER_EMPTY
            VelleRenSourceLinkResult.Validation.InvalidSortCode -> VelleRenSourceEvents.Errors.SORT_CODE_INVALID
            VelleRenSourceLinkResult.Validation.EmptySortCode -> VelleRenSourceEvents.Errors.SORT_CODE_EMPTY
            VelleRenSourceLinkResult.Error -> VelleRenSourceEvents.Errors.GENERIC
        }

        errorEvent?.also { trackScreen(it) }

        // The when covers every result case, so adding a new result case means adding both an
        // analytics mapping above and a UI reaction here.
        when (result) {
            VelleRenSourceLinkResult.Success -> {
                // Institution and header come from the details state, so the direct-debit screen
                // shows what the details screen already has.
                val currentState = mutableState.value
                val institutionDetails = currentState.institutionDetails
                val headerViewState = currentState.headerViewState

                val velleRenSourceInfoViewState = VelleRenSourceInfoViewState(
                    iban = velleRenSourceDetails.iban,
                    name = "${velleRenSourceDetails.firstName} ${velleRenSourceDetails.lastName}",
                    accountNumber = velleRenSourceDetails.accountNumber,
                )

                mutableDirectDebitState.update {
                    it.copy(
                        institutionDetails = institutionDetails,
                        headerViewState = headerViewState,
                        velleRenSourceInfoViewState = velleRenSourceInfoViewState
                    )
                }

                // Completed registration is tracked only while the LOGGED_IN flag read above is
                // false.
                if (!isOnboardingComplete.value) {
                    analyticsUseCase.track(
                        OnboardingEvents.COMPLETED_REGISTRATION
                    )
                }

                // Success ends with a CancelEvent navigation event on the details events flow.
                mutableEvents.emitInScope(viewModelScope, VelleRenSourceDetailsEvent.NavigationEvent.CancelEvent)
            }

            // A server-side error shows the same submission-error snackbar used for a Left failure
            // in onSubmitFailed.
            VelleRenSourceLinkResult.Error -> showError(
                VelleRenSourceError.SnackbarError(
                    AppStrings.StringResourceIds.velleRenSource_fundingSourceSubmissionError
                )
            )

            VelleRenSourceLinkResult.AccountHolderMismatch -> showError(
                VelleRenSourceError.SnackbarError(
                    AppStrings.StringResourceIds.velleRenSource_accountHolderNameMismatchError
                )
            )

            VelleRenSourceLinkResult.CurrencyUnsupported -> showError(
                VelleRenSourceError.SnackbarError(
                    AppStrings.StringResourceIds.velleRenSource_currencyNotSupportedError
                )
            )

            // This snackbar alone carries toolbar actions, a chat action and a close action.
            VelleRenSourceLinkResult.FundingSourceExists -> showError(
                VelleRenSourceError.SnackbarError(
                    AppStrings.StringResourceIds.velleRenSource_fundingSourceUsedError,
                    VelleRenSourceDetailsEvent.ToolbarAction.ChatToHumanAction,
                    VelleRenSourceDetailsEvent.ToolbarAction.CloseAction
                )
            )

            // Validation results map one-to-one to field-level errors instead of a snackbar.
            VelleRenSourceLinkResult.Validation.EmptyFirstName -> showError(VelleRenSourceError.FirstNameEmptyError)
            VelleRenSourceLinkResult.Validation.EmptyLastName -> showError(VelleRenSourceError.LastNameEmptyError)
            VelleRenSourceLinkResult.Validation.EmptyIban -> showError(VelleRenSourceError.IbanEmptyError)
            VelleRenSourceLinkResult.Validation.InvalidIban -> showError(VelleRenSourceError.IbanInvalidError)
            VelleRenSourceLinkResult.Validation.IbanCountryNotSupported -> showError(VelleRenSourceError.IbanCountryNotSupportedError)
            VelleRenSourceLinkResult.Validation.IbanCountryNotMatch -> showError(VelleRenSourceError.IbanCountryMismatchError)
            VelleRenSourceLinkResult.Validation.EmptyInstitution -> showError(VelleRenSourceError.BankNameEmptyError)
            VelleRenSourceLinkResult.Validation.InvalidAccountNumber -> showError(VelleRenSourceError.AccountNumberInvalidError)
            VelleRenSourceLinkResult.Validation.EmptyAccountNumber -> showError(VelleRenSourceError.AccountNumberEmptyError)
            VelleRenSourceLinkResult.Validation.EmptySortCode -> showError(VelleRenSourceError.SortCodeEmptyError)
            VelleRenSourceLinkResult.Validation.InvalidSortCode -> showError(VelleRenSourceError.SortCodeInvalidError)
        }
    }

    /**
     * The failure is not inspected; it is reported as GENERIC and shown with the submission-error
     * snackbar.
     */
    private fun onSubmitFailed(it: Failure) {
        trackScreen(VelleRenSourceEvents.Errors.GENERIC)
        showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_fundingSourceSubmissionError))
    }

    /**
     * IBANs are checked only for blankness here; the format is left to submit-time validation.
     */
    fun pasteIban(iban: String) {
        if (iban.isBlank()) {
            trackScreen(VelleRenSourceEvents.Errors.IBAN_CANT_PASTE)
            showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_ibanFromClipboardEmptyError))
            return
        }

        trackTap(VelleRenSourceEvents.Buttons.PASTE)
        mutableEvents.emitInScope(viewModelScope, VelleRenSourceDetailsEvent.PasteEvent.PasteIban(iban))
    }

    /**
     * Accepts only digits and at most 8 characters. "12345678" and "123" pass, while "1234-5678"
     * (hyphen) and "123456789" (nine digits) are rejected with the invalid-number snackbar.
     */
    fun pasteAccountNumber(accountNumber: String) {
        if (accountNumber.isBlank()) {
            trackScreen(VelleRenSourceEvents.Errors.ACCOUNT_NUMBER_CANT_PASTE)
            showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_accountNumberFromClipboardEmptyError))
            return
        }

        // The pattern matches any non-digit, so one space or hyphen anywhere rejects the paste.
        val regex = Regex("[^0-9]")
        val hasInvalidCharacters = regex.containsMatchIn(accountNumber)
        val isTooLong = accountNumber.length > 8

        if (hasInvalidCharacters || isTooLong) {
            trackScreen(VelleRenSourceEvents.Errors.ACCOUNT_NUMBER_CANT_PASTE)
            showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_accountNumberInvalidError))
            return
        }

        trackTap(VelleRenSourceEvents.Buttons.PASTE)
        mutableEvents.emitInScope(viewModelScope, VelleRenSourceDetailsEvent.PasteEvent.PasteAccountNumber(accountNumber))
    }

    /**
     * Same rules as account numbers but with at most 6 digits; "123456" passes, while "12-34-56"
     * is rejected because of its hyphens.
     */
    fun pasteSortCode(sortCode: String) {
        if (sortCode.isBlank()) {
            trackScreen(VelleRenSourceEvents.Errors.SORT_CODE_CANT_PASTE)
            showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_sortCodeFromClipboardEmptyError))
            return
        }

        val regex = Regex("[^0-9]")
        val hasInvalidCharacters = regex.containsMatchIn(sortCode)
        val isTooLong = sortCode.length > 6

        if (hasInvalidCharacters || isTooLong) {
            trackScreen(VelleRenSourceEvents.Errors.SORT_CODE_CANT_PASTE)
            showError(VelleRenSourceError.SnackbarError(AppStrings.StringResourceIds.velleRenSource_sortCodeInvalidError))
            return
        }

        trackTap(VelleRenSourceEvents.Buttons.PASTE)
        mutableEvents.emitInScope(viewModelScope, VelleRenSourceDetailsEvent.PasteEvent.PasteSortCode(sortCode))
    }

    /**
     * Wraps the error in an Error event on the details events flow; field errors and snackbars
     * both travel this way.
     */
    fun showError(error: VelleRenSourceError) {
        mutableEvents.emitInScope(viewModelScope, VelleRenSourceDetailsEvent.Error(error))
    }

    /**
     * The local list shadows the class's mutableEvents field, so it is the list, not the event
     * flow, that gets the page parameter. Every screen event carries the MANUAL_FUNDING_SOURCE
     * page and goes to the channel set excluding Mixpanel and Iterable.
     */
    fun trackScreen(vararg events: EventParameter) {
        val mutableEvents = mutableListOf(*events)
        mutableEvents.add(VelleRenSourceEvents.Pages.MANUAL_FUNDING_SOURCE)

        analyticsUseCase.trackProperties(
            event = VelleRenSourceEvents.Events.ONBOARDING_SCREEN,
            properties = mutableEvents,
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    /**
     * Same as trackScreen, but sent as a tap event.
     */
    fun trackTap(vararg events: EventParameter) {
        val mutableEvents = mutableListOf(*events)
        mutableEvents.add(VelleRenSourceEvents.Pages.MANUAL_FUNDING_SOURCE)

        analyticsUseCase.trackProperties(
            event = VelleRenSourceEvents.Events.ONBOARDING_TAP,
            properties = mutableEvents,
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    /**
     * Tap tracking for the direct-debit screen, tagged with the DIRECT_DEBIT page instead of the
     * manual funding source page.
     */
    fun trackDirectDebitTap(vararg events: EventParameter) {
        val mutableEvents = mutableListOf(*events)
        mutableEvents.add(VelleRenSourceEvents.Pages.DIRECT_DEBIT)

        analyticsUseCase.trackProperties(
            event = VelleRenSourceEvents.Events.ONBOARDING_TAP,
            properties = mutableEvents,
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }
}
