/*
 * Hosts the date-of-birth requirements screen as a Compose view and reacts to the view model's
 * state stream. Taps on the screen post events to the view model's events channel. The fragment
 * collects viewModel.state and, for each value, starts the Ixsafen flow, shows the help sheet or
 * hands uploaded document ids back to the overview. The Ixsafen result comes back through
 * onActivityResult, which sends a BackWithResult event.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.R
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

internal class RequirementsFragment : BaseFragment() {
    private val navArgs: RequirementsFragmentArgs by navArgs()

    /**
     * The view model is built with the ixsafenToken nav argument, so that argument must be present
     * before viewModel is first read.
     */
    private val viewModel: DateOfBirthViewModel by viewModel {
        parametersOf(navArgs.ixsafenToken)
    }

    private val ixsafenUtil: ComplianceIxsafenUtil by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lambda receives the returned documents, and only their ids go into the event.
        // Sending in viewModelScope ties the send to the view model rather than to the fragment's
        // view.
        ixsafenUtil.handleResult(resultCode, data) { documents ->
            viewModel.events.sendInScope(
                viewModel.viewModelScope,
                BackWithResult(documents.map { it.id })
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val state = viewModel.state

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, so navigation and the
            // Ixsafen launch never happen on a stopped fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { event ->
                    when (event) {
                        is IxsafenVerification -> {
                            ixsafenUtil.startFlow(
                                this@RequirementsFragment,
                                event.token,
                                event.flow,
                                event.flowType
                            )
                        }

                        is DateOfBirthState.DateOfBirthIdle -> context?.let { HelpSheetLauncher.show(it) }
                        is BackWithResult -> {
                            // Posts the ids under request_update_dob with key date_of_birth_ids
                            // for a listener on the parent fragment manager. Posting before
                            // popping leaves the result waiting when that listener's screen
                            // returns.
                            parentFragmentManager.setFragmentResult(
                                "request_update_dob",
                                bundleOf("date_of_birth_ids" to event.uploadedDocumentIds.toTypedArray())
                            )

                            // Pops back to overviewFragment and keeps it, since inclusive is
                            // false, so every screen stacked above it is removed.
                            findNavController().popBackStack(R.id.overviewFragment, false)
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    DateOfBirthRequirementsScreen(
                        onClose = { findNavController().navigateUp() },
                        onContinue = RequirementsFragmentOnContinueClicked(viewModel),
                        onBack = RequirementsFragmentOnHelpClicked(viewModel),
                    )
                }
            }
        }
    }
}
