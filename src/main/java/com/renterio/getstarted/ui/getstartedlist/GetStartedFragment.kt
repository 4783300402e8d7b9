/*
 * Hosts the get-started list in a Compose view and turns the view model's one-off destination
 * events into navigation. After the view exists, onViewCreated starts collecting eventsFlow, then
 * requests progress and tracks a screen view. Empty pops the back stack. SplashStep opens the
 * splash fragment with its title and step name. DeeplinkStep parses its string as a URI and
 * navigates by deep-link request.
 */
package com.renterio.getstarted.ui.getstartedlist

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.getstarted.ui.analytics.GetStartedAnalytics
import com.renterio.platform.view.BaseFragment
import remote.image.ListItemSlot
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GetStartedFragment : BaseFragment() {
    val viewModel by viewModel<GetStartedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content
            // follows the fragment's view, which can be destroyed while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    // Builds the screen composable from this fragment and invokes it directly,
                    // passing the current composer and 0.
                    GetStartedScreenComposable(this@GetStartedFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and restarted on the next start, so no navigation call is made while the
                // fragment is stopped.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventsFlow.collect {
                        when (it) {
                            GetStartedDestination.Step2.Empty -> findNavController().popBackStack()
                            is GetStartedDestination.Step2.SplashStep -> findNavController().navigate(
                                GetStartedFragmentDirections.actionGetStartedFragmentToGetStartedSplashFragment(
                                    title = it.title,
                                    stepName = it.stepName
                                )
                            )
                            is GetStartedDestination.Step2.DeeplinkStep -> findNavController().navigate(
                                NavDeepLinkRequest.Builder.fromUri(Uri.parse(it.deeplink)).build()
                            )
                        }
                    }
                }
            }

            getProgress()
            // Runs on every view creation, so returning to this fragment from the back stack
            // tracks the screen again.
            analyticsTracker.trackProperties(
                GetStartedAnalytics.Events.GET_STARTED_SCREEN,
                listOf(GetStartedAnalytics.Pages.ACTIONS_LIST),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
            )
        }
    }
}
