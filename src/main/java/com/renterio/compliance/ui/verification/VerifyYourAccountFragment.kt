/*
 * Runs the account verification screen, which has three rows (ID, proof of address, ID video) and
 * an upload button. On view creation it wires the click listeners and LiveData observers, logs a
 * KYC screen analytics event, styles a "set up later" phrase inside a longer sentence, and
 * registers fragment result listeners for photo and file picks. In the combined flow it restores
 * row states from the view model's saved state handle or polls the KYC checks; otherwise it
 * fetches a token. Row appearance changes through the PlumMenuRow extension functions at the
 * bottom, and activity results are forwarded to ComplianceIxsafenUtil.
 */
package com.renterio.compliance.ui.verification

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.R
import app.compliance.binding.VerifyAccountBinding
import com.renterio.compliance.domain.models.ComplianceFlow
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
import app.resources2.StringResourceIds
import org.koin.core.parameter.ParametersHolder
import theme.ThemeAttrs
import app.ui.util.gone
import app.ui.util.invisible
import app.ui.util.resolveDataValue
import app.ui.util.resolveResourceId
import com.renterio.app.platform.lifecycle.viewBinding

class VerifyYourAccountFragment :
    BaseFragment(R.layout.fragment_verify_your_account) {

    /**
     * The parameters (FragmentLazyProvider kind 0: usesNewApi, feature) are read only when the
     * ViewModel is first created, after the fragment arguments are available.
     */
    internal val viewModel: VerifyYourAccountViewModel by viewModel(parameters = { FragmentLazyProvider(this, 0)() as ParametersHolder })

    internal val binding by viewBinding(VerifyAccountBinding::bind)

    /**
     * Assigned with "=" rather than "by", so this field holds the lazy provider itself, not the
     * arguments; callers must read its value to get VerifyYourAccountFragmentArgs.
     */
    internal val navArgs = navArgs<VerifyYourAccountFragmentArgs>()

    /**
     * Like kycHelper below, this holds a Koin Lazy, so each use goes through .value, as in
     * onActivityResult; the dependency is resolved on that first access.
     */
    internal val complianceIxsafenUtil = inject<ComplianceIxsafenUtil>()

    internal val kycHelper = inject<SetupLaterVisibilityChecker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        setupObservers()

        // Any feature type outside these four maps to null, and the event then carries no "source"
        // key.
        val source = when (KycFeatureType.toKycFeatureType(viewModel.feature)) {
            KycFeatureType.CARD -> KycAnalytics.Sources.CARD
            KycFeatureType.STOCKS -> KycAnalytics.Sources.STOCKS
            KycFeatureType.CRYPTO -> KycAnalytics.Sources.CRYPTO
            KycFeatureType.MMF -> KycAnalytics.Sources.MONEY_MARKET_FUND
            else -> null
        }

        // For example, the CARD feature gives {page_name, source=CARD's value}, while an unmapped
        // feature gives only {page_name}.
        val params = mutableMapOf<String, String>(
            "page_name" to KycAnalytics.Pages.VERIFY_YOUR_ACCOUNT.value
        )

        source?.let {
            params.put("source", it.value)
        }

        viewModel.analyticsUseCase.track(KycAnalytics.Events.KYC_SCREEN, params.toMap())

        val setUpLaterText = getString(StringResourceIds.kyc_setUpLaterText)
        // The set-up-later text is passed as a format argument, so it appears somewhere inside the
        // longer sentence and its position must be looked up.
        val appendedText = getString(
            StringResourceIds.kyc_dontHaveDocumentsText,
            setUpLaterText
        )

        val spannableText = SpannableString.valueOf(appendedText)
        // Finds the first occurrence of the inserted phrase, so both spans land on that
        // occurrence.
        val startIndex = appendedText.indexOf(setUpLaterText)
        // range.last is passed as the span end, and span ends are exclusive. For example, a
        // 12-character phrase at index 20 gives 20..32, which styles characters 20 through 31.
        val range = startIndex..(startIndex + setUpLaterText.length)

        // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its
        // end. The text appearance and the colour cover the same range.
        spannableText.setSpan(
            TextAppearanceSpan(
                binding.tvSetUpLaterSpannableText.context,
                requireContext().resolveResourceId(ThemeAttrs.textAppearanceSubtitle2)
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
        // The listener is on the whole TextView, so a tap anywhere in the sentence counts, not
        // only on the styled phrase.
        binding.tvSetUpLaterSpannableText.setOnClickListener(VerifyYourAccountClickListener(this, 1))

        // Each request key gets its own listener kind (0 for photo, 1 for file). A result with a
        // key not listed here is not received by this fragment.
        setFragmentResultListener("request_code_photo", VerifyYourAccountResultListener(this, 0))

        setFragmentResultListener("request_code_file", VerifyYourAccountResultListener(this, 1))
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The right-hand button sends NavigateBack through the view model (ToolbarBackListener).
        binding.toolbar.setRightClickToolbarListener(ToolbarBackListener(this))

        binding.pmrId.setOnClickListener(VerifyYourAccountClickListener(this, 3))

        binding.pmrPoa.setOnClickListener(VerifyYourAccountClickListener(this, 4))

        binding.pmrIdVideo.setOnClickListener(VerifyYourAccountClickListener(this, 5))

        binding.pmbUpload.setOnClickListener(VerifyYourAccountClickListener(this, 0))
    }

    private fun setupObservers() {
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer(VerifyYourAccountObserver(this, 1)))
        // stateLiveData holds the LiveData in its value. It is read once here, so the observer
        // stays attached to that instance for the life of the view.
        viewModel.stateLiveData.value.observe(viewLifecycleOwner, Observer(VerifyYourAccountObserver(this, 2)))

        // Combined-flow state comes from savedStateHandle under "poa_state", "poid_state" and
        // "poid_video_state", the keys that the view model's saveStates is expected to write.
        if (viewModel.isCombinedFlow) {
            // Restore the row states saved earlier; without them, poll the KYC status instead
            val poaState = viewModel.savedStateHandle.get<VerifyYourAccountView.PoAVerify>("poa_state")
            val idState = viewModel.savedStateHandle.get<VerifyYourAccountView.IDVerify>("poid_state")
            val videoIdState = viewModel.savedStateHandle.get<VerifyYourAccountView.IdVideoVerify>("poid_video_state")

            // A saved video state alone does not skip polling: the restore path runs only when an
            // ID or PoA state exists, and the video state is copied only in that case.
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
                // Polls the checks for the current feature in viewModelScope, so the work is tied
                // to the view model rather than the view; callback kind 9 receives the result.
                viewModel.getKycChecksUseCase(
                    PollingKycStatusUseCase.Params(
                        KycFeatureType.toKycFeatureType(viewModel.feature)
                    ),
                    viewModel.viewModelScope,
                    onResult = VerifyYourAccountCallback(viewModel, 9)
                )
            }
        } else {
            // The non-combined flow does not read saved row states; it only requests a token, and
            // callback kind 8 receives the result.
            viewModel.getTokenUseCase(
                viewModel.viewModelScope,
                onResult = VerifyYourAccountCallback(viewModel, 8)
            )
        }
    }

    /**
     * requestCode is ignored, so every activity result goes to the Ixsafen handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        complianceIxsafenUtil.value.handleResult(
            resultCode,
            data,
            VerifyYourAccountObserver(this, 0)
        )
    }

    /** Starts the face video capture with the video check's token. */
    internal fun openVideoVerification() {
        // With no facial token the call returns without starting a flow and gives no feedback.
        val token = viewModel.facialToken ?: return
        complianceIxsafenUtil.value.startFlow(this, token, ComplianceFlow.VIDEO, KycFeatureType.toKycFeatureType(viewModel.feature))
    }

    /**
     * Swaps the button between a centred loading view and its normal call-to-action view; no other
     * state is set here.
     */
    internal fun setUploadButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pmbUpload.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
        } else {
            binding.pmbUpload.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }

    internal fun handleFileInfo(bundle: Bundle) {
        // A missing "file_info" entry, or one of another type, gives a null result. The method
        // then changes nothing.
        val fileResult = (bundle.getSerializable("file_info") as? AddressFileResult)
        val uri = fileResult?.uri
        val docType = fileResult?.documentType

        if (uri != null) {
            // addressToken and poAVerify are set before saveStates so that the saved PoA state is
            // the ready one; updateReadyState runs last, once both are in place.
            viewModel.addressToken = uri
            viewModel.poAVerify = VerifyYourAccountView.PoAVerify.ReadyToUploadState
            if (viewModel.isCombinedFlow) {
                viewModel.saveStates()
            }
            viewModel.updateReadyState()
        }
    }

    companion object {
        /**
         * Sets the brand-fade circle background, the given icon, and a primary-colour tint
         * resolved from the row's own context theme.
         */
        internal fun styleMenuLeftIcon(menuRow: PlumMenuRow, iconId: Int) {
            menuRow.setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_brand_fade)
            menuRow.setMenuLeftIconDrawable(iconId)
            menuRow.setMenuLeftIconTintColorInt(
                menuRow.context.resolveDataValue(ThemeAttrs.colorPrimary)
            )
        }
    }

    /**
     * As an extension declared inside the fragment, this uses the row's context and resources but
     * the fragment's getString and binding. As a side effect it hides the set-up-later text.
     */
    internal fun PlumMenuRow.showInProgress() {
        setMenuSubtitle(getString(StringResourceIds.inProgressKey))
        setMenuSubtitleColor(ColorResources.grey_mid)

        setThumb(DrawableRes.ic_clock, DrawableRes.circle_icon_grey_light, context.resolveDataValue(ThemeAttrs.colorSurface))
        setPaddingInThumb(resources.getDimensionPixelSize(DimenResources.dim_3))
        binding.tvSetUpLaterSpannableText.gone()
    }

    /**
     * Unlike showInProgress, this leaves the set-up-later text visible.
     */
    internal fun PlumMenuRow.showUnableToVerify() {
        setMenuSubtitle(getString(StringResourceIds.kyc_unableToVerifyText))
        setMenuSubtitleColor(ColorResources.danger_light)

        setThumb(DrawableRes.ic_cross, DrawableRes.circle_icon_danger_light, context.resolveDataValue(ThemeAttrs.colorSurface))
        setPaddingInThumb(resources.getDimensionPixelSize(DimenResources.dim_3))
    }

    /**
     * Makes the upload button invisible rather than gone, so it still takes up layout space.
     */
    internal fun PlumMenuRow.showUploadedFile(subtitle: String) {
        setMenuSubtitle(subtitle)
        setMenuSubtitleColor(ColorResources.grey_mid)
        binding.pmbUpload.invisible()
    }

    /**
     * Used after a proof-of-address file is chosen, together with the ReadyToUploadState set in
     * handleFileInfo.
     */
    internal fun PlumMenuRow.showPoaReady() {
        setThumb(DrawableRes.ic_upload, DrawableRes.circle_icon_success_light, context.resolveDataValue(ThemeAttrs.colorSurface))
        setPaddingInThumb(resources.getDimensionPixelSize(DimenResources.dim_3))
        setMenuSubtitle(
            getString(StringResourceIds.verifyYourAccount_poaReadySubtitle)
        )
        setMenuSubtitleColor(ColorResources.success_mid)
    }

    internal fun PlumMenuRow.showIdReady() {
        setMenuSubtitle(
            getString(StringResourceIds.verifyYourAccount_yourIdReadySubtitle)
        )
        setMenuSubtitleColor(ColorResources.success_mid)

        setThumb(DrawableRes.ic_tick, DrawableRes.circle_icon_success_light, context.resolveDataValue(ThemeAttrs.colorSurface))
        setPaddingInThumb(resources.getDimensionPixelSize(DimenResources.dim_3))
    }
}
