/*
 * Hosts the funding-source setup screen, where the user picks which linked bank account to use,
 * and turns view-model state and one-off effects into UI and navigation. On view creation it wires
 * taps to the view model and starts three lifecycle-bound collectors. Two collectors read slices
 * of the same state flow: one for the bank content and one for the continue button. The third
 * handles effects such as error toasts, deep-link navigation, finishing the activity and opening
 * help. Screen analytics are sent once for each view creation.
 */
package com.renterio.fundingsource_impl.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.setupUi
import com.renterio.analytics.events.FundingSourceSetupEvent
import com.renterio.analytics.events.FundingSourceSetupScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.app.databinding.FragmentFundingSourceSetupBinding
import com.renterio.fundingsource_impl.ui.FundingSourceSetupView.State.CtaState
import com.renterio.fundingsource_impl.ui.FundingSourceSetupView.State.FundingSourceContent
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import destinations.NavDeepLinkDestinationSelector
import app.funding.FundingLayoutIds
import imageloading.loadImage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logos.parseLogo
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import tracking.trackEvent
import app.resources.DimenResources
import app.resources.DrawableRes
import com.renterio.app.platform.lifecycle.viewBinding

internal class FundingSourceSetupFragment : BaseFragment(FundingLayoutIds.fragment_funding_source_setup) {
    private val navArgs by navArgs<FundingSourceSetupArgs>()
    /**
     * The view model is resolved through Koin with the navigation args passed as a constructor
     * parameter, so it receives the arguments this screen was opened with.
     */
    private val viewModel by viewModel<FundingSourceSetupViewModel> { parametersOf(navArgs) }
    private val binding by viewBinding(FragmentFundingSourceSetupBinding::bind)
    override fun isLockEnabled(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Back press and the toolbar's navigation icon both finish the whole hosting activity
            // instead of popping the nav back stack.
            addBackPressedCallback { activity?.finish() }
            continueButton.setOnClickListener { viewModel.continueTapped() }
            setupUi(toolbar, setupScroll)
            toolbar.setRightClickToolbarListener { viewModel.helpTapped() }
            toolbar.setNavigationOnClickListener { activity?.finish() }

            // Each flow is collected only while the view is at least started.
            val contentFlow = viewModel.stateFlow.map { it.fundingSourceContent }
            val contentOwner = viewLifecycleOwner
            contentOwner.lifecycleScope.launch {
                contentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    contentFlow
                        .distinctUntilChanged()
                        .collect { renderFundingSourceContent(it) }
                }
            }

            val ctaFlow = viewModel.stateFlow.map { it.ctaState }
            val ctaOwner = viewLifecycleOwner
            ctaOwner.lifecycleScope.launch {
                ctaOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ctaFlow
                        .distinctUntilChanged()
                        .collect { ctaState ->
                            continueButton.apply {
                                // Each CtaState maps to one button state; IDLE shows the normal
                                // CTA, LOADING shows the centred spinner.
                                when (ctaState) {
                                    CtaState.IDLE -> setState(PlumMaterialButtonState.CTA_VIEW)
                                    CtaState.LOADING -> setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
                                }
                            }
                        }
                }
            }

            val eventsOwner = viewLifecycleOwner
            eventsOwner.lifecycleScope.launch {
                eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Effects are not deduplicated, so two equal events in a row are each handled.
                    viewModel.effectsFlow.collect { handleEvent(it) }
                }
            }
        }
        // Runs on every onViewCreated, so a recreated view sends the screen event again.
        trackScreen()
    }

    private fun FragmentFundingSourceSetupBinding.renderFundingSourceContent(
        fundingSourceContent: FundingSourceContent,
    ) {
        toolbar.setTitle(fundingSourceContent.title)
        ivBank.loadImage(
            fundingSourceContent.bankLogo.parseLogo(),
            resources.getDimensionPixelSize(DimenResources.dim_96),
            DrawableRes.ic_bank,
            DrawableRes.ic_bank,
        )
        // Fresh adapters are built on every content change. Only the supported list gets a
        // selection callback, so rows in the unsupported list do not report taps.
        supportedAccounts.adapter =
            AccountListAdapter(
                fundingSourceContent.supportedAccounts,
                viewModel::accountSelected
            )
        rvUnsupportedAccounts.adapter =
            AccountListAdapter(fundingSourceContent.unsupportedAccounts)
        // The unsupported header and its list share one flag, so they always show or hide
        // together.
        tvUnsupportedAccount.visibility =
            if (fundingSourceContent.showUnsupported) View.VISIBLE else View.GONE
        rvUnsupportedAccounts.visibility =
            if (fundingSourceContent.showUnsupported) View.VISIBLE else View.GONE
        debitTypeIcon.setImageResource(fundingSourceContent.debitTypeIconRes)
        chooseAccountText.setText(fundingSourceContent.chooseAccountTextRes)
    }

    /**
     * Every message event anchors its toast to the continue button. ErrorEvent carries its own
     * string resource, while SkipEvent and DismissEvent use fixed strings.
     */
    private fun FragmentFundingSourceSetupBinding.handleEvent(event: FundingSourceSetupViewEvent) {
        when (event) {
            is FundingSourceSetupViewEvent.ErrorEvent ->
                showErrorWithOffset(
                    getString(event.stringResource),
                    anchorView = continueButton,
                )

            FundingSourceSetupViewEvent.SkipEvent ->
                showErrorWithOffset(
                    getString(StringResourceIds.completeAllFieldsKey),
                    anchorView = continueButton,
                )

            FundingSourceSetupViewEvent.DismissEvent ->
                showErrorWithOffset(
                    getString(StringResourceIds.fundingSource_setupError),
                    anchorView = continueButton,
                )

            is FundingSourceSetupViewEvent.Navigation.AllDoneEvent -> {
                // The delegate is lazy. Koin resolves the destination with the event's bank name,
                // logo and consent duration only when the next line reads it.
                val destination: NavDeepLinkDestinationSelector by inject {
                    parametersOf(
                        event.bankName,
                        event.bankLogo,
                        event.defaultConsentDuration
                    )
                }
                navigateToDeepLinkWithDefaults(findNavController(), destination)
            }

            // Proceeding finishes the activity rather than navigating within this graph.
            FundingSourceSetupViewEvent.Navigation.ProceedEvent -> activity?.finish()
            // Despite its name, CompleteEvent opens the help sheet.
            FundingSourceSetupViewEvent.Navigation.CompleteEvent ->
                root.context?.let { context -> HelpSheetLauncher.show(context) }
        }
    }

    private fun trackScreen() {
        // Reads the flag's value once at call time; later changes do not update the tracked
        // properties.
        val isRegistrationCompleted = viewModel.registrationCompleteFlag.value
        val screenParams =
            listOf(
                FundingSourceSetupScreenPagesProperties.NO_ERROR,
                LinkingScreenSourceProperties.forManageAccounts(
                    isRegistrationCompleted
                )
            )
        // The event goes out with two properties: a fixed NO_ERROR page value and a source derived
        // from the registration flag.
        viewModel.analytics.trackEvent(FundingSourceSetupEvent, screenParams)
    }
}
