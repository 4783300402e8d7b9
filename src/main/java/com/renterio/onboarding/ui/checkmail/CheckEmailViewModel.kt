/*
 * Loads the current user on request and routes them by onboarding status. getUser collects the
 * user flow in viewModelScope and stores ids in shared preferences. It then registers the user
 * with analytics, Intercom and the log tools, and sends one navigation event through the events
 * channel, which the UI reads as eventFlow. Any failure becomes InvalidLink, and emailFlow only
 * exposes the e-mail saved in preferences.
 */
package com.renterio.onboarding.ui.checkmail

import analytics4.AnalyticsController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.onboarding.ui.model.OnboardingStatus
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.IntercomLogin
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.domain.usecases.DeleteUserUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.logging.EventLogger
import onboarding.session.IssueTokenInteractor
import analytics.tracking.AnalyticsTracker

/**
 * Exposes the stored e-mail and, once the user is loaded,
 * routes them according to their onboarding status.
 */
public class CheckEmailViewModel(
    private val initialEmail: String?,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val issueTokenUseCase: IssueTokenInteractor,
    private val getConfigUseCase: GetConfigUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val getUserUseCase: UserRepositoryHolder,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val analyticsUtils: AnalyticsController,
    private val setUserInLogToolsUseCase: EventLogger,
    private val registerIntercomUseCase: IntercomLogin,
    private val updateIntercomUseCase: UpdateIntercomUseCase
) : ViewModel() {

    /**
     * The e-mail is read once at construction, and the MutableStateFlow is never updated, so later
     * changes to the stored e-mail do not appear here.
     */
    public val emailFlow: StateFlow<CheckEmailState> =
        MutableStateFlow(
            CheckEmailState(
                email = sharedPrefsRepository.getString("email")
            )
        ).asStateFlow()

    /**
     * A default Channel() has no buffer, so each send suspends until the eventFlow collector takes
     * it. This is why every send runs in a launched coroutine.
     */
    private val events = Channel<CheckEmailEvent>()
    internal val eventFlow = events.receiveAsFlow()

    /**
     * hasERBPersonalDetailsFlag only matters for users at PERSONAL_DETAILS status: true routes
     * them to Help and false routes them Back.
     */
    internal fun getUser(hasERBPersonalDetailsFlag: Boolean) {
        // The block runs for each user the flow emits, so a flow that emits twice sends two
        // navigation events.
        getUserUseCase.userRepository.getUser(false).onEach { userDetails ->
            val userId = userDetails.id
            sharedPrefsRepository.setString("user_id", userId)
            sharedPrefsRepository.setString("casual_name", userDetails.casualName)
            // The analytics id is read back from preferences after being written above, so this
            // call must stay after the user_id setString.
            analyticsUtils.setUserId(sharedPrefsRepository.getString("user_id"))
            registerIntercomUseCase(
                IntercomLogin.LoginParams(
                    userUID = userId,
                    email = userDetails.email
                )
            )
            // The update is launched separately, so Intercom does not hold back the routing below.
            viewModelScope.launch {
                updateIntercomUseCase()
            }
            setUserInLogToolsUseCase.logTools.setUser()
            val onboardingStatus = userDetails.onboardingStatus
            val country = userDetails.address.country
            // For example, a user at FUNDING_SOURCE_SETUP gets DirectDebitExplainer with their
            // address country, and COMPLETED gets Dismiss.
            when (OnboardingStatus.from(onboardingStatus)) {
                OnboardingStatus.PERSONAL_DETAILS -> {
                    if (hasERBPersonalDetailsFlag) {
                        viewModelScope.launch {
                            events.send(CheckEmailEvent.Navigation.Help)
                        }
                    } else {
                        viewModelScope.launch {
                            events.send(CheckEmailEvent.Navigation.Back)
                        }
                    }
                }
                OnboardingStatus.FUNDING_SOURCE_SETUP ->
                    events.sendInScope(
                        viewModelScope,
                        CheckEmailEvent.Navigation.DirectDebitExplainer(country)
                    )
                OnboardingStatus.INSTITUTION_LINK -> {
                    events.sendInScope(viewModelScope, CheckEmailEvent.Navigation.Home)
                }
                OnboardingStatus.COMPLETED -> {
                    events.sendInScope(viewModelScope, CheckEmailEvent.Navigation.Dismiss)
                }
            }
        }.catch {
            // Failures upstream of catch, including exceptions thrown inside onEach, become
            // InvalidLink. The flow then completes, so no later users are routed.
            events.sendInScope(viewModelScope, CheckEmailEvent.InvalidLink)
        }.launchIn(viewModelScope)
    }

}
