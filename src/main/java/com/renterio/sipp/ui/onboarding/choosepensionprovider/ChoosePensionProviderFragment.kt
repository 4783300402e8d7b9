/*
 * Shows a searchable list of pension providers and returns the one picked to the previous screen.
 * The view model's filteredState feeds the adapter, and typing in the toolbar goes through
 * SearchTextListener. A ProviderSelected event from viewModel.events publishes the provider name
 * as a fragment result and navigates up. Both flows are collected only while the view is at least
 * STARTED.
 */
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
import app.binding.onboarding.SippChoosePensionProviderBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import app.ui.toolbar.UiHelper
import app.ui.util.hideKeyboard
import com.renterio.app.platform.lifecycle.viewBinding

class ChoosePensionProviderFragment :
    BaseFragment(R.layout.fragment_sipp_on_boarding_choose_pension_provider) {

    internal val args by navArgs<ChoosePensionProviderFragmentArgs>()

    internal val viewModel by viewModel<ChoosePensionProviderViewModel>(parameters = ChoosePensionProviderCallback(this, 1) as ParametersDefinition)
    internal val binding by viewBinding(SippChoosePensionProviderBinding::bind)
    /**
     * Lazy, so one adapter is built per fragment instance on first use in onViewCreated and then
     * reused if the view is recreated.
     */
    private val adapter by lazy { ChoosePensionProviderCallback(this, 2)() as ProviderAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.providersList.adapter = adapter
        UiHelper.setupToolbarScroll(binding.toolbar, binding.providersList)

        binding.setSearchView()
        // Back press and the toolbar navigation icon invoke the same callback with the same
        // argument, so both exits behave identically.
        addBackPressedCallback { ChoosePensionProviderCallback(this, 0)() }
        binding.toolbar.setNavigationOnClickListener { ChoosePensionProviderCallback(this, 0)() }

        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Tied to viewLifecycleOwner, so collection stops when the view stops and never
            // touches binding after the view is destroyed.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredState.collect {
                    adapter.submitList(it.filteredProviders) {
                        // Runs in the commit callback, after the new filtered list is applied, so
                        // each new result set is shown from the top.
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
                            // Hides the keyboard the search field may have opened before leaving
                            // the screen.
                            binding.toolbar.hideKeyboard()
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    private fun SippChoosePensionProviderBinding.setSearchView() {
        // Keeps the search field from taking focus, and so from raising the keyboard, when the
        // view is created.
        toolbar.clearFocus()
        toolbar.setToolbarListener(
            SearchTextListener(this@ChoosePensionProviderFragment, this)
        )
    }


    private companion object {
        /**
         * The receiving screen must listen with these same two strings to get the selected
         * provider.
         */
        const val REQUEST_KEY = "pension_provider_result_key"
        const val KEY_PENSION_PROVIDER_RESULT = "pension_provider_key"
    }
}
