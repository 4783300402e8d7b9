/*
 * Shows the legal consent step of investments onboarding. Seven switches send their toggled values
 * into LegalStuffViewModel, and the view model's uiState flow is collected to redraw the switches,
 * the linked subtitles and the done button. State moves one way: the fragment writes user input
 * into the view model and reads everything back from uiState, so each switch shows only what the
 * view model holds. One-off effects drive navigation, opening a document in a custom tab, or an
 * error reset. A screen-view analytics event is tracked each time the view is created.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.initToolbarElevationWithSpacing
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.investments.R
import app.binding5.LegalStuffBinding as FragmentLegalStuffBinding
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffEvent.LegalStuffErrorEvent
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffEvent.LegalStuffNavigation
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import com.google.android.material.R as MaterialR
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class LegalStuffFragment : BaseFragment(R.layout.fragment_legal_stuff) {
    private val binding by viewBinding(FragmentLegalStuffBinding::bind)
    private val navArgs: LegalStuffFragmentArgs by navArgs()
    /**
     * The view model is built with the same navigation arguments through Koin's parametersOf. Both
     * delegates are lazy, so navArgs is read the first time the view model is accessed.
     */
    private val viewModel: LegalStuffViewModel by viewModel { parametersOf(navArgs) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the toolbar's navigation icon run the same
        // clear-focus-then-navigate-up steps. A change to one should be mirrored in the other.
        addBackPressedCallback {
            view.clearFocus()
            findNavController().navigateUp()
        }

        with(binding) {
            toolbar.initToolbarElevationWithSpacing(legalScrollView)
            toolbar.setNavigationOnClickListener {
                view.clearFocus()
                findNavController().navigateUp()
            }

            // Each switch listener only reports the new value to the view model and never sets its
            // own state. The switch is redrawn when the next uiState emission reaches
            // setSwitchState below.
            stocksTermsAndConditions.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setStocksTermsAccepted(it)
                },
            )

            privacyNotice.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setPrivacyAccepted(it)
                },
            )

            riskWarning.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setRiskWarningAccepted(it)
                },
            )

            orderHandlingPolicy.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setOrderHandlingAccepted(it)
                },
            )
            alpacaCustomerAgreement.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setAlpacaDocsAccepted(it)
                },
            )

            electronicSignature.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setElectronicSignatureAccepted(it)
                },
            )

            w8BenAgreement.setFunSwitchListener(
                onSwitchListener = {
                    viewModel.setW8BenAccepted(it)
                },
            )
            // The step details from the navigation arguments are handed over unchanged. What
            // happens next, moving on or finishing, comes back through viewModel.effects rather
            // than from this click.
            doneButton.setOnClickListener {
                view.clearFocus()
                viewModel.onActionClicked(navArgs.stepDetails)
            }
        }

        with(viewModel) {
            // filterNotNull skips a null state, so nothing is drawn until the view model emits its
            // first real state. Every emission, including one caused by a single switch toggle,
            // rebuilds all the subtitles and the button state below.
            viewLifecycleOwner.observe {
                uiState.filterNotNull().collect { state ->
                    binding.stocksTermsAndConditions.apply {
                        setSwitchState(state.stocksTermsAndConditions)
                        // The document name is inserted into the shared read-and-agree template.
                        // The same string resource is also passed as the link text, so the
                        // clickable label and the text shown come from one source.
                        val stocksTerms = context.getString(R.string.investmentsOnBoarding_stocksTermsAndConditions)
                        val subtitle = context.getString(R.string.investmentsOnBoarding_readAndAgreeSubtitle, stocksTerms)
                        setMenuSubtitleWithLinks(
                            text = subtitle,
                            linkColorRes = R.color.brand_light,
                            highlightColorRes = R.color.smoke_light,
                            getString(R.string.investmentsOnBoarding_stocksTermsAndConditions) to {
                                // A link tap does not open the page here. It asks the view model,
                                // and the browser opens only when the view model emits an
                                // OpenBrowser effect.
                                viewModel.loadWebPage(LegalStuffPageUrl.STOCK_TERMS_URL)
                            },
                        )
                    }

                    binding.privacyNotice.apply {
                        setSwitchState(state.privacyNotice)
                        val privacyNotice = context.getString(R.string.investmentsOnBoarding_privacyNotice)
                        val subtitle = context.getString(R.string.investmentsOnBoarding_readAndAgreeSubtitle, privacyNotice)
                        setMenuSubtitleWithLinks(
                            text = subtitle,
                            linkColorRes = R.color.brand_light,
                            highlightColorRes = R.color.smoke_light,
                            getString(R.string.investmentsOnBoarding_privacyNotice) to {
                                viewModel.loadWebPage(LegalStuffPageUrl.PRIVACY_NOTICE_URL)
                            },
                        )
                    }

                    binding.riskWarning.apply {
                        setSwitchState(state.riskWarning)
                        val riskWarning = context.getString(R.string.investmentsOnBoarding_riskWarning)
                        val subtitle = context.getString(R.string.investmentsOnBoarding_readAndAgreeSubtitle, riskWarning)
                        setMenuSubtitleWithLinks(
                            text = subtitle,
                            linkColorRes = R.color.brand_light,
                            highlightColorRes = R.color.smoke_light,
                            getString(R.string.investmentsOnBoarding_riskWarning) to {
                                viewModel.loadWebPage(LegalStuffPageUrl.RISK_WARNING_URL)
                            },
                        )
                    }

                    binding.orderHandlingPolicy.apply {
                        setSwitchState(state.orderHandlingPolicy)
                        val orderHandlingPolicy = context.getString(R.string.investmentsOnBoarding_orderHandlingPolicy)
                        val subtitle = context.getString(R.string.investmentsOnBoarding_readAndAgreeSubtitle, orderHandlingPolicy)
                        setMenuSubtitleWithLinks(
                            text = subtitle,
                            linkColorRes = R.color.brand_light,
                            highlightColorRes = R.color.smoke_light,
                            getString(R.string.investmentsOnBoarding_orderHandlingPolicy) to {
                                viewModel.loadWebPage(LegalStuffPageUrl.ORDER_HANDLING_POLICY_URL)
                            },
                        )
                    }

                    binding.alpacaCustomerAgreement.apply {
                        setSwitchState(state.alpacaCustomerAgreement)
                        val alpacaCustomerAgreement = context.getString(R.string.investmentsOnBoarding_alpacaCustomerAgreement)
                        // This row uses its own subtitle template instead of the shared
                        // read-and-agree one, but the link is still keyed on the agreement's name.
                        val subtitle = context.getString(R.string.investmentsOnBoarding_alpacaCustomerAgreement_subtitle, alpacaCustomerAgreement)
                        setMenuSubtitleWithLinks(
                            text = subtitle,
                            linkColorRes = R.color.brand_light,
                            highlightColorRes = R.color.smoke_light,
                            getString(R.string.investmentsOnBoarding_alpacaCustomerAgreement) to {
                                viewModel.loadWebPage(LegalStuffPageUrl.ALPACA_CUSTOMER_AGREEMENT_URL)
                            },
                        )
                    }

                    // The electronic signature and W-8BEN rows only mirror their switch state. No
                    // subtitle or link is set for them in this collector.
                    binding.electronicSignature.apply {
                        setSwitchState(state.electronicSignature)
                    }

                    binding.w8BenAgreement.apply {
                        setSwitchState(state.w8BenAgreement)
                    }

                    binding.doneButton.apply {
                        // While loading, the button shows a centered spinner and isEnabled is not
                        // touched, so it keeps its last value. It is recomputed only in the
                        // non-loading branch. For example, with six documents accepted and
                        // w8BenAgreement false, the result is disabled.
                        if (state.isLoading) {
                            setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        } else {
                            setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            // Continuing requires every document to be accepted
                            isEnabled = state.stocksTermsAndConditions &&
                                state.privacyNotice &&
                                state.riskWarning &&
                                state.orderHandlingPolicy &&
                                state.alpacaCustomerAgreement &&
                                state.electronicSignature &&
                                state.w8BenAgreement
                        }
                    }
                }
            }
        }

        // Effects are delivered only while the view lifecycle is at least STARTED, so navigation
        // never runs against a stopped view.
        viewModel.effects.observe(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
            when (event) {
                // Done leaves the flow by popping back. NextStep moves forward to the intermediate
                // screen and carries the next step and the onboarding id from the event.
                LegalStuffNavigation.Done -> findNavController().navigateUp()
                is LegalStuffNavigation.NextStep -> {
                    findNavController().navigate(
                        LegalStuffFragmentDirections.actionLegalStuffFragmentToIntermediateFragment(
                            stepDetails = event.step,
                            onBoardingId = event.onBoardingId,
                        ),
                    )
                }
                is LegalStuffNavigation.OpenBrowser -> openUrl(
                    url = event.url,
                )
                is LegalStuffErrorEvent -> {
                    // On error, every acceptance is cleared in the view model. The following
                    // uiState emission then unchecks all seven switches and recomputes the button
                    // as disabled, so the user has to accept each document again.
                    val context = binding.context
                    val message = context.getString(R.string.failureSubtitleStatusKey)
                    binding.apply {
                        // The button is disabled at once, before the reset state arrives through
                        // uiState. This stops a second tap in between.
                        doneButton.isEnabled = false
                        viewModel.setStocksTermsAccepted(false)
                        viewModel.setPrivacyAccepted(false)
                        viewModel.setRiskWarningAccepted(false)
                        viewModel.setOrderHandlingAccepted(false)
                        viewModel.setAlpacaDocsAccepted(false)
                        viewModel.setElectronicSignatureAccepted(false)
                        viewModel.setW8BenAccepted(false)
                        // The list scrolls back to the first switch so the user starts
                        // re-accepting from the top. The snackbar is anchored to the done button.
                        legalScrollView.smoothScrollTo(0, stocksTermsAndConditions.top)
                        SnackBarUtils.showErrorSnackBar(this@LegalStuffFragment, message, doneButton, 0)
                    }
                }
            }
        }

        // Tracked on every onViewCreated call, so returning to this screen with a new view sends
        // the event again. It is sent only to the Iterable channel.
        viewModel.analyticsUseCase.trackProperties(
            event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
            properties = listOf(
                StockOnboardingAnalytics.Page.LEGAL_STUFF,
            ),
            channels = listOf(
                AnalyticsChannel.ITERABLE,
            ),
        )
    }

    /**
     * The launcher is resolved from Koin on each call and bound to the current activity. The
     * theme's colorPrimary is passed along for the tab, and it is null when the fragment has no
     * context.
     */
    private fun openUrl(url: String) {
        val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }
        customTabsLauncher.launch(url, context?.resolveDataValue(MaterialR.attr.colorPrimary))
    }
}
