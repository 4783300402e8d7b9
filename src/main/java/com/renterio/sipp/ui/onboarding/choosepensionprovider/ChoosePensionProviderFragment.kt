package com.renterio.sipp.ui.onboarding.choosepensionprovider

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.databinding.FragmentSippOnBoardingChoosePensionProviderBinding
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

internal class ChoosePensionProviderFragment :
    BaseFragment(R.layout.fragment_sipp_on_boarding_choose_pension_provider) {

    private val navArgs by navArgs<ChoosePensionProviderFragmentArgs>()

    private val viewModel by viewModel<ChoosePensionProviderViewModel> { parametersOf(navArgs) }
    private val binding by viewBinding(FragmentSippOnBoardingChoosePensionProviderBinding::bind)
    private val adapter by lazy {
        ProviderAdapter { provider ->
            viewModel.sendAction(ChoosePensionProviderUiAction.ProviderSelected(provider))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.providersList.adapter = adapter
        UiHelper.adjustToolbarTopInset(binding.ptbToolbar, binding.providersList)

        binding.setSearchView()
        // The system back button and the toolbar arrow both send the same action.
        addBackPressedCallback {
            viewModel.sendAction(ChoosePensionProviderUiAction.OnBackPressed)
        }
        binding.ptbToolbar.setNavigationOnClickListener {
            viewModel.sendAction(ChoosePensionProviderUiAction.OnBackPressed)
        }

        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // the list is refilled from the latest filtered state.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredState.collect {
                    // The callback runs once the new list has been applied, so the jump to the top
                    // happens after each filtered result is shown, not before.
                    adapter.submitList(it.filteredProviders) {
                        binding.providersList.scrollToPosition(0)
                    }
                }
            }
        }

        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ChoosePensionProviderEvent.ProviderAction.ProviderSelected -> {
                            // Hand the chosen provider back to the calling screen
                            parentFragmentManager.setFragmentResult(
                                REQUEST_KEY,
                                bundleOf(KEY_PENSION_PROVIDER_RESULT to event.providerName)
                            )
                            binding.ptbToolbar.hideKeyboard()
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    private fun FragmentSippOnBoardingChoosePensionProviderBinding.setSearchView() {
        // Clearing focus on entry keeps the search field from taking focus straight away.
        ptbToolbar.clearFocus()
        ptbToolbar.setToolbarListener(
            SearchTextListener(this@ChoosePensionProviderFragment, this)
        )
    }


    /**
     * These keys are private, so the calling screen must listen with the same string values.
     */
    private companion object {
        const val REQUEST_KEY = "pension_provider_result_key"
        const val KEY_PENSION_PROVIDER_RESULT = "pension_provider_key"
    }
}
