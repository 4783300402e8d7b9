/*
 * Drives the about-you onboarding form. It exposes an AboutYouState flow, loads the country list,
 * records the chosen country of residence, checks postal codes, names and address lines, and sends
 * analytics events. initialize must run first because it is the only path from Idle to Content.
 * The setters, onConfigResult, onCountryOfResidenceSelected and isPostalCodeValid cast the state
 * to Content and throw ClassCastException otherwise. After a config result arrives, success emits
 * a one-shot navigation event carrying the country code on addressLookupFlow, and failure stores
 * an error id. The validation helpers return true when input should be rejected.
 */
package com.renterio.onboarding.ui.aboutyou

import address.repository.AddressRepository
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.config.models.Config
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.Country
import com.renterio.onboarding.ui.aboutyou.analytics.AboutYouAnalytics
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.nationality.CountryListFetcher
import validation.RegexValidator

class AboutYouViewModel(
    private val getCountriesUseCase: CountryListFetcher,
    private val addressRepository: AddressRepository,
    private val userUpdateUseCase: UserRepositoryWrapper,
    private val getConfigUseCase: GetConfigUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val _stateFlow = MutableStateFlow<AboutYouState>(AboutYouState.Idle)
    val state: StateFlow<AboutYouState> = _stateFlow.asStateFlow()

    /**
     * Unlike the state flow, events sent here are not replayed to later collectors, and
     * receiveAsFlow hands each event to only one collector. The default Channel() has no buffer,
     * so a send waits until the event is collected.
     */
    private val addressLookupChannel =
        Channel<AboutYouDestination.Screen.DirectDebitExplainerScreen>()
    val addressLookupFlow = addressLookupChannel.receiveAsFlow()

    // True when the postal code is not acceptable for the selected country of residence.
    fun isPostalCodeValid(): Boolean {
        val content = state.value as AboutYouState.Content
        val postalCode = content.postalCode.input
        val countryCode = content.countryOfResidence.isoCountryCode
        // The country code set by onCountryOfResidenceSelected picks the rule. For "GB", "SW1A
        // 1AA" fits the pattern and its length of 8 is within 5..8, so the result is false and the
        // code is accepted.
        return when (countryCode) {
            "GB" -> {
                postalCode.isBlank() ||
                        !RegexValidator.matches("[a-zA-Z]{1,2}[0-9R][0-9a-zA-Z]? ?[0-9][a-zA-Z[cikmovCIKMOV]]{2}", postalCode) ||
                        postalCode.length !in 5..8
            }

            "IE" -> {
                // For "IE", a code such as "D02 X285" fits the pattern and is at most 10
                // characters, so the result is false.
                postalCode.isBlank() ||
                        !RegexValidator.matches("(?:[AC-FHKNPRTV-Y][0-9]{2}|D6W)[ -]?[0-9AC-FHKNPRTV-Y]{4}\$", postalCode) ||
                        postalCode.length > 10
            }

            else -> {
                // Any other country only needs at least one Unicode letter or digit and at most 10
                // characters.
                postalCode.isBlank() ||
                        !RegexValidator.matches("^([^\\p{L}0-9]*?[\\p{L}0-9]){1,}[\\.\\-\\s\\'\\/,()\\[\\]]*", postalCode) ||
                        postalCode.length > 10
            }
        }
    }

    fun setContinueCtaLoading(loading: Boolean) {
        _stateFlow.update {
            (it as AboutYouState.Content).copy(isContinueCtaLoading = loading)
        }
    }

    fun setError(error: AboutYouError) {
        _stateFlow.update {
            (it as AboutYouState.Content).copy(error = error.messageId)
        }
    }

    /**
     * Sends the page and the given error as properties, limited to the provider set named
     * ALL_EXCEPT_MIXPANEL_AND_ITERABLE, while initialize uses trackEvent with no provider
     * argument.
     */
    fun trackError(error: AboutYouAnalytics.Error) {
        analyticsUseCase.trackProperties(
            event = OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            properties = listOf(
                AboutYouAnalytics.Page.PERSONAL_DETAILS,
                error
            ),
            analyticsProvider = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    fun initialize() {
        analyticsUseCase.trackEvent(
            event = OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            properties = listOf(AboutYouAnalytics.Page.PERSONAL_DETAILS)
        )
        // Resetting to Idle drops any Content from an earlier run, including typed input, before
        // the fetch starts.
        _stateFlow.update { AboutYouState.Idle }
        viewModelScope.launch {
            val response = getCountriesUseCase()
            response.onRight { countries ->
                _stateFlow.update { state ->
                    if (state !is AboutYouState.Content) {
                        AboutYouState.Content(
                            countryOfResidenceOptions = countries,
                        )
                    } else
                        state.copy(
                            countryOfResidenceOptions = countries,
                        )
                }
            }.onLeft {
            }
        }
    }

    fun onConfigResult(result: Either<Failure, Config>) {
        // The Config value is ignored, and success alone triggers navigation.
        result.onRight { _ ->
            setContinueCtaLoading(false)
            // The country code is read when the result arrives, so it reflects the latest
            // selection.
            val countryCode = (state.value as AboutYouState.Content).countryOfResidence.isoCountryCode
            sendInScope(
                addressLookupChannel,
                viewModelScope,
                AboutYouDestination.Screen.DirectDebitExplainerScreen(countryCode)
            )
        }
        result.onLeft {
            // The error id is set before loading is cleared, in two separate state updates.
            setError(AboutYouError.DeleteAssetError)
            setContinueCtaLoading(false)
        }
    }

    fun onCountryOfResidenceSelected(countryOfResidence: Country) {
        analyticsUseCase.trackEvent(
            event = OnboardingAnalytics.Event.ONBOARDING_TAP,
            properties = listOf(AboutYouAnalytics.Button.EDIT_COUNTRY)
        )
        // The display name and the ISO code are both stored. The ISO code then drives the postal
        // code rule and the navigation argument.
        _stateFlow.update {
            (it as AboutYouState.Content).copy(
                countryOfResidence = AboutYouCountryOfResidenceField(
                    countryOfResidence.displayName,
                    countryOfResidence.isoCountryCode
                )
            )
        }
    }

    companion object {
        // True when the name is non-empty and either too long or contains disallowed characters.
        @JvmStatic
        fun isValidName(input: String): Boolean {
            // "O'Neil" matches and is at most 100 characters, so the result is false. An empty
            // string also returns false, so this check by itself never rejects a blank field.
            return input.isNotEmpty() &&
                    (input.length > 100 || !RegexValidator.matches("^[a-zA-Z-' ]+\$", input))
        }

        // True when the address line is non-empty and either too long or contains disallowed characters.
        @JvmStatic
        fun isValidAddressLine(input: String): Boolean {
            // "Flat 2/3" matches and is at most 50 characters, giving false. Empty input returns
            // false, as it does for names.
            return input.isNotEmpty() &&
                    (input.length > 50 || !RegexValidator.matches("^[a-zA-Z0-9.,\'\\/\\[\\]\\- ]+\$", input))
        }
    }

}
