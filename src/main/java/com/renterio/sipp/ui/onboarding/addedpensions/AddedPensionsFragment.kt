package com.renterio.sipp.ui.onboarding.addedpensions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding.onboarding.AddedPensionsBinding
import app.transferin.viewmodel.TransferInViewModel
import com.renterio.app.R as StringsR
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsEvent.AddedPensionsEffect
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsEvent.ErrorEvent
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * The pension onboarding's add pension providers step: the pensions that the user adds to transfer
 * in, each added or edited on the add a pension screen, which hands it back as a fragment result.
 */
class AddedPensionsFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_added_pensions) {
    internal val navArgs = navArgs<AddedPensionsFragmentArgs>()
    internal val viewModel: AddedPensionsViewModel by viewModel(parameters = AddedPensionsCallback(this, 1) as ParametersDefinition)
    /** Shared with the rest of the pension onboarding's graph: the combine flow's transfer-in data. */
    internal val navGraphViewModel = navGraphViewModels<TransferInViewModel>(R.id.nav_graph_sipp_on_boarding)
    private val binding: AddedPensionsBinding by viewBinding(AddedPensionsBinding::bind)
    private val pensionAdapter by lazy { AddedPensionsCallback(this, 2)() as PensionAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("pension_updated_result_key", PensionResultListener(this, 0))
        setFragmentResultListener("pension_added_result_key", PensionResultListener(this, 1))
        setFragmentResultListener("pension_deleted_result_key", PensionResultListener(this, 2))
    }

    override fun onDestroyView() {
        binding.addedPensions.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener(AddedPensionsClickListener(this@AddedPensionsFragment, 1))
            toolbar.setRightClickToolbarListener(AddedPensionsToolbarListener(this@AddedPensionsFragment))
            continueButton.setOnClickListener(AddedPensionsClickListener(this@AddedPensionsFragment, 0))
            addPensionButton.setOnClickListener(AddedPensionsClickListener(this@AddedPensionsFragment, 2))
            addAnotherPensionButton.setOnClickListener(AddedPensionsClickListener(this@AddedPensionsFragment, 2))
            addedPensions.adapter = pensionAdapter
        }
        addBackPressedCallback { AddedPensionsCallback(this, 0)() }
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.ADDED_PENSION),
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    with(binding) {
                        toolbar.setTitle(getString(state.titleRes))
                        addPensionTileGroup.isVisible = state.isEmptyStateVisible
                        addPensionButton.isVisible = state.isAddButtonVisible
                        addedPensions.isVisible = state.isListVisible
                        addAnotherPensionButton.isVisible = state.isNonEmptyVisible
                        continueButton.isVisible = state.isNonEmptyVisible
                        continueButton.setState(state.buttonState)
                        pensionAdapter.submitList(state.pensions)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is AddedPensionsEffect.AddNewPension -> findNavController().navigate(
                            AddedPensionsFragmentDirections.ActionToAddAPensionFragment(event.providers.toTypedArray())
                        )
                        is AddedPensionsEffect.UpdatePension -> findNavController().navigate(
                            AddedPensionsFragmentDirections.ActionToAddAPensionFragment(event.providers.toTypedArray(), event.pensionView)
                        )
                        is AddedPensionsEffect.NextStep -> findNavController().navigate(
                            AddedPensionsFragmentDirections.ActionToOnBoardingIntermediateFragment(event.onBoardingId, event.step)
                        )
                        is AddedPensionsEffect.LegalStuffTransferIn -> {
                            // The declaration's screen reads the pensions from the graph's shared model.
                            navGraphViewModel.value.pensionDetails = event.addedPensions
                            findNavController().navigate(
                                AddedPensionsFragmentDirections.ActionToOnBoardingIntermediateFragment(event.onBoardingId, event.step)
                            )
                        }
                        is ErrorEvent.MessageError -> SnackBarUtils.showSnackbar(
                            this@AddedPensionsFragment,
                            event.message ?: getString(StringsR.string.failureSubtitleStatusKey)
                        )
                        is ErrorEvent.ResourceError -> SnackBarUtils.showSnackbar(this@AddedPensionsFragment, getString(event.code))
                    }
                }
            }
        }
    }
}
