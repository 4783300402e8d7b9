/*
 * Shows the investments document-check status screen. It creates its view model with the pending
 * flag from its navigation arguments, renders state and effect emissions through a status
 * observer, seeds the state as pending or completed, and hands the done button to the view model's
 * submit.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import app.binding6.DocumentCheckStatusBinding
import androidx.navigation.fragment.findNavController
import com.renterio.app.features.investments.view.model.InvestmentsDocumentCheckStatusView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsDocumentCheckViewModel
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ColorResources
import com.renterio.app.platform.lifecycle.viewBinding

class InvestmentsDocumentCheckStatusFragment : BaseFragment(R.layout.fragment_document_check_status) {
    private val navArgs by navArgs<InvestmentsDocumentCheckStatusFragmentArgs>()
    /**
     * The navigation arguments' pending flag is handed to the view model as a Koin parameter when it is created.
     */
    internal val viewModel by viewModel<InvestmentsDocumentCheckViewModel> { parametersOf(navArgs.isPendingVerification) }

    internal val binding by viewBinding(DocumentCheckStatusBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The registered back callback navigates up one destination in the navigation graph.
        addBackPressedCallback {
            findNavController().navigateUp()
        }

        activity?.applyStatusBarColor(ContextCompat.getColor(requireContext(), ColorResources.brand_dark))

        // Each emission builds a new observer from this fragment and an index, 0 for state and 1
        // for effects, then invokes it with the value.
        viewModel.state.observe(viewLifecycleOwner) { InvestmentsDocumentCheckStatusObserver(this, 0)(it) }
        viewModel.effects.observe(viewLifecycleOwner) { InvestmentsDocumentCheckStatusObserver(this, 1)(it) }

        // Seed the initial state from the view model's flag
        if (viewModel.flagEnabled) {
            // Both observers are already attached, so this seeded value reaches the state observer
            // once the view lifecycle is started.
            viewModel.state.value = InvestmentsDocumentCheckStatusView.State.Pending
        } else {
            viewModel.state.value = InvestmentsDocumentCheckStatusView.State.Completed
        }

        // Tapping done only calls submit; the fragment does nothing further itself.
        binding.doneButton.setOnClickListener {
            viewModel.submit()
        }
    }
}
