/*
 * Drives a sign-up summary screen that shows the user's stored details and submits them.
 * Construction logs a page view and then collects the repository's user-details flow. Each
 * emission is mapped into UserInfo and written to a StateFlow that the UI observes. The UI reports
 * actions through onEvent. One-shot navigation goes out through a channel exposed as a Flow.
 * Continue sends the shown fields back to the repository, then either emits the next route or
 * stores an error message id.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onEitherSuspended
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics.Event
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent.ContinueEvent
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent.ErrorSnackBarShownEvent
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent.HelpEvent
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryEvent.TryAgainEvent
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryView.ScreenState
import com.renterio.onboarding.ui.signup.aboutyousummary.analytics.AboutYouSummaryAnalytics.Error
import com.renterio.onboarding.ui.signup.aboutyousummary.analytics.AboutYouSummaryAnalytics.Page
import com.renterio.platform.extensions.formatIso8601
import com.renterio.platform.extensions.parseLocalDate
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds

class AboutYouSummaryViewModel(
  private val getUserUseCase: UserRepositoryHolder,
  private val userUpdateUseCase: UserRepositoryWrapper,
  private val analyticsUseCase: AnalyticsTracker,
  private val appDispatchers: DispatcherProvider,
) : ViewModel() {
  /**
   * A Channel created with no arguments is a rendezvous channel: send suspends until a collector
   * of events receives the route. receiveAsFlow hands each route to only one collector.
   */
  private val userEvents: Channel<AboutYouSummaryRoute> = Channel()
  val events: Flow<AboutYouSummaryRoute> = userEvents.receiveAsFlow()

  private val mutableState = MutableStateFlow(AboutYouSummaryState())
  val state: StateFlow<AboutYouSummaryState> = mutableState.asStateFlow()

  private fun initialize() {
    viewModelScope.launch {
      analyticsUseCase.trackEvent(Event.ONBOARDING_SCREEN, listOf(Page.PERSONAL_DETAILS_ERB))
      // collect inside fetchUserData keeps this coroutine suspended for as long as the repository
      // flow keeps emitting. Each emission overwrites userInfo.
      fetchUserData(refresh = false)
    }
  }

  fun onEvent(action: AboutYouSummaryEvent) {
    viewModelScope.launch(appDispatchers.main) {
      when (action) {
        HelpEvent -> userEvents.send(AboutYouSummaryHelpAction)
        // LOADING is set before the refetch, so the UI leaves the ERROR state at once. CONTENT or
        // ERROR then replaces it when the flow emits or throws.
        TryAgainEvent -> {
          mutableState.update {
            it.copy(screenState = ScreenState.LOADING)
          }
          fetchUserData(refresh = true)
        }
        ContinueEvent -> onContinueClick()
        // Clearing error after the snackbar is shown stops the same message from being shown
        // again.
        ErrorSnackBarShownEvent -> {
          mutableState.update {
            it.copy(error = null)
          }
        }
      }
    }
  }

  private suspend fun onContinueClick() {
    mutableState.update { it.copy(isCtaLoading = true) }

    // Submission uses whatever userInfo the state holds at this moment, so a default state sends
    // default field values.
    val userInfo = state.value.userInfo

    // A missing date of birth becomes an empty string. Nationality is built from the country code
    // only, the one part the map below reads.
    val userDetails = UserDetails(
      firstName = userInfo.firstName,
      lastName = userInfo.lastName,
      birthDate = userInfo.dateOfBirth?.formatIso8601() ?: "",
      nationality = Nationality("", userInfo.nationalityCountryCode, ""),
    )

    userUpdateUseCase.userRepository.updateUser(
      UserRepositoryWrapper.MapParams(
        mapOf(
          "first_name" to userDetails.firstName,
          "last_name" to userDetails.lastName,
          "date_of_birth" to userDetails.birthDate,
          "nationality" to userDetails.nationality.code,
        ),
      ).map,
    )
      .onSuccessSuspended {
        // The country code is read from state again when the call succeeds, not from the snapshot
        // taken above.
        userEvents.send(DirectDebitExplainerRoute(mutableState.value.userInfo.address.countryCode))
      }.onFailureSuspended {
        analyticsUseCase.trackEvent(Event.ONBOARDING_SCREEN, listOf(Page.PERSONAL_DETAILS_ERB, Error.GENERIC_ERROR))
        mutableState.update {
          it.copy(
            error = StringResourceIds.onboardingAboutYouSummary_submissionError
          )
        }
      }
      .onEitherSuspended {
        // Clears the CTA loading flag set at the start of this method.
        mutableState.update { it.copy(isCtaLoading = false) }
      }
  }

  /**
   * onEach runs upstream of catch, so an exception thrown while mapping an emission (for example
   * by parseLocalDate) is caught as well. Like a repository failure, it ends collection and sets
   * ERROR.
   */
  private suspend fun fetchUserData(refresh: Boolean) {
    getUserUseCase.userRepository.getUserDetails(refresh = refresh)
      .onEach { userDetailsData ->
        val userInfo = UserInfo(
          firstName = userDetailsData.firstName,
          lastName = userDetailsData.lastName,
          dateOfBirth = userDetailsData.birthDate.parseLocalDate(),
          nationalityCountryCode = userDetailsData.nationality.code,
          address = UserAddress(
            line1 = userDetailsData.address.line1,
            line2 = userDetailsData.address.line2,
            line3 = userDetailsData.address.line3,
            city = userDetailsData.address.city,
            county = userDetailsData.address.county,
            postalCode = userDetailsData.address.postalCode,
            countryCode = userDetailsData.address.country,
          ),
          email = userDetailsData.email,
        )

        mutableState.update {
            it.copy(
              screenState = ScreenState.CONTENT,
              userInfo = userInfo,
            )
          }
      }
      .catch {
        mutableState.update { it.copy(screenState = ScreenState.ERROR) }
      }
      .collect()
  }

  /**
   * Initializers and init blocks run in textual order. Keeping this block after the channel and
   * state fields means they exist before initialize launches work that uses them.
   */
  init {
    initialize()
  }
}
