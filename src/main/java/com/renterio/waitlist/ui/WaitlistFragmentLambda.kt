/*
 * Dispatches the waitlist screen's callbacks by index against the wrapped fragment's binding, view
 * model and navigation controller. Index 3 is created here as the picker dialog's callback. It
 * checks the view model's loaded countries and then does one of two things: it pushes Confirm or
 * Cancel into navigationEvents, which index 1 turns into email or phone signup navigation, or it
 * selects the country so index 0 can redraw the flag and subtitle. Index 2 mirrors the request
 * state on the join button.
 */
package com.renterio.waitlist.ui

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.renterio.abtest.model.ActivationFlags
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryStatus
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.waitlist.ui.analytics.WaitListScreenEvents
import app.navigation.api.EmailSignupTarget
import app.navigation.api.PhoneSignupTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import app.resources2.AppStrings

/**
 * Callbacks of the waitlist screen: 0 shows the selected country, 1 handles country picker actions,
 * 2 handles the waitlist request state, any other index handles a country picked in the dialog.
 */
class WaitlistFragmentLambda(
    val fragment: WaitlistFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (index) {
                0 -> {
                    val countryView = value as WaitlistCountryView
                    val screenBinding = binding
                    val rootContext = screenBinding.root.context
                    val countryEnum = countryView.enum
                    // The flag drawable and the subtitle format string both come from the enum
                    // entry, and the country name is filled into that string.
                    screenBinding.countryFlagImage.setImageDrawable(
                        ContextCompat.getDrawable(rootContext, countryEnum.imageRes)
                    )
                    screenBinding.countrySubtitle.text = getString(countryEnum.subtitleRes, countryView.countryName)
                }
                1 -> {
                    when (val action = value as CountryPickerAction) {
                        is CountryPickerAction.ShowCountryPicker -> {
                            val fragmentActivity = activity
                            // Activity is null once the fragment is detached, and then no picker
                            // is shown.
                            if (fragmentActivity != null) {
                                // A picked country re-enters this method through the new index 3
                                // callback, in the else branch.
                                CountryPickerDialog(
                                    fragmentActivity,
                                    action.countries,
                                    AppStrings.countryOfResidenceKey,
                                    WaitlistFragmentLambda(fragment, 3),
                                ).show()
                            }
                        }
                        CountryPickerAction.Confirm -> {
                            // Koin resolves the target on first access of the local delegate.
                            // Confirm leads to email signup and Cancel to phone signup.
                            val emailSignupTarget: EmailSignupTarget by inject()
                            navigateToDeepLinkWithDefaults(findNavController(), emailSignupTarget)
                        }
                        CountryPickerAction.Cancel -> {
                            val phoneSignupTarget: PhoneSignupTarget by inject()
                            navigateToDeepLinkWithDefaults(findNavController(), phoneSignupTarget)
                        }
                        CountryPickerAction.Back -> findNavController().u()
                    }
                }
                2 -> {
                    when (value as WaitlistNavEvent) {
                        // Loading puts the button into its centered loading view. Every other
                        // state calls setState with its default argument before showing a snackbar
                        // anchored on the button.
                        WaitlistNavEvent.Loading ->
                            binding.joinWaitlistButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        is WaitlistNavEvent.NavigatePhoneSignup -> {
                            binding.joinWaitlistButton.setState()
                            val message = getString(AppStrings.waitlist_successKey)
                            SnackBarUtils.showSuccess(fragment, message, binding.joinWaitlistButton)
                        }
                        WaitlistNavEvent.NavigateBack -> {
                            binding.joinWaitlistButton.setState()
                            val message = getString(AppStrings.waitlist_failed)
                            SnackBarUtils.showError(fragment, message, binding.joinWaitlistButton)
                        }
                        WaitlistNavEvent.InvalidEmail -> {
                            binding.joinWaitlistButton.setState()
                            val message = getString(AppStrings.enterValidEmailKey)
                            SnackBarUtils.showError(fragment, message, binding.joinWaitlistButton)
                        }
                    }
                }
                else -> {
                    val country = value as Country
                    val viewModelValue = viewModel.value

                    // Availability is judged against the view model's list, not the picked
                    // Country's own status.
                    val availableCountries = viewModelValue.countries
                    val selectedCountry = country.isoCountryCode

                    // Check if a country with the selected ISO code exists in the list of available countries
                    val isCountryAvailable = availableCountries
                        .find { it.isoCountryCode.equals(selectedCountry, ignoreCase = true) } // If found, check if its status is AVAILABLE
                        ?.status == CountryStatus.CURRENTLY_AVAILABLE

                    // The ISO comparison ignores case, so "gb" matches "GB". With no match, find
                    // yields null and the comparison is false.
                    if (isCountryAvailable) {
                        val isAbTestSignupMobileNumber =
                            viewModelValue.getAbTestFlagUseCase.repository
                                .isFlagEnabled(ActivationFlags.AB_TEST_SIGNUP_MOBILE_NUMBER)
                        // With the mobile-number flag on, Cancel is sent (phone signup), otherwise
                        // Confirm (email signup).
                        val nextStep = if (isAbTestSignupMobileNumber) CountryPickerAction.Cancel else CountryPickerAction.Confirm
                        viewModelValue.navigationEvents.setValue(nextStep)
                    } else {
                        // A missing or not currently available country is stored and shown through
                        // countryView instead of navigating.
                        viewModelValue.selectCountry(selectedCountry)
                    }
                    // Reads currentCountryIso, which only the else branch updates before this
                    // call.
                    viewModelValue.trackEvent(WaitListScreenEvents.COUNTRY_SELECTED)
                }
            }
        }
    }
}
