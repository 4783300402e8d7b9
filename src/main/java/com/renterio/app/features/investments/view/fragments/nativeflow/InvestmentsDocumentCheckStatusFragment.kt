package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentDocumentCheckStatusBinding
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
     * The navigation arguments are handed to the view model as Koin parameters when it is created.
     */
    private val viewModel by viewModel<InvestmentsDocumentCheckViewModel> { parametersOf(navArgs) }

    private val binding by viewBinding(FragmentDocumentCheckStatusBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press goes up one destination rather than running the default handling.
        addBackPressedCallback {
            navigateUp()
        }

        activity?.applyStatusBarColor(ContextCompat.getColor(requireContext(), ColorResources.brand_dark))

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InvestmentsDocumentCheckStatusView.State.Pending -> bind(documentCheckPendingState())
                is InvestmentsDocumentCheckStatusView.State.Completed -> {
                    // Restricted users get the restriction screen instead of the normal completion
                    // screen.
                    if (viewModel.isInvestmentRestrictedForUser) {
                        bind(restrictionCompletedState())
                    } else {
                        bind(documentCheckCompletedState())
                    }
                }
            }
        }

        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is InvestmentsDocumentCheckStatusInteraction.Status.Pending -> bind(
                    documentCheckPendingState()
                )

                is InvestmentsDocumentCheckStatusInteraction.Status.Completed -> {
                    // This restriction choice mirrors the one in the state observer; both paths
                    // must pick the same screen for Completed.
                    if (viewModel.isInvestmentRestrictedForUser) {
                        bind(restrictionCompletedState())
                    } else {
                        bind(documentCheckCompletedState())
                    }
                }

                is InvestmentsDocumentCheckStatusInteraction.Navigate.ForwardToLanding -> {
                    popUpToRootAndOpenLanding()
                }
            }
        }

        // Seed the initial state from the view model's flag
        if (viewModel.flagEnabled) {
            // This runs on every view creation, so a recreated view starts again from Pending
            // whenever the flag is on, whatever state the view model held before.
            viewModel.state.value = InvestmentsDocumentCheckStatusView.State.Pending
        } else {
            viewModel.state.value = InvestmentsDocumentCheckStatusView.State.Completed
        }

        binding.doneButton.setOnClickListener {
            viewModel.submit()
        }
    }

    private fun bind(event: Event<InvestmentsDocumentCheckStatusView.To>) {
        // A handled Event returns null here, so binding the same Event twice leaves the views
        // showing their previous content.
        event.findContentIfNotHandled()?.let { viewState ->
            binding.doneButton.text = viewState.cta
            binding.animationView.decodeFromRemote(viewState.animationUrl, repeatCount = 0)
            binding.title.text = viewState.title
            binding.subtitle.text = viewState.message
        }
    }
}
