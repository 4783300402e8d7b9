package com.renterio.crypto_impl.ui.onboarding.terms

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.crypto.resources.LayoutIds
import app.resources2.StringResourceIds2
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.toolbar.UiHelper
import app.ui.util.CustomTabsLauncher
import app.ui.util.setClickableLinks
import com.google.android.material.color.MaterialColors
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.R
import com.renterio.crypto_impl.databinding.FragmentOnboardingTermsAndConditionsBinding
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

    /**
     * bind() inflates nothing; it binds the layout passed to BaseFragment.
     */
    private val binding by viewBinding(FragmentOnboardingTermsAndConditionsBinding::bind)
    private val args by navArgs<TermsAndConditionsFragmentArgs>()
    /**
     * The navigation args are handed to the view model at creation, so it sees the same values
     * this fragment reads.
     */
    private val viewModel by viewModel<CryptoLegalStuffViewModel> { parametersOf(args) }
    private val errorMessenger by inject<CustomTabsLauncher> { parametersOf(requireActivity()) }
    /**
     * Lazy because requireContext() is valid only once attached; if the theme lacks colorLink, the
     * fallback is Color.CYAN.
     */
    private val linkColor: Int by lazy {
        MaterialColors.getColor(requireContext(), R.attr.colorLink, Color.CYAN)
    }
    /**
     * If the theme lacks colorLinkHighlight, the fallback is Color.LTGRAY.
     */
    private val linkHighlightColor: Int by lazy {
        MaterialColors.getColor(
            requireContext(),
            R.attr.colorLinkHighlight,
            Color.LTGRAY,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.setupToolbarScroll(binding.toolbar, binding.scrollView)

        addBackPressedCallback { }

        binding.toolbar.setNavigationOnClickListener {
        }

        binding.toolbar.setRightClickToolbarListener {
        }

        binding.termsCheckbox.onCheckChangedListener = { isChecked ->
            viewModel.onChecked(isChecked)
        }

        binding.ctaButton.setOnClickListener { viewModel.onContinueClicked(args.toCreateWallet) }

        val placeHolder1 = getString(StringResourceIds2.crypto_plumXBitpandaGmbHTerms_placeholder)
        val placeHolder2 = getString(StringResourceIds2.crypto_plumXBitpandaGroupTerms_placeholder)
        binding.termsCheckbox.assistiveText = getString(
            StringResourceIds2.crypto_legalStuffTerms,
            placeHolder1,
            placeHolder2,
        )

        // The same placeholder strings were formatted into assistiveText above and serve here as
        // link keys, so each key matches text that is present.
        binding.termsCheckbox.setAssistiveTextLinks(
            linkColor,
            linkHighlightColor,
            placeHolder1 to viewModel::onTermsLinkClicked,
            placeHolder2 to viewModel::onGroupTermsLinkClicked,
        )

        val privacyPlaceHolder = getString(StringResourceIds2.crypto_bitpandaPrivacyPolicy_placeholder,)
        binding.tvOtherTerms.text = getString(
            StringResourceIds2.crypto_legalStuffClickContinueDisclaimer,
            privacyPlaceHolder,
        )

        // The privacy placeholder is both the format argument and the link key, so the link covers
        // exactly the inserted text.
        binding.tvOtherTerms.setClickableLinks(
            color = linkColor,
            highlightColor = linkHighlightColor,
            privacyPlaceHolder to viewModel::onPrivacyTermsLinkClicked,
        )

        // Runs only while the view is at least STARTED and restarts on each start;
        // distinctUntilChanged pushes only changes in areTermsChecked, not every uiState emission.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { it.areTermsChecked }
                    .distinctUntilChanged()
                    .collect { binding.termsCheckbox.isChecked = it }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .map { it.cta }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            // LOADING locks the checkbox so the terms cannot be unticked
                            // mid-submit; ctaButton.isEnabled is not set here and keeps its
                            // previous value.
                            TermsAndConditionsView.CtaState.Enabled.LOADING -> {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                                binding.termsCheckbox.isEnabled = false
                            }
                            TermsAndConditionsView.CtaState.Disabled -> {
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                binding.ctaButton.isEnabled = false
                                binding.termsCheckbox.isEnabled = true
                            }
                            TermsAndConditionsView.CtaState.Enabled.IDLE -> {
                                binding.ctaButton.isEnabled = true
                                binding.ctaButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                                binding.termsCheckbox.isEnabled = true
                            }
                        }
                    }
            }
        }

        // Events are handled only while STARTED, so navigation and URL opening never run on a
        // stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is TermsAction.OpenChromeTab ->
                            errorMessenger.openUrl(event.url)

                        is ToNextStep -> {
                            findNavController().navigate(
                                TermsAndConditionsFragmentDirections.ToRouterFragment(
                                    event.navInstructions,
                                    CryptoStatus.NONE
                                )
                            )
                        }

                        TermsAccepted -> SnackBarUtils.showErrorWithOffset(
                            this@TermsAndConditionsFragment,
                            getString(StringResourceIds2.failureSubtitleStatusKey),
                            binding.ctaButton,
                            4
                        )
                    }
                }
            }
        }

        // Runs on every onViewCreated, so a view recreated after returning from the back stack
        // tracks the screen again.
        viewModel.analytics.track(
            CryptoAnalytics.Event.CRYPTO_SCREEN,
            listOf(CryptoAnalytics.Page.ONBOARDING_LEGAL_STUFF),
            listOf(
                AnalyticsChannel.APPSFLYER,
                AnalyticsChannel.FACEBOOK,
            )
        )
    }
}
