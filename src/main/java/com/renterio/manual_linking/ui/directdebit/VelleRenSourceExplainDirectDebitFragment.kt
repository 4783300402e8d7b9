/*
 * Shows the direct debit explanation step of a manual funding-source flow, filling in bank,
 * account and footer details from a view model shared across the navigation graph. onViewCreated
 * wires the toolbar and continue button to view model calls, then starts two collectors tied to
 * the view lifecycle. One collector renders each state into the binding, and the other reacts to
 * one-off effects by opening URLs or navigating to the success screen. User actions only notify
 * the view model, and any screen change comes back through those flows. An onboarding-screen
 * analytics event is tracked each time the view is created.
 */
package com.renterio.manual_linking.ui.directdebit

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.resources.AttrResources
import coil.load
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.manual_linking.databinding.FragmentVelleRenSourceExplainDirectDebitBinding
import com.renterio.manual_linking.ui.VelleRenSourceViewModel
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents.Events
import com.renterio.manual_linking.ui.analytics.VelleRenSourceEvents.Pages
import com.renterio.manual_linking.ui.details.PaymentSchema
import com.renterio.platform.view.BaseFragment
import images.toImageUrl
import kotlinx.coroutines.launch
import app.velleren.VelleRenIds
import app.velleren.VelleRenLayoutIds
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import app.ui.toolbar.UiHelper
import transformations.SvgTransformation
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import kotlin.LazyThreadSafetyMode

class VelleRenSourceExplainDirectDebitFragment :
    BaseFragment(fragmentLayout = VelleRenLayoutIds.fragment_manual_funding_source_explain_direct_debit) {

    private val binding by viewBinding(FragmentVelleRenSourceExplainDirectDebitBinding::bind)
    override fun isLockEnabled(): Boolean = false

    /**
     * Scoped to the navigation graph, so fragments in that graph that request it this way share
     * one instance, and its state outlives this fragment's view.
     */
    private val viewModel by koinNavGraphViewModel<VelleRenSourceViewModel>(
        navGraphId = VelleRenIds.nav_graph_manual_funding_source,
    )

    /**
     * Resolved lazily with this fragment as its parameter, and used only to open the URLs carried
     * by effects.
     */
    private val snackbarHelper: CustomTabsLauncher by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addDefaultBackAction()
        binding.toolbar.setRightClickToolbarListener { handleDismissAction() }
        UiHelper.setupToolbar(binding.toolbar, binding.parentScrollView)

        binding.continueButton.setOnClickListener { handleContinueClicked() }

        val directDebitEvents = viewModel.directDebitEvents
        val eventsOwner = viewLifecycleOwner
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed,
        // so handleEvent never runs without a view.
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                directDebitEvents.collect { handleEvent(it) }
            }
        }

        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted state is rendered in full, overwriting the fields set by the
                // previous emission.
                viewModel.directDebitState.collect { handleState(it, binding) }
            }
        }

        viewModel.analyticsUseCase.track(
            event = Events.ONBOARDING_SCREEN,
            params = mutableListOf<EventParameter>(Pages.DIRECT_DEBIT),
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
    }

    /**
     * LearnMore and UnsupportedFeatures both open their URL through the launcher, and Dismiss
     * navigates to the success screen.
     */
    private fun handleEvent(effect: ExplainDirectDebitEffect) {
        when (effect) {
            is ExplainDirectDebitEffect.Navigation.LearnMore -> {
                snackbarHelper.openUrl(effect.url)
            }

            ExplainDirectDebitEffect.Navigation.Dismiss -> {
                findNavController().navigate(
                    VelleRenSourceExplainDirectDebitFragmentDirections.toSuccessScreen(),
                )
            }

            is ExplainDirectDebitEffect.Navigation.UnsupportedFeatures -> {
                snackbarHelper.openUrl(effect.url)
            }
        }
    }

    private fun handleState(
        state: ExplainDirectDebitState,
        binding: FragmentVelleRenSourceExplainDirectDebitBinding,
    ) {
        // Only a non-blank logo is loaded. Visibility switches to the logo only on a successful
        // load, so with no logo or a failed load the views keep whatever visibility they already
        // had.
        state.institutionDetails?.logo?.takeIf { it.isNotBlank() }?.let {
            binding.ivVelleRenSourceInstitutionLogo.load(it.toImageUrl()) {
                crossfade(false)
                transformations(
                    SvgTransformation(),
                )
                listener(onSuccess = { _, _ ->
                    updateLogoVisibility(binding, true)
                })
            }
        }

        binding.bankName.text = state.institutionDetails?.displayName
        binding.title.text = state.headerViewState.title
        binding.subtitle.text = state.headerViewState.subtitle
        binding.consentText.text = state.headerViewState.consent
        binding.unsupportedFeaturesDisclaimer.apply {
            // The disclaimer is shown only for BACS and hidden for SEPA and any other schema.
            isVisible = state.paymentSchema == PaymentSchema.BACS
        }
        val context = binding.context
        // The placeholder string is inserted into the disclaimer format. The same placeholder
        // resource is used again below as the link text, so the span made clickable is exactly the
        // inserted text, and tapping it reaches handleClickableText.
        val text = context.getString(
            StringResourceIds.velleRenSource_unsupportedFeaturesDisclaimer,
            context.getString(
                StringResourceIds.velleRenSource_unsupportedFeaturesDisclaimer_placeholder,
            ),
        )

        binding.unsupportedFeaturesDisclaimer.text = text
        // Makes the placeholder part of the disclaimer clickable
        binding.unsupportedFeaturesDisclaimer.setClickableLinks(
            linkTextColor =
            binding.context.resolveDataValue(
                ThemeAttrs.colorPrimary,
            ),
            linkHighlightColor =
            binding.context.resolveDataValue(
                AttrResources.disableBackgroundColor,
            ),
            Pair(
                getString(
                    StringResourceIds.velleRenSource_unsupportedFeaturesDisclaimer_placeholder,
                ),
                { handleClickableText() },
            ),
        )

        binding.ibanOrAccountNumber.apply {
            // SEPA shows the IBAN and BACS the account number. For any other schema the text is
            // left unchanged from the previous state or the layout.
            if (state.paymentSchema == PaymentSchema.SEPA) {
                text = state.velleRenSourceInfoViewState.iban
            } else if (state.paymentSchema == PaymentSchema.BACS) {
                text = state.velleRenSourceInfoViewState.accountNumber
            }
        }
        binding.name.text = state.velleRenSourceInfoViewState.name

        // The footer logo uses a crossfade and no transformations, unlike the institution logo,
        // which goes through SvgTransformation.
        binding.ivDebit.load(state.footer.logoUrl) {
            crossfade(true)
            transformations()
        }
        binding.footer.text = state.footer.title
    }

    private fun updateLogoVisibility(
        binding: FragmentVelleRenSourceExplainDirectDebitBinding,
        isPsd2Supported: Boolean,
    ) {
        // The two views swap, so true shows the logo and hides the emoji. isInvisible keeps both
        // views' space in the layout, so the row does not shift when they swap.
        binding.ivVelleRenSourceInstitutionLogo.isInvisible = !isPsd2Supported
        binding.etvVelleRenSourceInstitutionEmoji.isInvisible = isPsd2Supported
    }

    /**
     * Each handler only forwards the action to the view model, and any resulting navigation
     * arrives later as an effect in handleEvent.
     */
    private fun handleContinueClicked() {
        viewModel.onContinueClicked()
    }

    private fun handleDismissAction() {
        viewModel.onDismissClicked()
    }

    private fun handleClickableText() {
        viewModel.onUnsupportedFeaturesClicked()
    }
}
