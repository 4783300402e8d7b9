/*
 * Keeps the phone entry screen's state in one MutableStateFlow, published read-only as uiState,
 * plus a channel of PhoneEntryAction published as a flow. The methods shown change state only
 * through update with copy, so each rewrites just its own fields, while trackLoginTap sends a
 * LOGIN_TAP analytics event.
 */
package com.renterio.onboarding.ui.login.phoneentry

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.onboarding.ui.login.analytics.LoginAnalytics
import com.renterio.onboarding.ui.login.phoneentry.analytics.LoginPhoneEntryAnalytics
import com.renterio.support.usecase.IntercomWrapper
import app.nationalities.repository.PhoneCountriesRepository
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class PhoneEntryViewModel constructor(
	val phoneCountriesRepository: PhoneCountriesRepository,
	val authorizationRepository: SmsOtpAuthorizer,
	val registerIntercomUnidentifiedUserUseCase: IntercomWrapper,
	val analyticsUseCase: AnalyticsTracker,
	val appDispatchers: DispatcherProvider,
) : ViewModel() {
	/**
	 * With the default rendezvous capacity, send suspends until a collector takes the event.
	 */
	val events = Channel<PhoneEntryAction>()
	/**
	 * receiveAsFlow hands each event to just one collector, even when several collect.
	 */
	val sharedEvents = events.receiveAsFlow()

	val mutableState = MutableStateFlow(
		value = State()
	)

	val uiState: StateFlow<State> = mutableState.asStateFlow()

	fun trackLoginTap(
		page: LoginPhoneEntryAnalytics.Page,
		buttonName: String,
	) {
		// page.value and buttonName are sent as page_name and button_name.
		analyticsUseCase.track(
			eventType = LoginAnalytics.Event.LOGIN_TAP,
			properties =
			mapOf(
				"page_name" to page.value,
				"button_name" to buttonName,
			),
			null,
		)
	}

	fun updateCtaState() {
		val uiState = uiState.value
		mutableState.update {
			it.copy(
				ctaState =
				if (uiState.mobileNumber.isBlank()) {
					LoginPhoneEntryView.CtaState.DISABLED
				} else {
					LoginPhoneEntryView.CtaState.ENABLED
				},
			)
		}
	}

	fun resetPhoneInputInvalid() {
		mutableState.update {
			it.copy(
				isPhoneInputInvalid = false,
			)
		}
	}


}
