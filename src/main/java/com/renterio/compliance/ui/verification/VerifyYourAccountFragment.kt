package com.renterio.compliance.ui.verification

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.R
import com.renterio.compliance.databinding.FragmentVerifyYourAccountBinding
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.compliance.ui.poAddress.AddressFileResult
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.DrawableRes
import kyc.setuplater.SetupLaterVisibilityChecker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import uiextensions.gone
import uiextensions.invisible
import uiextensions.resolveDataValue
import uiextensions.resolveValue
import com.renterio.app.platform.lifecycle.viewBinding

class VerifyYourAccountFragment :
    BaseFragment(R.layout.fragment_verify_your_account) {

    /**
     * The lambda runs only when the ViewModel is first created, after the fragment arguments are
     * available, so the lazy navArgs can be declared below it.
     */
    private val viewModel: VerifyYourAccountViewModel by viewModel { parametersOf(navArgs) }

    private val binding by viewBinding(FragmentVerifyYourAccountBinding::bind)

    private val navArgs: VerifyYourAccountFragmentArgs by navArgs()

    private val complianceIxsafenUtil: ComplianceIxsafenUtil by inject()

    private val kycHelper: SetupLaterVisibilityChecker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        setupObservers()

        // Features with no mapping leave source null, and the "source" key is then left out of the
        // event.
        val source = when (KycFeatureType.toKycFeatureType(viewModel.feature)) {
            KycFeatureType.CARD -> KycAnalytics.Sources.CARD
            KycFeatureType.STOCKS -> KycAnalytics.Sources.STOCKS
            KycFeatureType.CRYPTO -> KycAnalytics.Sources.CRYPTO
            KycFeatureType.MMF -> KycAnalytics.Sources.MONEY_MARKET_FUND
            else -> null
        }

        val params = mutableMapOf<String, String>(
            "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
        )

        source?.let {
            params.put("source", it.value)
        }

        viewModel.analyticsTracker.track(KycAnalytics.Events.KYC_SCREEN, params.toMap())

        val setUpLaterText = getString(StringResourceIds.kyc_setUpLaterText)
        val appendedText = getString(
            StringResourceIds.kyc_dontHaveDocumentsText,
            setUpLaterText
        )

        val spannableText = SpannableString.valueOf(appendedText)
        // The formatted string must contain setUpLaterText, or indexOf returns -1 and setSpan
        // rejects the negative start. If the text starts at 14 and is 12 chars long, range is
        // 14..26, and setSpan treats 26 as an exclusive end, so the span covers exactly those 12
        // chars.
        val startIndex = appendedText.indexOf(setUpLaterText)
        val range = startIndex..(startIndex + setUpLaterText.length)

        spannableText.setSpan(
            TextAppearanceSpan(
                binding.tvSetUpLaterSpannableText.context,
                requireContext().resolveValue(ThemeAttrs.textAppearanceSubtitle2)
            ),
            range.first,
            range.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            ForegroundColorSpan(
                binding.tvSetUpLaterSpannableText.context.resolveDataValue(ThemeAttrs.colorPrimary)
            ),
            range.first,
            range.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvSetUpLaterSpannableText.text = spannableText
        binding.tvSetUpLaterSpannableText.setOnClickListener {
            // Built again on each tap, with the same keys as the screen event, for the
            // skip-and-close tracking.
            val params = mutableMapOf<String, Any>(
                "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
            )

            source?.let {
                params.put("source", it.value)
            }
            kycHelper.skipAndCloseKyc(
                findNavController(),
                navArgs.appFeatureType,
                params.toMap()
            )
        }

        // Photo and file results use the same "file_info" bundle shape, so both keys share one
        // handler.
        setFragmentResultListener("request_code_photo") { _, bundle ->
            handleFileInfo(bundle)
        }

        setFragmentResultListener("request_code_file") { _, bundle ->
            handleFileInfo(bundle)
        }
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Going through the back dispatcher lets any registered back callbacks run, unlike
        // navigateUp on the navigation icon.
        binding.toolbar.setRightClickToolbarListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.idRow.setOnClickListener {
            viewModel.onIdRowClicked()
        }

        binding.poaRow.setOnClickListener {
            viewModel.onPoaRowClicked()
        }

        binding.idVideoRow.setOnClickListener {
            viewModel.onVideoIdRowClicked()
        }

        binding.pmbUpload.setOnClickListener {
            viewModel.onUploadButtonClicked()
        }
    }

    private fun setupObservers() {
        viewModel.uiEvents.observe(viewLifecycleOwner, ::observeViewEffects)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::observeState)

        if (viewModel.isCombinedFlow) {
            // Restore the row states saved earlier; without them, poll the KYC status instead
            val poaState = viewModel.savedState.get<VerifyYourAccountView.PoAVerify>("poa_state")
            val idState = viewModel.savedState.get<VerifyYourAccountView.IDVerify>("poid_state")
            val videoIdState = viewModel.savedState.get<VerifyYourAccountView.IdVideoVerify>("poid_video_state")

            // A saved video state alone does not count as restorable state; with neither ID nor
            // PoA saved, the KYC status is polled instead.
            if (idState != null || poaState != null) {
                if (poaState != null) {
                    viewModel.poAVerify = poaState
                }
                if (idState != null) {
                    viewModel.idVerify = idState
                }
                if (videoIdState != null) {
                    viewModel.idVideoVerify = videoIdState
                }
            } else {
                viewModel.pollingKycStatusUseCase(
                    PollingKycStatusUseCase.Params(
                        KycFeatureType.toKycFeatureType(viewModel.feature)
                    ),
                    viewModel.viewModelScope,
                    viewModel::handleKycStatus
                )
            }
        } else {
            // The non-combined flow has no saved row states, so it always starts by fetching a
            // token.
            viewModel.tokenUseCase(
                viewModel.viewModelScope,
                viewModel::handleToken
            )
        }
    }

    /**
     * requestCode is ignored, so every activity result goes to the Ixsafen handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        complianceIxsafenUtil.handleResult(
            resultCode,
            data
        ) { state ->
            viewModel.handleIxsafenResult(state)
        }
    }

    /**
     * Only loading effects are handled here. Every other effect is ignored by this fragment.
     */
    private fun observeViewEffects(viewEffect: VerifyYourAccountView) {
        when (viewEffect) {
            VerifyYourAccountView.ShowLoading -> setUploadButtonLoading(true)
            VerifyYourAccountView.RemoveLoading -> setUploadButtonLoading(false)
            else -> Unit
        }
    }

    private fun observeState(
        stateView: VerifyYourAccountViewState
    ) {
        when (stateView) {
            is VerifyYourAccountViewState.ReadyToVerifyState -> {
                styleMenuLeftIcon(stateView.menuRow, stateView.iconId)
            }
            is VerifyYourAccountViewState.IdReadyToShowState -> {
                showIdReady(stateView.menuRow)
            }
            is VerifyYourAccountViewState.PoAReadyToShowState -> {
                showPoaReady(stateView.menuRow)
            }
            is VerifyYourAccountViewState.PoAFileUploadState -> {
                showUploadedFile(stateView.menuRow, stateView.fileName)
            }
            is VerifyYourAccountViewState.InProgressState -> {
                showInProgress(stateView.menuRow)
            }
            is VerifyYourAccountViewState.NotSupportedState -> {
                showUnableToVerify(stateView.menuRow)
            }
            is VerifyYourAccountViewState.ReadyToShowIdVideoState -> {
                // The video-ready state reuses the in-progress look.
                showInProgress(stateView.menuRow)
            }
        }
    }

    private fun setUploadButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pmbUpload.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
        } else {
            binding.pmbUpload.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }

    private fun handleFileInfo(bundle: Bundle) {
        // A missing "file_info" entry, or one of another type, gives a null result and leaves
        // every row unchanged.
        val fileResult = (bundle.getSerializable("file_info") as? AddressFileResult)
        val uri = fileResult?.uri
        val docType = fileResult?.documentType

        if (uri != null) {
            viewModel.addressToken = uri
            viewModel.poAVerify = VerifyYourAccountView.PoAVerify.ReadyToUploadState
            if (viewModel.isCombinedFlow) {
                // Only the combined flow restores "poa_state" on re-entry, so only it saves. The
                // new address token and PoA state are set first so that the save includes them.
                viewModel.saveStates()
            }
            // Called last, after the token and PoA state are updated, so the ready check sees the
            // new values.
            viewModel.updateReadyState()
        }
    }

    private fun styleMenuLeftIcon(menuRow: PlumMenuRow, iconId: Int) {
        menuRow.setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_brand_fade)
        menuRow.setMenuLeftIconDrawable(iconId)
        menuRow.setMenuLeftIconTintColorInt(
            menuRow.context.resolveDataValue(ThemeAttrs.colorPrimary)
        )
    }

    private fun showInProgress(menuRow: PlumMenuRow) {
        menuRow.setMenuSubtitle(getString(StringResourceIds.inProgressKey))
        menuRow.setMenuSubtitleColor(ColorResources.grey_mid)

        menuRow.setThumb(
            thumbIconId = DrawableRes.ic_clock,
            thumbBgId = DrawableRes.circle_icon_grey_light,
            thumbIconColorInt = menuRow.context.resolveDataValue(ThemeAttrs.colorSurface)
        )
        menuRow.setPaddingInThumb(menuRow.resources.getDimensionPixelSize(DimenResources.dim_3))
        // Once any row is in progress, the set-up-later link is hidden. No other state shown here
        // makes it visible again.
        binding.tvSetUpLaterSpannableText.gone()
    }

    private fun showUnableToVerify(menuRow: PlumMenuRow) {
        menuRow.setMenuSubtitle(getString(StringResourceIds.kyc_unableToVerifyText))
        menuRow.setMenuSubtitleColor(ColorResources.danger_light)

        menuRow.setThumb(
            thumbIconId = DrawableRes.ic_cross,
            thumbBgId = DrawableRes.circle_icon_danger_light,
            thumbIconColorInt = menuRow.context.resolveDataValue(ThemeAttrs.colorSurface)
        )
        menuRow.setPaddingInThumb(menuRow.resources.getDimensionPixelSize(DimenResources.dim_3))
    }

    private fun showUploadedFile(menuRow: PlumMenuRow, fileName: String) {
        menuRow.setMenuSubtitle(fileName)
        menuRow.setMenuSubtitleColor(ColorResources.grey_mid)
        // invisible rather than gone, so the button keeps its space in the layout.
        binding.pmbUpload.invisible()
    }

    private fun showPoaReady(menuRow: PlumMenuRow) {
        menuRow.setThumb(
            thumbIconId = DrawableRes.ic_upload,
            thumbBgId = DrawableRes.circle_icon_success_light,
            thumbIconColorInt = menuRow.context.resolveDataValue(ThemeAttrs.colorSurface)
        )
        menuRow.setPaddingInThumb(menuRow.resources.getDimensionPixelSize(DimenResources.dim_3))
        menuRow.setMenuSubtitle(
            getString(StringResourceIds.verifyYourAccount_poaReadySubtitle)
        )
        menuRow.setMenuSubtitleColor(ColorResources.success_mid)
    }

    private fun showIdReady(menuRow: PlumMenuRow) {
        menuRow.setMenuSubtitle(
            getString(StringResourceIds.verifyYourAccount_yourIdReadySubtitle)
        )
        menuRow.setMenuSubtitleColor(ColorResources.success_mid)

        menuRow.setThumb(
            thumbIconId = DrawableRes.ic_tick,
            thumbBgId = DrawableRes.circle_icon_success_light,
            thumbIconColorInt = menuRow.context.resolveDataValue(ThemeAttrs.colorSurface)
        )
        menuRow.setPaddingInThumb(menuRow.resources.getDimensionPixelSize(DimenResources.dim_3))
    }
}
