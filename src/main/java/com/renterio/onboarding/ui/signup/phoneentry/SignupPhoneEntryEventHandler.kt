/*
 * Turns each user action from the phone-entry screen into view-model work: state changes,
 * analytics taps, one-off view events and network calls. Screen state is changed through
 * `vm.state`, while `stateFlow.value` is read for the current country and the full country list.
 * Navigation, help and link opening are not done here; they are sent as
 * `SignupPhoneEntryViewEvent`s on `vm.events` for the screen to act on. Most edits are followed by
 * `clearError` or `updateCtaState` so the error and button state follow the new input.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.onboarding.ui.common.model.PhoneCountryOptions
import com.renterio.onboarding.ui.signup.phoneentry.analytics.SignupPhoneEntryAnalytics
import app.onboarding.country.CountryFilter
import kotlinx.coroutines.flow.update

/**
 * Implements the function type `(UIAction) -> Unit`, so an instance can be passed anywhere a plain
 * action callback is expected.
 */
internal class SignupPhoneEntryEventHandler(
    private val vm: SignupPhoneEntryViewModel,
) : (SignupPhoneEntryView.UIAction) -> Unit {

    /**
     * Handles one action per call and returns at once; slower work is left to view-model methods.
     */
    override fun invoke(event: SignupPhoneEntryView.UIAction) {
        val state = vm.state
        val events = vm.events
        val stateFlow = vm.stateFlow
        val onboardingUrlRepository = vm.onboardingUrlRepository

        when (event) {
            is SignupPhoneEntryView.UIAction.MobileNumberChanged -> {
                state.update {
                    it.copy(mobileNumber = event.mobileNumber)
                }
                // Clears any earlier error first, so `updateCtaState` works from the edited number
                // with no stale error.
                vm.clearError()
                vm.updateCtaState()
            }

            is SignupPhoneEntryView.UIAction.OnTermsCheckboxClicked -> {
                vm.trackButtonTap(
                    SignupPhoneEntryAnalytics.Page.PHONE_NUMBER,
                    SignupPhoneEntryAnalytics.Button.TERMS_AND_CONDITIONS_CHECKBOX.value,
                )
                state.update {
                    it.copy(areTermsChecked = event.areTermsChecked)
                }
                vm.updateCtaState()
            }

            // Shows the loading state before the retry, so the screen leaves its failed state
            // right away.
            SignupPhoneEntryView.UIAction.OnTryAgainClicked -> {
                state.update {
                    it.copy(screenState = SignupPhoneEntryView.ScreenState.LOADING)
                }
                vm.fetchPhoneCountryOptions()
            }

            // `trySend` does not suspend, so this handler stays an ordinary, non-suspending
            // function.
            SignupPhoneEntryView.UIAction.Back -> events.trySend(SignupPhoneEntryViewEvent.BackAction)

            SignupPhoneEntryView.UIAction.Help -> events.trySend(SignupPhoneEntryViewEvent.HelpAction)

            SignupPhoneEntryView.UIAction.OnPolicyClicked -> {
                vm.trackButtonTap(
                    SignupPhoneEntryAnalytics.Page.PHONE_NUMBER,
                    SignupPhoneEntryAnalytics.Button.PRIVACY_POLICY.value,
                )
                val countryIso = stateFlow.value.countryState.countryIso
                // The link depends on the selected country's ISO code, so changing the country
                // changes which policy page opens.
                val privacyPolicyUrl = onboardingUrlRepository.getNormalizedPrivacyPolicyUrl(countryIso)
                events.trySend(SignupPhoneEntryViewEvent.PrivacyPolicy(privacyPolicyUrl))
            }

            SignupPhoneEntryView.UIAction.OnTermsClicked -> {
                vm.trackButtonTap(
                    SignupPhoneEntryAnalytics.Page.PHONE_NUMBER,
                    SignupPhoneEntryAnalytics.Button.TERMS_AND_CONDITIONS.value,
                )
                val countryIso = stateFlow.value.countryState.countryIso
                val termsAndConditionsUrl = onboardingUrlRepository.getTermsAndConditionsUrl(countryIso)
                events.trySend(SignupPhoneEntryViewEvent.Terms(termsAndConditionsUrl))
            }

            SignupPhoneEntryView.UIAction.OnCountrySelectionClicked -> {
                vm.trackButtonTap(SignupPhoneEntryAnalytics.Page.PHONE_NUMBER, SignupPhoneEntryAnalytics.Button.COUNTRY_PREFIX.value)
            }

            is SignupPhoneEntryView.UIAction.OnCountryClicked -> {
                // Logs the tapped country's name as the button label on the country-list page.
                vm.trackButtonTap(SignupPhoneEntryAnalytics.Page.PREFIXES_COUNTRY_LIST, event.phoneCountry.name)
                state.update {
                    it.copy(
                        countryState = CountryState(
                            dialCode = event.phoneCountry.phoneNumberCode,
                            countryIso = event.phoneCountry.countryIsoCode
                        )
                    )
                }
                vm.clearError()
            }

            is SignupPhoneEntryView.UIAction.SearchQueryChanged -> {
                val query = event.searchQuery
                // An empty or whitespace-only query restores the full list. For a query like
                // "spa", the suggested and other groups are filtered separately, so matches stay
                // in their own groups.
                vm.state.update {
                    it.copy(
                        searchQuery = query,
                        filteredPhoneCountryOptions = if (query.isBlank()) {
                            stateFlow.value.phoneCountryOptions
                        } else {
                            PhoneCountryOptions(
                                suggested = CountryFilter.filterCountries(query, stateFlow.value.phoneCountryOptions.suggested),
                                other = CountryFilter.filterCountries(query, stateFlow.value.phoneCountryOptions.other)
                            )
                        }
                    )
                }
            }

            SignupPhoneEntryView.UIAction.Continue -> {
                // Sets the button to loading and disables it before the request starts. This
                // blocks repeat taps while `authorizePhoneNumber` runs. The invalid-input flag is
                // also reset, so an old error is not shown.
                state.update {
                    it.copy(ctaState = SignupPhoneEntryView.CtaState.LOADING, isCtaDisabled = true, isPhoneInputInvalid = false)
                }
                vm.authorizePhoneNumber()
            }

            SignupPhoneEntryView.UIAction.ErrorSnackBarShown -> {
                // Clearing the error once the snackbar has been shown stops it from showing again
                // on the next state update.
                state.update { it.copy(error = null) }
            }
        }
    }
}
