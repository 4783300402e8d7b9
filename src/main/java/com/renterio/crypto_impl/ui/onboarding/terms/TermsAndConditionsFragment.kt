/*
 * Hosts the onboarding terms-and-conditions screen: the user ticks a checkbox whose text links to
 * two sets of terms, reads a privacy disclaimer with its own link, and taps a CTA to continue.
 * Link taps and other inputs are sent to CryptoLegalStuffViewModel, while the view model's uiState
 * drives the checkbox tick and the CTA's loading or enabled look. Its one-shot events open URLs,
 * navigate to the router screen or show an error snackbar. All collection runs only while the view
 * is at least STARTED.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.crypto.resources.LayoutIds
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.toolbar.UiHelper
import app.ui.util.CustomTabsLauncher
import app.ui.util.setClickableLinks
import com.renterio.analytics.models.AnalyticsChannel
import app.binding2.OnboardingTermsAndConditionsBinding
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TermsAndConditionsFragment :
    BaseFragment(LayoutIds.fragment_onboarding_terms_and_conditions) {

    internal val binding by viewBinding(OnboardingTermsAndConditionsBinding::bind)
    internal val args by navArgs<TermsAndConditionsFragmentArgs>()
    /**
     * The view model is keyed by onboardingId and step from the navigation arguments, so those
     * arguments must be present when it is first read.
     */
    internal val viewModel by viewModel<CryptoLegalStuffViewModel> { parametersOf(args.onboardingId, args.step) }
    /**
     * requireActivity() runs on first access, so this must first be touched while the fragment is
     * attached, or it throws.
     */
    private val errorMessenger by inject<CustomTabsLauncher> { parametersOf(requireActivity()) }
    /**
     * Lazy because the binding's context exists only once the view is created: the theme's primary
     * colour for the links and its disabled background for their highlight (TermsFragmentSupplier).
     */
    private val linkColor: Int by lazy { TermsFragmentSupplier(2, this)() as Int }
    private val linkHighlightColor: Int by lazy { TermsFragmentSupplier(3, this)() as Int }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.setupToolbarScroll(binding.toolbar, binding.scrollView)

        // The back-press callback is registered through BaseFragment and runs
        // TermsFragmentSupplier with index 4.
        addBackPressedCallback { TermsFragmentSupplier(4, this)() }

        binding.toolbar.setNavigationOnClickListener(TermsClickListener(1, this))

        // New SupportToolbarListener instances serve as both the toolbar's right-click listener
        // and the checkbox change listener.
        binding.toolbar.setRightClickToolbarListener(SupportToolbarListener(this))

        binding.termsCheckbox.setOnCheckChangedListener(SupportToolbarListener(this))

        binding.ctaButton.setOnClickListener(TermsClickListener(0, this))

        // These placeholder strings are formatted into the text and then reused as link keys
        // below, so each link only works if its exact placeholder text appears in the formatted
        // string.
        val placeHolder1 = getString(AppStrings.crypto_plumXBitpandaGmbHTerms_placeholder)
        val placeHolder2 = getString(AppStrings.crypto_plumXBitpandaGroupTerms_placeholder)
        binding.termsCheckbox.setAssistiveText(getString(
            AppStrings.crypto_legalStuffTerms,
            placeHolder1,
            placeHolder2,
        ))

        // linkColor and linkHighlightColor are first resolved here, after the view exists. Each
        // placeholder is paired with the view model handler to call when that span is tapped.
        binding.termsCheckbox.setAssistiveTextLinks(
            linkColor,
            linkHighlightColor,
            placeHolder1 to viewModel::onTermsLinkClicked,
            placeHolder2 to viewModel::onGroupTermsLinkClicked,
        )

        val privacyPlaceHolder = getString(AppStrings.crypto_bitpandaPrivacyPolicy_placeholder,)
        binding.otherTermsText.text = getString(
            AppStrings.crypto_legalStuffClickContinueDisclaimer,
            privacyPlaceHolder,
        )

        // One link only: the privacy placeholder inside the disclaimer routes to
        // onPrivacyTermsLinkClicked.
        binding.otherTermsText.setClickableLinks(
            color = linkColor,
            highlightColor = linkHighlightColor,
            privacyPlaceHolder to viewModel::onPrivacyTermsLinkClicked,
        )

        // repeatOnLifecycle cancels the collection on stop and restarts it on start. Each restart
        // receives the current state again, and distinctUntilChanged passes on only changed tick
        // values after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { it.areTermsChecked }
                    .distinctUntilChanged()
                    .collect { binding.termsCheckbox.setChecked(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { it.cta }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            // While loading, the checkbox is locked so the ticked state cannot
                            // change mid-request. ctaButton.isEnabled is left as it was, so coming
                            // from IDLE it stays enabled.
                            TermsAndConditionsView.CtaState.Enabled.LOADING -> {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                                binding.termsCheckbox.isEnabled = false
                            }
                            // With the CTA disabled, only the checkbox stays usable, so the user
                            // can tick it to move the state on.
                            TermsAndConditionsView.CtaState.Disabled -> {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                binding.ctaButton.isEnabled = false
                                binding.termsCheckbox.isEnabled = true
                            }
                            // isEnabled is set before switching the button back from its loading
                            // view to its CTA view.
                            TermsAndConditionsView.CtaState.Enabled.IDLE -> {
                                binding.ctaButton.isEnabled = true
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                binding.termsCheckbox.isEnabled = true
                            }
                        }
                    }
            }
        }

        // Events are handled only while STARTED, so navigation and snackbars never run against a
        // stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is TermsAction.OpenChromeTab ->
                            errorMessenger.openUrl(event.url)

                        is ToNextStep -> {
                            // The router screen gets the event's instructions with
                            // CryptoStatus.NONE.
                            findNavController().navigate(
                                TermsAndConditionsFragmentDirections.ToRouterFragment(
                                    event.instructions,
                                    CryptoStatus.NONE
                                )
                            )
                        }

                        // TermsAcceptedState.INSTANCE is matched by equality rather than type. It
                        // shows the failure message in a snackbar anchored to the CTA button, with
                        // an offset of 4.
                        TermsAcceptedState.INSTANCE -> SnackBarUtils.showErrorWithOffset(
                            this@TermsAndConditionsFragment,
                            getString(AppStrings.failureSubtitleStatusKey),
                            binding.ctaButton,
                            4
                        )
                    }
                }
            }
        }

        // This sits in onViewCreated, so the screen event is tracked each time the view is
        // created, including on return from the back stack, and is sent to AppsFlyer and Facebook.
        viewModel.analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(CryptoAnalytics.Page.ONBOARDING_LEGAL_STUFF),
            listOf(
                AnalyticsChannel.APPSFLYER,
                AnalyticsChannel.FACEBOOK,
            )
        )
    }
}
