/*
 * Hosts a Compose screen and sends the user to either the new or the old brain screen. The tab
 * from the navigation arguments goes to the ViewModel through Koin. The ViewModel makes the
 * decision and emits an event, and the Fragment turns that event into a navigation action.
 */
package com.renterio.brain.ui.resolver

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

internal class BrainResolverFragment : BaseFragment() {

    /**
     * Both delegates are lazy, so navArgs is read only when the ViewModel is first created. Its
     * tab becomes the ViewModel's menuTab constructor parameter.
     */
    private val viewModel: BrainResolverViewModel by viewModel { parametersOf(navArgs.tab) }
    private val navArgs: BrainResolverFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the Fragment's view lifecycle rather than to the
            // Fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ResolverComposables()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. An event sent while the
            // view is stopped stays suspended in the rendezvous channel until collection resumes,
            // so navigation is not attempted in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    when (it) {
                        is NewBrain -> {
                            findNavController().navigate(
                                BrainResolverFragmentDirections.toNewBrain(it.tab)
                            )
                        }

                        ToOldBrainClick -> {
                            findNavController().navigate(
                                BrainResolverFragmentDirections.toOldBrain()
                            )
                        }
                    }
                }
            }
        }

        viewModel.initialize()
    }
}
