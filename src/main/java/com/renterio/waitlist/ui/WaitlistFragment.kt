/*
 * Runs the waitlist screen. It gives the device's network country to the view model, draws the
 * image and subtitle the view model picks, and turns navigation events and picker states into
 * activity actions. Clicks on the signup buttons, the email field's end icon and the toolbar arrow
 * go to the view model. The picker's country list is fetched and sorted here and stored on the
 * view model.
 */
package com.renterio.waitlist.ui

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.lifecycle.viewModelScope
import app.domain.countries.GetAllCountriesUseCase
import app.navigation.api.AuthorizeSignupTarget
import app.navigation.api.EmailStore
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.toolbar.UiHelper
import app.ui.util.ViewUtils
import app.waitlist.WaitlistLayouts
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.Country
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentWaitlistBinding
import com.renterio.waitlist.ui.analytics.WaitListScreenEvents
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitlistFragment : BaseFragment(WaitlistLayouts.fragment_waitlist) {

    private val viewModel: WaitlistViewModel by viewModel()
    private val binding: FragmentWaitlistBinding by viewBinding(FragmentWaitlistBinding::bind)

    override fun isLockEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.initToolbar(binding.toolbar, binding.nsvWaitlist)
        // networkCountryIso is a lowercase ISO code such as "es", unlike the uppercase codes in
        // WaitlistCountryEnum. A missing activity or service gives null, which is passed on as it
        // is.
        val country = (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        viewModel.selectCountry(country)
        viewModel.countryView.observe(viewLifecycleOwner) { countryView ->
            binding.ivCountry.setImageResource(countryView.imageRes)
            binding.tvSubtitle.setText(countryView.subtitleRes)
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navEvent ->
            when (navEvent) {
                // NavigateHome finishes the whole activity instead of going back one step.
                WaitlistNavEvent.NavigateHome -> requireActivity().finish()
                WaitlistNavEvent.NavigateEmailSignup -> navigateToEmailSignup()
                WaitlistNavEvent.NavigatePhoneSignup -> navigateToPhoneSignup()
                WaitlistNavEvent.NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Each SelectCountry state opens a new sheet, and other states are ignored. LiveData
        // replays its latest value to a new observer, so a recreated view reopens the sheet if
        // SelectCountry is still the latest state.
        viewModel.signupState.observe(viewLifecycleOwner) { state ->
            if (state is CountryPickerAction.SelectCountry) {
                CountrySheetDialog(
                    requireContext(),
                    state.countries,
                    StringResourceIds2.waitlistCountryPickerTitleKey
                ) { country ->
                    viewModel.onCountrySelected(country)
                }.show()
            }
        }
        // Runs in the view model's scope, so the fetch continues past this view. Its only effect
        // is setting viewModel.countries.
        viewModel.viewModelScope.launch {
            val result = viewModel.getAllCountriesUseCase.fetchCountries(GetAllCountriesUseCase.CountryParams(null, null))
            result.onRight { countries ->
                viewModel.countries = countries.sortedWith(
                    compareBy<Country>(
                        { it.hasTag(Country.Tag.ADULT_COUNTRY) },
                        { it.isLicensed },
                        { it.displayName }
                    )
                )
            }
            result.onLeft {
                emptyList<Country>()
            }
        }
        viewModel.trackEvent(WaitListScreenEvents.SCREEN_SEEN)
        binding.btnSignupWithEmailOrPhone.setOnClickListener { viewModel.signupWithEmailOrPhoneAction() }
        binding.btnSignup.setOnClickListener { viewModel.signupAction() }
        binding.tilEmail.setEndIconOnClickListener {
            // Sends the list as it stands at click time, which the fetch above sets only on
            // success.
            viewModel.handleAction(CountryPickerAction.SelectCountry(viewModel.countries))
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.handleAction(CountryPickerAction.Cancel) }
        ViewUtils.scrollOnFocus(binding.etMail, binding.nsvWaitlist, binding.tilEmail)
    }

    private fun navigateToEmailSignup() {
        // The inject delegate resolves from Koin on first access, so the target is looked up only
        // when this navigation runs.
        val authorizeSignupTarget: AuthorizeSignupTarget by inject()
        authorizeSignupTarget.navigate(requireActivity())
    }

    private fun navigateToPhoneSignup() {
        val emailStore: EmailStore by inject()
        emailStore.navigate(requireActivity())
    }
}
