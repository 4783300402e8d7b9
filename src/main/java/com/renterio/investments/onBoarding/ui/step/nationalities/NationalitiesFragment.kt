/*
 * Drives the onboarding step where the user lists their nationalities: it builds a view model from
 * the navigation arguments, wires the back press and three controls to handler objects, and
 * renders the view model's state. Four collectors each map that state to one slice (the row list,
 * the add button's visibility, the done button's loading look, and whether the picker must be
 * forced open) and use distinctUntilChanged so a view is only touched when its slice changes. A
 * fifth collector takes one-off effects from the view model's events flow and turns them into
 * navigation or an error snackbar.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.resources.ColorResources
import app.resources2.StringResourceIds2
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.R.layout as FeatureLayouts
import app.binding5.NationalitiesStepBinding as FragmentNationalitiesStepBinding
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * All wiring happens in onViewCreated, so every listener and collector is bound to the view's
 * lifecycle rather than the fragment's.
 */
class NationalitiesFragment : BaseFragment(FeatureLayouts.fragment_nationalities_step) {

    private val binding by viewBinding { FragmentNationalitiesStepBinding.bind(it) }
    internal val args by navArgs<NationalitiesFragmentArgs>()
    /**
     * Both constructor parameters come from the navigation arguments on first access; stepDetails
     * is later read back through the view model to choose analytics by account type.
     */
    internal val viewModel by viewModel<NationalitiesViewModel> { parametersOf(args.onBoardingId, args.stepDetails) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Configure system back navigation behaviour
        addBackPressedCallback {
            NationalitiesAction(this, 0).invoke()
        }

        with(binding) {
            // Registered again on every view creation under the key key_nationality; the handler
            // receives this fragment, so a result delivered under that key is handled with access
            // to it.
            setFragmentResultListener("key_nationality", NationalitiesResultListener(this@NationalitiesFragment))

            // The same listener class serves the toolbar, the add button and the done button, told
            // apart only by the integer argument, so a new control needs its own distinct value.
            toolbar.setNavigationOnClickListener(NationalitiesClickListener(this@NationalitiesFragment, 1))

            addAnotherNationalityButton.setOnClickListener(NationalitiesClickListener(this@NationalitiesFragment, 2))

            doneButton.setOnClickListener(NationalitiesClickListener(this@NationalitiesFragment, 0))
        }

        viewLifecycleOwner.observe {
            /** Once the vm updates the UI state, we update our views accordingly
             */
            viewModel.state
                .map { uiState ->
                    with(binding.root.context) {
                        // Rows follow the order of selectedNationalities, and codes with no
                        // matching option are dropped: selected ["DE", "XX"] with only DE among
                        // the options yields one row.
                        uiState.selectedNationalities.mapNotNull { code ->
                            uiState.availableOptions.firstOrNull { it.code == code }?.let { nationality ->
                                PlumMenuRowPagingDataAdapter.Model.RowModel.Content(
                                    image = PlumMenuRowPagingDataAdapter.Model.Logo.Emoji(nationality.flag, getColor(ColorResources.smoke_mid)),
                                    title = nationality.name,
                                    hyperTitle = getString(StringResourceIds2.investmentsOnBoarding_nationalitiesItemHyperTitle),
                                    onClickListener = { viewModel.openNationalityPicker(nationality) },
                                    rightSubtitle = getString(StringResourceIds2.changeKey)
                                )
                            }
                        }
                    }
                }
                .distinctUntilChanged()
                .collect { nationalities ->
                    val adapter = PlumMenuRowPagingDataAdapter()
                    // PagingData.from wraps the already built list as one static page, so nothing
                    // loads lazily; a fresh adapter per emission replaces the whole list instead
                    // of diffing it.
                    adapter.submitData(lifecycle, PagingData.from(nationalities))

                    binding.nationalitiesRecyclerView.adapter = adapter
                }
        }

        viewLifecycleOwner.observe {
            /** Once the vm updates the UI state, we update our views accordingly
             */
            viewModel.state
                .map { uiState ->
                    uiState.shouldShowAddNationalitiesButton
                }
                .distinctUntilChanged()
                .collect { shouldShow ->
                    binding.addAnotherNationalityButton.isVisible = shouldShow
                }
        }

        viewLifecycleOwner.observe {
            /** Once the vm updates the UI state, we update our views accordingly
             */
            viewModel.state
                .map { uiState ->
                    uiState.isLoading
                }
                .distinctUntilChanged()
                .collect { isLoading ->
                    binding.doneButton.setState(
                        if (isLoading) {
                            // While isLoading is true the done button shows a centered progress
                            // view in place of its call to action.
                            PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        } else {
                            PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                        }
                    )
                }
        }

        viewLifecycleOwner.observe {
            /** We wait for the vm to tell us to forcefully open nationalities picker,
             *  if forcing, we start selecting a new nationality and we track forcing;
             *  if not forcing, we track current onboarding step.
             */
            viewModel.state
                .map { uiState ->
                    uiState.shouldForceNationalityPicker
                }
                .distinctUntilChanged()
                .collect { shouldForceNationalityPicker ->
                    if (shouldForceNationalityPicker) {
                        // Null is passed as the nationality to replace, so in the
                        // NationalityPicker branch below the resultCompanion ends up null.
                        viewModel.openNationalityPicker(null)
                    }

                    with(viewModel) {
                        // Since the flag is deduplicated, tracking fires once per change,
                        // including the first emission: a first show without forcing on a STOCK
                        // account logs ADDED_NATIONALITIES.
                        if (shouldForceNationalityPicker) {
                            // A forced picker is tracked only for STOCK accounts; ETF and every
                            // other type log nothing in this branch.
                            when (stepDetails.accountType) {
                                OnBoardingAccountType.STOCK ->
                                    analyticsUseCase.trackProperties(
                                        event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                                        properties = listOf(StockOnboardingAnalytics.Page.NATIONALITY_PICKER),
                                        channels = listOf(AnalyticsChannel.ITERABLE)
                                    )

                                else -> Unit
                            }
                        } else {
                            // Without forcing, STOCK and ETF each log their own
                            // ADDED_NATIONALITIES page, while any other account type is skipped.
                            when (stepDetails.accountType) {
                                OnBoardingAccountType.STOCK ->
                                    analyticsUseCase.trackProperties(
                                        event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                                        properties = listOf(StockOnboardingAnalytics.Page.ADDED_NATIONALITIES),
                                        channels = listOf(AnalyticsChannel.ITERABLE)
                                    )

                                OnBoardingAccountType.ETF ->
                                    analyticsUseCase.trackProperties(
                                        event = EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                                        properties = listOf(EtfOnboardingAnalytics.Page.ADDED_NATIONALITIES),
                                        channels = listOf(AnalyticsChannel.ITERABLE)
                                    )

                                else -> Unit
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, effects sent before the view starts (the forced picker, the picker's
            // result) are still received; each waits until the view is started, so navigation never
            // runs after the state is saved. Collection ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { effect -> viewLifecycleOwner.withStarted {
                    when (effect) {
                        NationalitiesEffect.Idle -> {
                            // Idle leaves the step by popping one destination back rather than
                            // moving forward.
                            findNavController().navigateUp()
                        }

                        is NationalitiesEffect.MessageError -> {
                            // A null message falls back to the generic failure subtitle, and the
                            // done button is passed as the anchor view.
                            SnackBarUtils.showErrorSnackBar(
                                fragment = this@NationalitiesFragment,
                                message = effect.message ?: binding.root.context.getString(StringResourceIds2.failureSubtitleStatusKey),
                                anchorView = binding.doneButton,
                                0
                            )
                        }

                        is NationalitiesEffect.NavigateToNextStep -> {
                            // The step and onboarding id come from the effect rather than from
                            // this fragment's arguments, so the next screen gets whatever step the
                            // view model resolved.
                            findNavController().navigate(
                                NationalitiesFragmentDirections.ActionNationalitiesStepFragmentToIntermediateFragment(
                                    stepDetails = effect.step,
                                    onBoardingId = effect.onBoardingId
                                )
                            )
                        }

                        is NationalitiesEffect.NationalityPicker -> {
                            // The picker receives every available option, while resultCompanion
                            // carries only the code of the nationality being replaced and is null
                            // when nothing is replaced, as with the forced opening above.
                            findNavController().navigate(
                                NationalitiesFragmentDirections.actionNationalitiesStepFragmentToNavGraphNationalities(
                                    nationalities = Nationalities(effect.availableOptions),
                                    resultCompanion = effect.nationalityToReplace?.code?.let { code ->
                                        PreviousNationality(code)
                                    }
                                )
                            )
                        }
                    }
                } }
            }
        }
    }
}
