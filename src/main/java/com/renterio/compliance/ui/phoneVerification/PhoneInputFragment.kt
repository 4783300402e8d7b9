/*
 * Screen for entering a phone number and choosing its country before a code is sent. Taps, edits,
 * editor actions and back presses go to listener objects or straight into the view model's events.
 * State and events come back through observer objects tied to the view's lifecycle. A country
 * picked elsewhere arrives as a fragment result, is kept in a field and is passed to the view
 * model once the view is started. Without one, the country list is fetched and the entry matching
 * the detected country code is preselected, and screen analytics are sent per flow feature.
 */
package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.compliance.R
import app.compliance.binding.PhoneInputBinding
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import com.renterio.compliance.ui.analytics.PhoneVerificationSource
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.nationalities.domain.model.Country
import com.renterio.nationalities.domain.model.CountryAction
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.launch
import app.nationality.CountryListFetcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Request key for the picker result; the country itself sits under a different bundle key.
 */
private const val COUNTRY_KEY = "retrieve_country"

class PhoneInputFragment : BaseFragment(R.layout.fragment_phone_input) {

    val binding by viewBinding(PhoneInputBinding::bind)
    /**
     * Lazy, so navArgs is only read on first access and its later declaration does not matter.
     */
    val viewModel by viewModel<PhoneInputViewModel> { parametersOf(navArgs.feature) }
    val navArgs by navArgs<com.renterio.compliance.ui.phoneVerification.PhoneInputFragmentArgs>()
    /**
     * Written by the result listener and read by the started block; stays null until a result
     * arrives.
     */
    var country: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it survives view recreation. It only stores the country; the
        // block at viewCreated applies it once started, when the picker's result has come.
        setFragmentResultListener(COUNTRY_KEY) { _, bundle ->
            country = bundle.getSerializable("key_retrieved_country") as? Country
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The same listener class serves three views, told apart only by the integer passed
            // in.
            toolbar.setNavigationOnClickListener(PhoneInputClickListener(this@PhoneInputFragment, 2))
            toolbar.setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() { viewModel.events.value = PhoneVerificationEvent.DoneEvent }
            })
            // Back press becomes a cancel event for the view model to handle instead of popping
            // directly.
            addBackPressedCallback { viewModel.events.value = PhoneVerificationEvent.VerificationEvent.CancelEvent }
            // Added before the fragment's own watcher, so both see each edit in that order.
            phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
            phoneInput.addTextChangedListener(PhoneInputTextWatcher(this@PhoneInputFragment))
            phoneInput.setOnEditorActionListener(PhoneInputEditorActionListener(this@PhoneInputFragment))
            sendCodeButton.setOnClickListener(PhoneInputClickListener(this@PhoneInputFragment, 0))

            flagFrame.setOnClickListener(PhoneInputClickListener(this@PhoneInputFragment, 1))
        }

        // A new observer object is built for each emission, and the integer picks the state or
        // event path.
        viewModel.state.observe(viewLifecycleOwner) { state -> PhoneInputFragmentObserver(this, 0)(state) }
        viewModel.events.observe(viewLifecycleOwner) { event -> PhoneInputFragmentObserver(this, 1)(event) }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Snapshot taken once when the block starts, so a result arriving later is not seen in
            // this run.
            val selectedCountry = country
            val countryCode = viewModel.getCountryIsoCode.getCountryCode()
            when(viewModel.analytics.feature) {
                PhoneVerificationFlowFeature.CRYPTO -> {
                    viewModel.analytics.trackEvents(
                        PhoneVerification.CRYPTO_SCREEN,
                        listOf(PhoneVerificationPage.ONBOARDING_PHONE_NUMBER),
                        listOf(AnalyticsChannel.APPSFLYER, AnalyticsChannel.FACEBOOK)
                    )
                }
                PhoneVerificationFlowFeature.CARD -> {
                    viewModel.analytics.trackEvents(
                        PhoneVerification.CARD_SCREEN,
                        listOf(PhoneVerificationPage.PHONE_NUMBER, PhoneVerificationSource.START_ORDER)
                    )
                }
            }
            // A picked country takes precedence over the detected code.
            if (selectedCountry != null) {
                viewModel.onCountrySelected(selectedCountry)
            } else {
                val params =
                    CountryListFetcher.Params(action = CountryAction.MOBILE_PHONE_VERIFICATION)

                // Preselect the country matching the detected country code
                viewModel.viewModelScope.launch {
                    viewModel
                        .getCountriesUseCase
                        .fetchCountries(params)
                        .apply {
                            onRight { countries ->
                                countries.firstOrNull {
                                    // Case-insensitive, so a detected "gb" matches "GB"; with no
                                    // match nothing is selected.
                                    it.isoCountryCode.equals(countryCode, ignoreCase = true)
                                }
                                    ?.let { viewModel.onCountrySelected(it) }
                            }
                            // Falls back to a fixed label when the failure carries no message.
                            onLeft { failure ->
                                viewModel.analytics.trackFailure(failure.failureMessage ?: "fetch_countries_failed")
                            }
                        }
                }
            }
        }
    }

}
