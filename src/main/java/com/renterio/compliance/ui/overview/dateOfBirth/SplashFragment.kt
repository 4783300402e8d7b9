/*
 * Hosts the date of birth Compose screen in a fragment and turns view model events into
 * navigation. On view creation it first starts collecting the view model's event state under the
 * view lifecycle. It then returns a ComposeView that shows DateOfBirthScreen in the app theme.
 * Back goes up the navigation stack, while continue goes to the view model. A DocumentRequirements
 * event then moves to the requirements fragment, carrying that event's token.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

internal class SplashFragment : BaseFragment() {

    private val navArgs by navArgs<SplashFragmentArgs>()
    /**
     * The parameters lambda reads navArgs, so the token is taken from the arguments when the view
     * model is first created.
     */
    private val viewModel by viewModel<DateOfBirthViewModel2>(
        parameters = { parametersOf(navArgs.ixsafenToken) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val events = viewModel.eventState
        // The view lifecycle is used rather than the fragment's, so collection ends when the view
        // is destroyed, even while the fragment stays on the back stack.
        val owner = viewLifecycleOwner
        // Collect navigation events only while the view is at least started.
        owner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and starts again on return,
            // so collection restarts each time.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is DocumentRequirements -> {
                            // The token passed on comes from the event, not from navArgs.
                            findNavController().navigate(
                                DateOfBirthDirections.ToDoBRequirementsFragment(event.ixsafenToken)
                            )
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, matching
            // the lifecycle that the collector uses.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Continue is a method reference into the view model, so any resulting
                    // navigation comes back through the event collector above.
                    DateOfBirthScreen(onBack = { findNavController().navigateUp() }, onContinue = viewModel::onContinueClicked)
                }
            }
        }
    }
}
