package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.net.Uri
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
import com.renterio.sipp.databinding.FragmentSippOnBoardingLastBitsOfLegalStuffBinding
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ColorResources
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import app.ui.toolbar.UiHelper
import app.transferin.viewmodel.TransferInViewModel
import app.ui.util.CustomTabsLauncher
import app.ui.util.gone
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.viewBinding

class LastBitsOfLegalStuffFragment :
    BaseFragment(R.layout.fragment_sipp_on_boarding_last_bits_of_legal_stuff) {

    private val binding by viewBinding(FragmentSippOnBoardingLastBitsOfLegalStuffBinding::bind)
    private val navArgs: LastBitsOfLegalStuffFragmentArgs by navArgs()
    /**
     * The view model is built with this screen's navigation arguments, so the args are read when
     * the view model is first touched.
     */
    private val viewModel by viewModel<LastBitsOfLegalStuffViewModel> { parametersOf(navArgs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated so that a signature result from the
        // signature screen is delivered once this fragment is started again. The request key here
        // and the bundle key "result" must match the keys the sending screen uses.
        setFragmentResultListener(
            requestKey = "signature_result",
            listener = { _, result ->
                result?.let {
                    // A null Uri is passed on unchanged, so setSignature receives null when the
                    // bundle has no usable value under "result".
                    val signatureUri = result.getParcelable<Uri?>("result")
                    viewModel.setSignature(signatureUri)
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.setToolbarViews(binding.toolbar, binding.scrollContent)

        // This runs on every view creation, so coming back to this screen from the back stack
        // tracks the screen event again.
        viewModel.analyticsTracker.trackEvent(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.MORE_LEGAL_STUFF),
        )

        // Events are collected only while the view is at least STARTED. Collection stops when the
        // view stops, so navigation never runs against a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        ContinueAction -> findNavController().navigateUp()

                        BackAction -> HelpSheetLauncher.show(requireContext())

                        DismissAction -> findNavController().navigate(
                            LastBitsOfLegalStuffFragmentDirections
                                .actionSippLastBitsOfLegalStuffFragmentToSignatureFragment(),
                        )

                        is OpenBrowserAction -> {
                            val url =
                                event.link
                            // The delegate is created each time this event arrives and resolves on
                            // first use below, so each launcher gets the activity that is current
                            // at that moment.
                            val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }
                            customTabsLauncher.open(
                                url,
                                color =
                                    context?.resolveDataValue(
                                        themeAttr = ThemeAttrs.colorPrimary,
                                    ),
                            )
                        }

                        is NextStepAction -> {
                            // The onboarding id and step come from the event itself, not from this
                            // screen's arguments.
                            findNavController().navigate(
                                LastBitsOfLegalStuffFragmentDirections
                                    .actionToOnBoardingIntermediateFragment(
                                        onBoardingId =
                                            event.onBoardingId,
                                        stepDetails =
                                            event.onBoardingStep,
                                    ),
                            )
                        }

                        // This branch only shows an error snackbar and does not navigate.
                        LastBitsAction.Confirm -> {
                            SnackBarUtils.showErrorWithOffset(
                                fragment =
                                    this@LastBitsOfLegalStuffFragment,
                                message =
                                    getString(
                                        StringResourceIds.failureSubtitleStatusKey,
                                    ),
                            )
                        }

                        OpenLinkAction -> {
                            findNavController().navigate(
                                LastBitsOfLegalStuffFragmentDirections
                                    .actionSippLastBitsOfLegalStuffFragmentToTransferInSuccessFragment(),
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state emission rebinds the whole screen. Subtitles, switch states, the fund
                // adapter and every listener are replaced, so anything set here must be safe to
                // repeat.
                viewModel.state.collect { state ->
                    with(binding) {
                        // When bound from state, each subtitle uses the brand colours and always
                        // carries its document link, whatever its switch position.
                        keyFeaturesRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(StringResourceIds.lastBitsOfLegalStuff_sippKeyFeaturesDocument),
                                ),
                            color = ColorResources.brand_light,
                            linkColor = ColorResources.smoke_light,
                            linkStrings =
                                arrayOf(
                                    getString(
                                        StringResourceIds.lastBitsOfLegalStuff_sippKeyFeaturesDocument,
                                    ) to { viewModel.onKeyFeaturesDocClicked() },
                                ),
                        )
                        // On the first emission the switch listeners below are not yet attached
                        // when this runs.
                        keyFeaturesRow.setSwitchState(state.keyFeatureDocumentChecked)

                        transfersRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(StringResourceIds.lastBitsOfLegalStuff_sippTransferDeclaration),
                                ),
                            color = ColorResources.brand_light,
                            linkColor = ColorResources.smoke_light,
                            linkStrings =
                                arrayOf(
                                    getString(
                                        StringResourceIds.lastBitsOfLegalStuff_sippTransferDeclaration,
                                    ) to { viewModel.onTransfersDocClicked() },
                                ),
                        )
                        transfersRow.setSwitchState(state.transferDeclarationDocumentChecked)

                        termsRow.setMenuSubtitleWithLinks(
                            text =
                                getString(
                                    StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                    getString(StringResourceIds.lastBitsOfLegalStuff_termsAndConditions),
                                ),
                            color = ColorResources.brand_light,
                            linkColor = ColorResources.smoke_light,
                            linkStrings =
                                arrayOf(
                                    getString(
                                        StringResourceIds.lastBitsOfLegalStuff_termsAndConditions,
                                    ) to { viewModel.onTermsDocClicked() },
                                ),
                        )
                        termsRow.setSwitchState(state.termsAndConditionsChecked)

                        // A null signature leaves the image and the tap-to-sign prompt as they
                        // were. Once hidden, the prompt is not shown again by this block.
                        state.signature?.let {
                            image.setImageBitmap(it)
                            tvTapToSignPrompt.gone()
                        }

                        // The loading state and the enabled flag are set separately, so the button
                        // can show the loader while still enabled if state allows it.
                        openAccountButton.run {
                            if (state.isLoading) {
                                setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                            } else {
                                setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            }
                            isEnabled = state.openMyAccountEnabled
                        }

                        // An empty fund list hides both the KII heading and its list.
                        if (state.selectedFunds.isEmpty()) {
                            rvKiiDocuments.gone()
                            tvKiiDocument.gone()
                        } else {
                            // A new adapter is built on every emission, and fund checks and link
                            // taps go straight to the view model.
                            rvKiiDocuments.adapter =
                                LegalStuffFundAdapter(
                                    list =
                                        state.selectedFunds,
                                    selectFund =
                                        viewModel::onFundDocumentChecked,
                                    onKIIClicked =
                                        viewModel::onFundDocumentLinkClicked,
                                )
                        }

                        signatureContainer.setOnClickListener {
                            viewModel.onSignatureClicked()
                        }

                        toolbar.setNavigationOnClickListener {
                            viewModel.onBackClicked()
                        }
                        toolbar.setRightClickToolbarListener {
                            viewModel.onHelpClicked()
                        }

                        // On a toggle the subtitle switches to the critical colour. When turned
                        // off it shows the plain "read the document" text with no link. When
                        // turned on it keeps the link to the key features document.
                        keyFeaturesRow.setFunSwitchListener { isSelected ->
                            keyFeaturesRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(StringResourceIds.lastBitsOfLegalStuff_sippKeyFeaturesDocument),
                                        )
                                    } else {
                                        getString(StringResourceIds.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                color = ColorResources.critical_light,
                                linkColor = ColorResources.critical_light,
                                linkStrings =
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                StringResourceIds.lastBitsOfLegalStuff_sippKeyFeaturesDocument,
                                            ) to
                                                {
                                                    viewModel.onKeyFeaturesDocClicked()
                                                },
                                        )
                                    } else {
                                        emptyArray()
                                    },
                            )
                            // The new check value must be recorded before updateSubmitEnabled
                            // runs, or the button state would be worked out from the old value.
                            viewModel.onKeyFeatureDocumentChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        }

                        // This follows the same pattern as the key features row, for the transfer
                        // declaration.
                        transfersRow.setFunSwitchListener { isSelected ->
                            transfersRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(StringResourceIds.lastBitsOfLegalStuff_sippTransferDeclaration),
                                        )
                                    } else {
                                        getString(StringResourceIds.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                color = ColorResources.critical_light,
                                linkColor = ColorResources.critical_light,
                                linkStrings =
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                StringResourceIds.lastBitsOfLegalStuff_sippTransferDeclaration,
                                            ) to
                                                {
                                                    viewModel.onTransfersDocClicked()
                                                },
                                        )
                                    } else {
                                        emptyArray()
                                    },
                            )
                            // This is recorded first so that updateSubmitEnabled sees the new
                            // transfer declaration value.
                            viewModel.onTransferDeclarationDocumentChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        }

                        // This follows the same pattern as the key features row, for the terms and
                        // conditions.
                        termsRow.setFunSwitchListener { isSelected ->
                            termsRow.setMenuSubtitleWithLinks(
                                text =
                                    if (isSelected) {
                                        getString(
                                            StringResourceIds.lastBitsOfLegalStuff_iHaveReadAndAgreeTo,
                                            getString(StringResourceIds.lastBitsOfLegalStuff_termsAndConditions),
                                        )
                                    } else {
                                        getString(StringResourceIds.lastBitsOfLegalStuff_iHaveReadTheDocument)
                                    },
                                color = ColorResources.critical_light,
                                linkColor = ColorResources.critical_light,
                                linkStrings =
                                    if (isSelected) {
                                        arrayOf(
                                            getString(
                                                StringResourceIds.lastBitsOfLegalStuff_termsAndConditions,
                                            ) to
                                                {
                                                    viewModel.onTermsDocClicked()
                                                },
                                        )
                                    } else {
                                        emptyArray()
                                    },
                            )
                            // This is recorded first so that updateSubmitEnabled sees the new
                            // terms value.
                            viewModel.onTermsAndConditionsChecked(isSelected)
                            viewModel.updateSubmitEnabled()
                        }

                        openAccountButton.setOnClickListener {
                            viewModel.onOpenMyAccountConfirmClicked()
                        }
                    }
                }
            }
        }
    }

    private val navGraphViewModel by navGraphViewModels<TransferInViewModel>(R.id.nav_graph_sipp_on_boarding)
}
