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
import com.renterio.investments.databinding.FragmentTaxResidencyBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.ui.step.nationalities.NationalitiesFragmentDirections
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorSnackBar
import com.renterio.ui.button.PlumMaterialButton
import edittext.updateText
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.StringResources
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.app.platform.lifecycle.viewBinding

class TaxResidencyFragment :
    BaseFragment(R.layout.fragment_tax_residency) {

    companion object {
        private const val NATIONALITY_REQUEST_KEY = "key_nationality"
    }

    private val binding by viewBinding(FragmentTaxResidencyBinding::bind)
    private val navArgs: TaxResidencyFragmentArgs by navArgs()
    private val viewModel: TaxResidencyViewModel by viewModel {
        parametersOf(navArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system back press goes through the view model, the same as the toolbar arrow, so the
        // view model decides when to leave.
        addBackPressedCallback(backPressCallback = { viewModel.onBackClicked() })
        initializeUI()
        initializeViewModel()
    }

    private fun initializeViewModel() = with(viewModel) {
        // The view lifecycle is used, not the fragment's. When the fragment stays on the back
        // stack with its view destroyed, these collectors stop and never touch a dead binding.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED. An effect emitted
            // while stopped is handled after the screen restarts, never against a view in the
            // background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { handleEffect(it) }
            }
        }
        viewLifecycleOwner.observe { uiState.distinctUntilChanged().collect { bindState(it) } }
        // The tax ID is collected as its own flow, so the field is rewritten only when that value
        // changes. Other state updates, such as the loading flag, leave the text the user is
        // typing untouched.
        viewLifecycleOwner.observe { uiState.map { it.taxId }.distinctUntilChanged().collect { setTaxId(it) } }
        setTracking()
    }

    private fun TaxResidencyFragment.initializeUI() = with(binding) {
        // Picker results posted under this key are routed to handleNationalityResult.
        setFragmentResultListener(
            requestKey = NATIONALITY_REQUEST_KEY,
            listener = ::handleNationalityResult,
        )
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        foreignStatusRow.setFunSwitchListener { viewModel.onForeignStatusChanged(it) }
        tietNin.doAfterTextChanged { viewModel.onTaxIdChange(it?.toString().orEmpty()) }
        binding.countryOfTaxResidenceRow.setOnClickListener {
            viewModel.onRowClicked()
        }
        doneButton.setOnClickListener { viewModel.onDoneButtonClicked() }
    }

    private fun bindState(state: TaxResidencyUIState) = with(binding) {
        countryOfTaxResidenceRow.setMenuTitle(
            menuTitleStatusKey = state.findSelectedCountry()?.name
                ?: ContextUtils.getContext(binding).getString(StringResources.chooseWithDotsKey),
        )
        // This fallback emoji is shown until a country is chosen.
        countryOfTaxResidenceRow.setMenuLeftEmojiText(state.findSelectedCountry()?.emoji ?: "\ud83c\udf0e")
        // The "change" label appears only once a country is selected.
        countryOfTaxResidenceRow.setRightEditTitle(
            rightEditTitleStatusKey = if (state.findSelectedCountry() != null) {
                ContextUtils.getContext(binding).getString(StringResources.changeKey)
            } else {
                null
            },
        )
        // The tax ID field is shown only when the selected country has a tax ID title, and that
        // title becomes its hint. With no country selected, the field is hidden.
        petilNin.isVisible = state.findSelectedCountry()?.taxIdTitle != null
        petilNin.hint = state.findSelectedCountry()?.taxIdTitle
        foreignStatusRow.setSwitchState(isSwitchOn = state.hasForeignStatus)
        doneButton.setState(
            state = when (state.isLoading) {
                true -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                false -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
            },
        )
    }

    private fun setTaxId(taxId: String) = binding.tietNin.updateText(taxId)

    private fun handleEffect(effect: TaxResidencyEffect) = when (effect) {
        is TaxResidencyEffect.NavigateToNextStep -> findNavController().navigate(
            TaxResidencyFragmentDirections.actionTaxResidencyFragmentToIntermediateFragment(effect.step, effect.onBoardingId),
        )

        is TaxResidencyEffect.NationalityPicker -> findNavController().navigate(
            NationalitiesFragmentDirections.outsideStatus(
                options = Nationalities(effect.availableOptions),
                from = NationalityPickerUiType.TAX_RESIDENCY,
            ),
        )

        is TaxResidencyEffect.MessageError -> showErrorSnackBar(
            message = effect.message
                ?: ContextUtils.getContext(binding).getString(
                    StringResources.failureSubtitleStatusKey,
                ),
            anchorView = binding.doneButton,
            0,
        )

        // Each validation outcome below maps to its own error snackbar, anchored above the done
        // button.
        TaxResidencyEffect.TaxResidencyOption.Pending ->
            showErrorSnackBar(
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_countryNotSelectedError,
                ),
                anchorView = binding.doneButton,
                0,
            )

        TaxResidencyEffect.TaxResidencyOption.Confirmed ->
            showErrorSnackBar(
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_missingTaxIdError,
                ),
                anchorView = binding.doneButton,
                0,
            )

        TaxResidencyEffect.TaxResidencyOption.Rejected ->
            showErrorSnackBar(
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_noForeignStatusError,
                ),
                anchorView = binding.doneButton,
                0,
            )

        TaxResidencyEffect.TaxResidencyOption.Skipped ->
            showErrorSnackBar(
                message = ContextUtils.getContext(binding).getString(
                    StringResources.nationalityPicker_usCitizenError,
                ),
                anchorView = binding.doneButton,
                0,
            )

        // Idle is the view model's signal to leave the screen.
        TaxResidencyEffect.Idle -> findNavController().navigateUp()
    }

    private fun setTracking() {
        // Only US_STOCK and US_ETF send a screen event; other account types track nothing. This
        // runs on every onViewCreated, so the event fires again when the view is rebuilt, for
        // example after returning from the picker.
        when (viewModel.onBoardingRepository.getAccountType()) {
            OnBoardingAccountType.US_STOCK -> viewModel.analyticsUseCase.track(
                event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                page = listOf(StockOnboardingAnalytics.Page.TAX_RESIDENCY),
                channels = listOf(AnalyticsChannel.ITERABLE),
            )
            OnBoardingAccountType.US_ETF -> viewModel.analyticsUseCase.track(
                event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                page = listOf(EtfOnboardingAnalytics.Page.TAX_RESIDENCY),
                channels = listOf(AnalyticsChannel.ITERABLE),
            )
            else -> Unit
        }
    }

    private fun handleNationalityResult(key: String, bundle: Bundle) {
        // A result with no "key_id" string is ignored, and the selection stays as it was.
        val nationality = bundle.getString("key_id") ?: return
        viewModel.onNationalityOptionSelected(nationality)
    }
}
