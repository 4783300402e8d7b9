/*
 * Drives the screen shown after a bank-linking attempt returns, choosing the next navigation step
 * and keeping a logo and an optional countdown in UI state. resolveLinkingNavigation is the entry
 * point: it sends an OTP step directly or, for a callback without an SCA method, polls
 * getLastConsented and may start the countdown. Steps travel through one buffered channel exposed
 * as navigationEvents, while logo and timer changes go through mutableUiState. timerJob is shared
 * between the countdown and the polling result, which cancels it once a final step is sent. When a
 * consent or institution lookup fails, the user still gets an Error step, built from whatever
 * institution details getInstitutionInfo can supply.
 */
package com.renterio.banks_impl.ui.linkingcheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.repository.BankConsentRepository
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.LinkingScreenEvent
import com.renterio.analytics.events.LinkingScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.banks.domain.models.Institution
import com.renterio.banks.domain.models.ScaMethod
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.sharedprefs.SharedPrefsRepository
import coroutines.dispatchers.DispatcherProvider
import app.sca.ScaMethodLookup
import app.sca.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class LinkingCheckViewModel(
    private val institutionsRepository: BankConsentRepository,
    private val analyticsUseCase: AnalyticsTracker,
    internal val sharedPrefsRepository: SharedPrefsRepository,
    private val linkingData: LinkingData,
    private val appDispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Lazy, so the logged-in flag (a linking from the accounts rather than from sign-up) is read
     * once, on the first analytics event that needs it.
     */
    private val callbackSourceFlag = lazy {
        InstitutionDataSupplier(this, 1)() as Boolean
    }
    /**
     * Buffered, so that a step sent with trySend before the screen collects waits for it.
     */
    private val navigationChannel = Channel<LinkingCheckEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event is delivered to only one collector, so two collectors would
     * split the steps between them instead of each seeing all of them.
     */
    val navigationEvents = navigationChannel.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(
        LinkingCheckState(
            logo = "",
        ),
    )
    /**
     * Read-only view for the screen; every write goes through mutableUiState.update.
     */
    val uiState = mutableUiState.asStateFlow()

    /**
     * Set by resolveLinkingNavigation and cancelled by getLastConsented once a final step is
     * known, so the countdown stops when polling ends.
     */
    private var timerJob: Job? = null

    fun getLastConsented() {
        // The repository call runs on the default dispatcher, but every state update and step for
        // a successful response is made on main inside withContext.
        viewModelScope.launch(appDispatchers.default) {
            institutionsRepository.getConsentedInstitution()
                .onSuccessSuspended { info ->
                    withContext(appDispatchers.main) {
                        // The logo is refreshed on every response, including the ones that are
                        // still syncing.
                        mutableUiState.update { it.copy(logo = info.institutionLogo) }
                        if (info.syncing) {
                            // Check again in 5 seconds while the institution is still syncing:
                            // each call while syncing makes one more call 5000 ms later, so
                            // polling goes on until a response is no longer syncing or the request
                            // fails.
                            viewModelScope.launch { delay(5000L); getLastConsented() }
                        } else if (info.error != null) {
                            // trySend does not suspend; on this buffered channel it only fails
                            // when the buffer is full or the channel is closed, and its result is
                            // not checked here.
                            navigationChannel.trySend(
                                LinkingCheckEvent.Step.Error(
                                    bankDisplayName = info.institutionName,
                                    bankLogo = info.institutionLogo,
                                    error = ConsentedError.GENERIC,
                                ),
                            )
                            // Cancelling before clearing means the countdown, which is suspended
                            // in delay, ends without writing another value over the null.
                            timerJob?.cancel()
                            mutableUiState.update { it.copy(timer = null) }
                        } else {
                            navigationChannel.trySend(
                                LinkingCheckEvent.Step.FundingSourceSetup(info),
                            )
                            timerJob?.cancel()
                            mutableUiState.update { it.copy(timer = null) }
                        }
                    }
                }
                .onFailureSuspended {
                    // When the consent lookup fails, the Error step is built from the
                    // institution's own data, or from blanks if that lookup fails too.
                    viewModelScope.launch(appDispatchers.default) {
                        getInstitutionInfo { bankDisplayName, bankLogo, consentDurationInDays ->
                            navigationChannel.trySend(
                                LinkingCheckEvent.Step.Error(
                                    bankDisplayName = bankDisplayName,
                                    bankLogo = bankLogo,
                                    error = ConsentedError.GENERIC,
                                ),
                            )
                        }
                    }
                }
        }
    }

    private suspend fun getInstitutionInfo(
        institutionCallback: (String, String, Int) -> Unit,
    ) {
        // A missing institution is queried as an empty string.
        val result = institutionsRepository.getInstitution(linkingData.institutionData.institution ?: "")
        // Right carries the Institution and Left a Failure, as the lambdas' types show, so in
        // either case the callback is invoked with some values.
        result.onRight { institution -> onInstitutionSuccess(institutionCallback, institution) }
        result.onLeft { onInstitutionFailure(institutionCallback, it) }
    }

    private fun onInstitutionSuccess(
        institutionCallback: (String, String, Int) -> Unit,
        institution: Institution,
    ) {
        institutionCallback(
            institution.displayName,
            institution.logo,
            institution.defaultConsentDuration,
        )
    }

    private fun onInstitutionFailure(
        institutionCallback: (String, String, Int) -> Unit,
        failure: Failure,
    ) {
        // The failure's details are dropped, so the callback gets an empty name, an empty logo and
        // a duration of 0, and an Error step built from it shows blank bank details.
        institutionCallback("", "", 0)
    }

    fun resolveLinkingNavigation() {
        viewModelScope.launch(appDispatchers.default) {
            // An OTP step is chosen only when the stored method name resolves to SMS_OTP or
            // TOUCH_OTP, while UNKNOWN is the path for a returning institution callback.
            val chosenScaMethod = ScaMethodLookup.fromName(linkingData.otpData.chosenScaMethod)
            when (chosenScaMethod) {
                ScaMethod.SMS_OTP -> {
                    // Unlike the trySend calls elsewhere, send suspends when the buffer is full
                    // instead of dropping the step.
                    navigationChannel.send(
                        LinkingCheckEvent.Step.SmsOtp(
                            institutionDisplayName = linkingData.otpData.institutionDisplayName ?: "",
                            chosenScaMethod = chosenScaMethod,
                            session = linkingData.otpData.session ?: "",
                        ),
                    )
                }

                ScaMethod.TOUCH_OTP -> {
                    navigationChannel.send(
                        LinkingCheckEvent.Step.TouchOtp(
                            institutionDisplayName = linkingData.otpData.institutionDisplayName ?: "",
                            chosenScaMethod = chosenScaMethod,
                            // Strip list brackets, plus signs and quotes before splitting the method names
                            scaMethods = linkingData.otpData.scaMethods.replace(
                                "[\\[\\]+']".toRegex(),
                                "",
                            ).split(",").map { scaName ->
                                ScaMethodLookup.fromName(scaName)
                            },
                            session = linkingData.otpData.session ?: "",
                        ),
                    )
                }

                ScaMethod.UNKNOWN -> {
                    // A successful callback starts verifyInstitution separately, so the navigation
                    // below does not wait for it.
                    if (linkingData.institutionData.success) {
                        viewModelScope.launch(appDispatchers.default) {
                            verifyInstitution()
                        }

                        if (linkingData.institutionData.forFs) {
                            // timerJob is assigned before getLastConsented starts, so that a
                            // result arriving later finds the job and can cancel it.
                            timerJob = viewModelScope.launch(appDispatchers.main) {
                                startTimer()
                            }

                            getLastConsented()

                            // Reading callbackSourceFlag.value here runs its lazy initializer if
                            // this is the first event that needs it.
                            analyticsUseCase.trackProperties(
                                event = LinkingScreenEvent.InstitutionCallback,
                                properties = listOf(
                                    LinkingScreenPagesProperties.CALLBACK_CONNECTING,
                                    LinkingScreenSourceProperties.forManageAccounts(callbackSourceFlag.value),
                                ),
                            )
                        } else {
                            viewModelScope.launch(appDispatchers.default) {
                                // Without funding-source polling, the step is built directly from
                                // the institution, with no error and its default consent duration.
                                getInstitutionInfo { bankDisplayName, bankLogo, consentDurationInDays ->
                                    navigationChannel.trySend(
                                        LinkingCheckEvent.Step.FundingSourceSetup(
                                            ConsentedInstitution(
                                                institutionName = bankDisplayName,
                                                institutionLogo = bankLogo,
                                                error = null,
                                                defaultConsentDuration = consentDurationInDays,
                                            ),
                                        ),
                                    )
                                }
                            }
                        }
                    } else {
                        // A callback that was not successful is tracked as a failure and always
                        // ends in an Error step.
                        analyticsUseCase.trackProperties(
                            event = LinkingScreenEvent.InstitutionCallback,
                            properties = listOf(
                                LinkingScreenPagesProperties.CALLBACK_FAILURE,
                                LinkingScreenSourceProperties.forManageAccounts(callbackSourceFlag.value),
                            ),
                        )

                        viewModelScope.launch(appDispatchers.default) {
                            getInstitutionInfo { bankDisplayName, bankLogo, consentDurationInDays ->
                                navigationChannel.trySend(
                                    LinkingCheckEvent.Step.Error(
                                        bankDisplayName = bankDisplayName,
                                        bankLogo = bankLogo,
                                        error = ConsentedError.GENERIC,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun startTimer() {
        // If the state holds no timer, nothing counts down and the function returns at once.
        val totalSeconds = mutableUiState.value.timer?.durationInSeconds ?: return
        // The range includes 0, so the state gets totalSeconds + 1 updates; with 60 the progress
        // is 0 at i = 60, 0.5 at i = 30 and 1 at i = 0.
        for (i in totalSeconds downTo 0) {
            mutableUiState.update {
                it.copy(
                    // Timer's arguments: the seconds left, the progress and the progress scale.
                    timer = Timer(
                        i,
                        1f - (i / totalSeconds.toFloat()),
                        1f,
                    ),
                )
            }
            // Each update is followed by a one-second delay, and this is where a cancel from
            // getLastConsented stops the loop.
            delay(1000L)
        }
        // Runs only if the loop finishes without being cancelled, and clears the countdown from
        // the screen.
        mutableUiState.update {
            it.copy(
                timer = null,
            )
        }
    }

    private suspend fun verifyInstitution() {
        // A null session is sent as an empty string, and the returned value is not read here.
        institutionsRepository.getConsentData(linkingData.institutionData.session ?: "")
    }
}
