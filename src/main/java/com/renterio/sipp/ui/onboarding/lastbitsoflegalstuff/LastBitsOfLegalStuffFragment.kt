/*
 * Runs the final legal-consent step of onboarding, with three agreement switches, optional
 * per-fund documents, a signature preview and the button that opens the account. Koin builds the
 * view model from the navigation arguments. Two coroutines then follow it while the view is at
 * least STARTED: one draws the screen from its state, the other reacts to its one-off events.
 * Input goes the other way, as switch toggles, link taps and clicks call view-model methods that
 * lead to new state or new events. The signature comes back through a fragment result listener,
 * which is registered before the view exists.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.SippLegalStuffBinding
import app.res.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ColorResources
import app.resources2.AppStrings
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import app.ui.toolbar.UiHelper
import app.transferin.viewmodel.TransferInViewModel
import app.ui.util.CustomTabsLauncher
import app.ui.util.gone
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * The layout is inflated through the BaseFragment constructor, and the binding below is bound to
 * that view.
 */
class LastBitsOfLegalStuffFragment :
    BaseFragment(R.layout.fragment_sipp_on_boarding_last_bits_of_legal_stuff) {

    /**
     * Uses SippLegalStuffBinding::bind on the layout given to the constructor, so its views are
     * the ones from fragment_sipp_on_boarding_last_bits_of_legal_stuff.
     */
    private val binding by viewBinding(SippLegalStuffBinding::bind)
    /**
     * Reads onBoardingId and stepDetails from the fragment's arguments on first access; the
     * navArgs delegate throws if the arguments are missing.
     */
    internal val navArgs: LastBitsOfLegalStuffFragmentArgs by navArgs()
    /**
     * Koin passes onBoardingId, then stepDetails, as parameters. They only count when the view
     * model is first created, so a recreated fragment gets the existing instance, which still
     * holds its original arguments.
     */
    internal val viewModel by viewModel<LastBitsOfLegalStuffViewModel> { parametersOf(navArgs.onBoardingId, navArgs.stepDetails) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated so that a signature result from the
        // signature screen is delivered once this fragment is started again.
        setFragmentResultListener("signature_result", SignatureResultHandler(this))
    }

    /**
     * Everything here runs again each time the view is recreated, for example on return from the
     * back stack. The collectors and listeners are therefore set up per view, not per fragment.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.setupToolbar(binding.toolbar, binding.scrollContent)

        // Placed in onViewCreated, so the screen event fires once per view creation, not once per
        // fragment instance.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.MORE_LEGAL_STUFF),
        )

        // Event collector. repeatOnLifecycle cancels collection when the view drops below STARTED
        // and restarts it on return, so none of the navigation below runs while the view is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        // ContinueAction pops this screen off the back stack; it does not move
                        // forward.
                        ContinueAction.instance -> findNavController().navigateUp()

                        // BackAction opens the help sheet.
                        BackAction.instance -> HelpSheetLauncher.show(requireContext())

                        // DismissAction opens the signature screen, whose result comes back
                        // through the signature_result listener registered in onCreate.
                        DismissAction.instance -> findNavController().navigate(
                            ActionOnlyNavDirections(ViewIds.action_sippLastBitsOfLegalStuffFragment_to_signatureFragment),
                        )

                        is OpenBrowserAction -> {
                            // The link carried by the event is opened in a custom tab.
                            val url =
                                event.link
                            // Resolved on each event, with the current activity as its Koin
                            // parameter.
                            val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }
                            // The tab is tinted with the theme's colorPrimary value; if the
                            // fragment has no context, the colour passed is null.
                            customTabsLauncher.openUrl(
                                url,
                                color =
                                    context?.resolveDataValue(
                                        ThemeAttrs.colorPrimary,
                                    ),
                            )
                        }

                        is NextStepAction -> {
                            // Goes on to the intermediate onboarding screen. The id and step come
                            // from the event, not from this screen's own navArgs, so the view
                            // model decides which step is next.
                            findNavController().navigate(
                                LastBitsOfLegalStuffFragmentDirections
                                    .ActionToOnBoardingIntermediateFragment(
                                        onBoardingId =
                                            event.onBoardingId,
                                        stepDetails =
                                            event.onBoardingStep,
                                    ),
                            )
                        }

                        // LastBitsAction.Confirm shows an error snackbar with the failure subtitle
                        // string. It does not navigate.
                        LastBitsAction.Confirm.instance -> {
                            SnackBarUtils.showErrorWithOffset(
                                fragment =
                                    this@LastBitsOfLegalStuffFragment,
                                message =
                                    getString(
                                        StringResourceIds.failureSubtitleStatusKey,
                                    ),
                            )
                        }

                        // OpenLinkAction navigates to the transfer-in success screen.
                        OpenLinkAction.instance -> {
                            findNavController().navigate(
                                ActionOnlyNavDirections(ViewIds.action_sippLastBitsOfLegalStuffFragment_to_transferInSuccessFragment),
                            )
                        }
                    }
                }
            }
        }

        // State collector. Each emission redraws every row, the signature, the button and the fund
        // list, and installs every listener again. This block is therefore the one place the
        // screen's look is set from state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    with(binding) {
                        // Each subtitle fills the shared "read and agree to" format with the
                        // document name. The same name goes in as the link phrase, paired with its
                        // view-model handler. Brand and smoke are the normal colours here, unlike
                        // the critical colours used after a toggle.
                        keyFeaturesRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(AppStrings.lastBitsOfLegalStuff_sippKeyFeaturesDocument),
                                ),
                            ColorResources.brand_light,
                            ColorResources.smoke_light,
                            *
                                arrayOf(
                                    getString(
                                        AppStrings.lastBitsOfLegalStuff_sippKeyFeaturesDocument,
                                    ) to { viewModel.onKeyFeaturesLinkClicked() },
                                ),
                        )
                        // The switch mirrors the view model's flag for this document, so a redraw
                        // restores it after the view is recreated.
                        keyFeaturesRow.setSwitchState(state.keyFeatureDocumentChecked)

                        // Same subtitle and switch pattern as the key-features row, for the
                        // transfer declaration.
                        transfersRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(AppStrings.lastBitsOfLegalStuff_sippTransferDeclaration),
                                ),
                            ColorResources.brand_light,
                            ColorResources.smoke_light,
                            *
                                arrayOf(
                                    getString(
                                        AppStrings.lastBitsOfLegalStuff_sippTransferDeclaration,
                                    ) to { viewModel.onTransfersDeclarationLinkClicked() },
                                ),
                        )
                        transfersRow.setSwitchState(state.transferDeclarationDocumentChecked)

                        // Same pattern again, for the terms and conditions.
                        termsRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(AppStrings.lastBitsOfLegalStuff_termsAndConditions),
                                ),
                            ColorResources.brand_light,
                            ColorResources.smoke_light,
                            *
                                arrayOf(
                                    getString(
                                        AppStrings.lastBitsOfLegalStuff_termsAndConditions,
                                    ) to { viewModel.onTermsAndConditionsLinkClicked() },
                                ),
                        )
                        termsRow.setSwitchState(state.termsAndConditionsChecked)

                        // Only a non-null signature changes the UI, with the bitmap replacing the
                        // sign prompt. A null signature leaves the image and prompt as they
                        // already were.
                        state.signature?.let {
                            image.setImageBitmap(it)
                            signPrompt.gone()
                        }

                        // Loading shows the centred loading state, and otherwise the
                        // call-to-action. Whether the button is enabled is set separately from
                        // openMyAccountEnabled, whatever the loading flag is.
                        openAccountButton.run {
                            if (state.isLoading) {
                                setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                            } else {
                                setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            }
                            isEnabled = state.openMyAccountEnabled
                        }

                        // With no selected funds, both the list and its heading are hidden.
                        // Otherwise both are shown, and a new adapter is built from the current
                        // funds on every emission. Its switch and link callbacks go straight to
                        // the view model.
                        if (state.selectedFunds.isEmpty()) {
                            kiiDocumentsList.gone()
                            kiiDocumentText.gone()
                        } else {
                            kiiDocumentsList.visibility = View.VISIBLE
                            kiiDocumentText.visibility = View.VISIBLE
                            kiiDocumentsList.adapter =
                                LegalStuffFundAdapter(
                                    funds =
                                        state.selectedFunds,
                                    onFundSwitchSelected =
                                        viewModel::onFundDocumentChecked,
                                    onFundLinkSelected =
                                        viewModel::onFundDocumentLinkClicked,
                                )
                        }

                        // The signature container and the toolbar navigation button both use
                        // ButtonClickListener, told apart only by the integer passed in.
                        signatureContainer.setOnClickListener(ButtonClickListener(viewModel, 0))

                        toolbar.setNavigationOnClickListener(ButtonClickListener(viewModel, 1))
                        // The toolbar's right-hand action goes through HelpClickListener.
                        toolbar.setRightClickToolbarListener(HelpClickListener(viewModel))

                        // On a toggle the subtitle is rewritten in the critical colour. When the
                        // switch is on, it shows the agree text with its link; when off, the plain
                        // "read the document" text with no link pairs. The critical colouring
                        // stays until the next state emission redraws the row in brand and smoke.
                        keyFeaturesRow.setFunSwitchListener(switchListener { isSelected ->
                            keyFeaturesRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(AppStrings.lastBitsOfLegalStuff_sippKeyFeaturesDocument),
                                        )
                                    } else {
                                        getString(AppStrings.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                ColorResources.critical_light,
                                ColorResources.critical_light,
                                *
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                AppStrings.lastBitsOfLegalStuff_sippKeyFeaturesDocument,
                                            ) to
                                                {
                                                    viewModel.onKeyFeaturesLinkClicked()
                                                },
                                        )
                                    } else {
                                        // Switched off, no link pairs are passed at all.
                                        emptyArray()
                                    },
                            )
                            // Stores the flag first, so that the submit check below runs after the
                            // view model holds the new value.
                            viewModel.onKeyFeatureDocumentChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        })

                        // Same toggle handling as the key-features row, for the transfer
                        // declaration, updating its own flag before the submit check.
                        transfersRow.setFunSwitchListener(switchListener { isSelected ->
                            transfersRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(AppStrings.lastBitsOfLegalStuff_sippTransferDeclaration),
                                        )
                                    } else {
                                        getString(AppStrings.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                ColorResources.critical_light,
                                ColorResources.critical_light,
                                *
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                AppStrings.lastBitsOfLegalStuff_sippTransferDeclaration,
                                            ) to
                                                {
                                                    viewModel.onTransfersDeclarationLinkClicked()
                                                },
                                        )
                                    } else {
                                        emptyArray()
                                    },
                            )
                            viewModel.onTransferDeclarationDocumentChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        })

                        // Same toggle handling again, for the terms and conditions row.
                        termsRow.setFunSwitchListener(switchListener { isSelected ->
                            termsRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            AppStrings.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(AppStrings.lastBitsOfLegalStuff_termsAndConditions),
                                        )
                                    } else {
                                        getString(AppStrings.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                ColorResources.critical_light,
                                ColorResources.critical_light,
                                *
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                AppStrings.lastBitsOfLegalStuff_termsAndConditions,
                                            ) to
                                                {
                                                    viewModel.onTermsAndConditionsLinkClicked()
                                                },
                                        )
                                    } else {
                                        emptyArray()
                                    },
                            )
                            viewModel.onTermsAndConditionsChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        })

                        // Clicks on open account are handled by OpenAccountClickListener, which
                        // receives this fragment and the current binding.
                        openAccountButton.setOnClickListener(OpenAccountClickListener(this@LastBitsOfLegalStuffFragment, binding))
                    }
                }
            }
        }
    }

    /** A row's switch listener that hands on whether the switch is now on. */
    private fun switchListener(onSwitched: (Boolean) -> Unit) = object : PlumMenuRow.FunSwitchListener {
        // onChecked maps to true and onUnchecked to false, so each row's handler deals with a
        // single boolean.
        override fun onChecked() = onSwitched(true)
        override fun onUnchecked() = onSwitched(false)
    }

    /**
     * Scoped to the back-stack entry of nav_graph_sipp_on_boarding, so any fragment in that graph
     * that asks for it gets the same instance, and it outlives this screen. Accessing it when that
     * graph is not on the back stack throws.
     */
    internal val navGraphViewModel by navGraphViewModels<TransferInViewModel>(R.id.nav_graph_sipp_on_boarding)
}
