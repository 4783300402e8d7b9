/*
 * Runs the tax residency step of an investment onboarding flow, where the user picks a country of
 * tax residence, types a tax ID and sets a foreign status switch. Every UI event is forwarded to
 * TaxResidencyViewModel, and the fragment only renders what comes back. uiState is rendered
 * through bindState, while the tax ID alone is pushed into the text field through setTaxId.
 * One-off effects drive navigation, the nationality picker and error snackbars. The picker's
 * answer returns through a fragment result listener and is handed back to the view model.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.R
import app.binding5.TaxResidencyBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.ui.step.nationalities.NationalitiesFragmentDirections
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils.showErrorSnackBar
import com.renterio.ui.button.PlumMaterialButton
import app.ui.callbacks.safeSetText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.investments.R.string as StringResources
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.app.platform.lifecycle.viewBinding

class TaxResidencyFragment :
    BaseFragment(R.layout.fragment_tax_residency) {

    companion object {
        /**
         * Only results set under this key reach handleNationalityResult, so the picker must reply
         * with the same string.
         */
        private const val NATIONALITY_REQUEST_KEY = "key_nationality"
    }

    private val binding by viewBinding(TaxResidencyBinding::bind)
    private val navArgs: TaxResidencyFragmentArgs by navArgs()
    /**
     * The view model is built lazily by Koin with the navigation arguments as its parameter, so it
     * sees the same step data the fragment was opened with.
     */
    private val viewModel: TaxResidencyViewModel by viewModel {
        parametersOf(navArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back is routed through the view model like the toolbar button, so the view model
        // decides what back does instead of the fragment popping itself.
        addBackPressedCallback { viewModel.onBackClick() }
        initializeUI()
        initializeViewModel()
    }

    private fun initializeViewModel() = with(viewModel) {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED, so navigation and
            // snackbars are not attempted while the screen is stopped; collection restarts on each
            // return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { handleEffect(it) }
            }
        }
        viewLifecycleOwner.observe { uiState.collect { bindState(it) } }
        // Writing the field fires doAfterTextChanged, which reports the same value back to the
        // view model; distinctUntilChanged ends that round trip and keeps unrelated state changes
        // from rewriting the text under the cursor.
        viewLifecycleOwner.observe { uiState.map { it.taxId }.distinctUntilChanged().collect { setTaxId(it) } }
        // Runs on every onViewCreated, so the screen event is sent again whenever the view is
        // recreated.
        setTracking()
    }

    private fun TaxResidencyFragment.initializeUI() = with(binding) {
        setFragmentResultListener(
            requestKey = NATIONALITY_REQUEST_KEY,
            listener = ::handleNationalityResult,
        )
        toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        foreignStatusRow.setFunSwitchListener { viewModel.onForeignStatusChanged(it) }
        // A null Editable is reported as an empty string, so the view model always receives a
        // non-null tax ID.
        ninEditText.doAfterTextChanged { viewModel.onTaxIdChanged(it?.toString().orEmpty()) }
        binding.countryOfTaxResidenceRow.setOnClickListener {
            viewModel.onTaxResidencyClick()
        }
        doneButton.setOnClickListener { viewModel.onContinueClick() }
    }

    /**
     * With no country selected, the row shows the "choose" text and a fixed fallback emoji, has no
     * edit title and hides the tax ID input. With a country selected, the row shows its name and
     * emoji plus the change label.
     */
    private fun bindState(state: TaxResidencyState) = with(binding) {
        countryOfTaxResidenceRow.setMenuTitle(
            text = state.findSelectedCountry()?.name
                ?: ContextUtils.getContext(binding).getString(StringResources.chooseWithDotsKey),
        )
        countryOfTaxResidenceRow.setMenuLeftEmojiText(state.findSelectedCountry()?.emoji ?: "\ud83c\udf0e")
        countryOfTaxResidenceRow.setRightEditTitle(
            text = if (state.findSelectedCountry() != null) {
                ContextUtils.getContext(binding).getString(StringResources.changeKey)
            } else {
                null
            },
        )
        // The input is visible only when the selected country has a taxIdTitle, and that title is
        // also used as the hint, so a country without one needs no tax ID field.
        taxResidencyInput.isVisible = state.findSelectedCountry()?.taxIdTitle != null
        taxResidencyInput.hint = state.findSelectedCountry()?.taxIdTitle
        foreignStatusRow.setSwitchState(state.hasForeignStatus)
        // While a request is loading, the button shows a centred loader in place of its
        // call-to-action look.
        doneButton.setState(
            ctaViewType = when (state.isLoading) {
                true -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                false -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
            },
        )
    }

    private fun setTaxId(taxId: String?) = binding.ninEditText.safeSetText(taxId)

    /**
     * Used as an expression, so the when has to cover every effect type and returns what the
     * chosen branch returns.
     */
    private fun handleEffect(effect: TaxResidencyEffect) = when (effect) {
        is TaxResidencyEffect.NavigateToNextStep -> findNavController().navigate(
            TaxResidencyFragmentDirections.ActionTaxResidencyFragmentToIntermediateFragment(effect.step, effect.onBoardingId),
        )

        is TaxResidencyEffect.NationalityPicker -> findNavController().navigate(
            NationalitiesFragmentDirections.actionNationalitiesStepFragmentToNavGraphNationalities(
                nationalities = Nationalities(effect.availableOptions),
                uiType = NationalityPickerUiType.TAX_RESIDENCY,
            ),
        )

        is TaxResidencyEffect.MessageError -> showErrorSnackBar(
            fragment = this@TaxResidencyFragment,
            message = effect.message
                ?: ContextUtils.getContext(binding).getString(
                    StringResources.failureSubtitleStatusKey,
                ),
            anchorView = binding.doneButton,
        )

        // Each TaxResidencyOption value maps to its own error message: Pending shows the
        // country-not-selected text, and the branches below show the missing tax ID, no foreign
        // status and US citizen texts.
        TaxResidencyEffect.TaxResidencyOption.Pending ->
            showErrorSnackBar(
                fragment = this@TaxResidencyFragment,
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_countryNotSelectedError,
                ),
                anchorView = binding.doneButton,
            )

        TaxResidencyEffect.TaxResidencyOption.Confirmed ->
            showErrorSnackBar(
                fragment = this@TaxResidencyFragment,
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_missingTaxIdError,
                ),
                anchorView = binding.doneButton,
            )

        TaxResidencyEffect.TaxResidencyOption.Rejected ->
            showErrorSnackBar(
                fragment = this@TaxResidencyFragment,
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_noForeignStatusError,
                ),
                anchorView = binding.doneButton,
            )

        TaxResidencyEffect.TaxResidencyOption.Skipped ->
            showErrorSnackBar(
                fragment = this@TaxResidencyFragment,
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_usCitizenError,
                ),
                anchorView = binding.doneButton,
            )

        // Idle leaves the step by popping the back stack.
        TaxResidencyEffect.Idle -> findNavController().navigateUp()
    }

    private fun setTracking() {
        // Only STOCK and ETF accounts send a screen event, each to the iterable channel with its
        // own TAX_RESIDENCY page; any other account type sends nothing.
        when (viewModel.stepDetails.accountType) {
            OnBoardingAccountType.STOCK -> viewModel.analyticsUseCase.trackProperties(
                event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                properties = listOf(StockOnboardingAnalytics.Page.TAX_RESIDENCY),
                channels = listOf(AnalyticsChannel.ITERABLE),
            )
            OnBoardingAccountType.ETF -> viewModel.analyticsUseCase.trackProperties(
                event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                properties = listOf(EtfOnboardingAnalytics.Page.TAX_RESIDENCY),
                channels = listOf(AnalyticsChannel.ITERABLE),
            )
            else -> Unit
        }
    }

    /**
     * The key is ignored because only one request key is registered. A missing flag reads as
     * false, and a missing or wrongly typed value becomes null through the safe cast.
     */
    private fun handleNationalityResult(key: String, bundle: Bundle) {
        // The picker's answer: whether a country was chosen, and the country.
        viewModel.onNationalityResult(bundle.getBoolean("nationality_selected"), bundle.getSerializable("nationality") as? Nationality)
    }
}
