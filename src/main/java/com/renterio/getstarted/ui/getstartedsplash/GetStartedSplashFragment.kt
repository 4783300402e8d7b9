/*
 * Shows the get started splash screens in a Compose view whose view model Koin builds from the
 * stepName navigation argument. The screen reads the view model's state and reports user actions
 * through function objects that each wrap the view model. Once the view exists, NextStep events
 * become deep-link navigation and the splashes start loading.
 */
package com.renterio.getstarted.ui.getstartedsplash

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

/**
 * A simple fragment to show the get started splash screens.
 */
class GetStartedSplashFragment : BaseFragment() {
	/**
	 * The view model is lazy and takes stepName as its Koin parameter, so the navigation arguments
	 * must be present the first time it is read.
	 */
	val viewModel by viewModel<GetStartedSplashViewModel> {
		parametersOf(navArgs.stepName)
	}

	private val navArgs by navArgs<GetStartedSplashFragmentArgs>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	) = ComposeView(requireContext()).apply {
		// Dispose of the Composition when the view's LifecycleOwner is destroyed
		setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
		setContent {
			ListItemSlot {
				// Back navigation is the only inline lambda; it pops the back stack, while every
				// other callback forwards into the view model.
				GetStartedSplashScreen(
					stateFlow = viewModel.state,
					title = navArgs.title,
					onBackPressed = { findNavController().navigateUp() },
					onTryAgainPressed = OnTryAgainPressedReference(viewModel),
					onLastSplashButtonPressed = LastSplashButtonPressedReference(viewModel),
					onSplashButtonPressedEvent = TrackSplashButtonEventReference(viewModel),
					onPageSelected = TrackScreenEventReference(viewModel)
				)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val vm = viewModel
		val lifecycleOwner = viewLifecycleOwner

		// Collection restarts each time the view reaches STARTED and is cancelled at STOPPED, so
		// navigation is never attempted while the fragment is stopped.
		lifecycleOwner.lifecycleScope.launch {
			// Collect on STARTED, this will collect values when the Fragment is at least STARTED,
			// and stop when it goes to STOPPED
			lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// The deeplink string is parsed into a Uri and matched against the navigation
				// graph's deep links.
				vm.eventFlow.collect { action ->
					when (action) {
						is SplashNavigation.NavigationEvent.NextStep ->
							findNavController().navigate(
								NavDeepLinkRequest.Builder.fromUri(Uri.parse(action.deeplink)).build()
							)
					}
				}
			}
		}

		// This runs once per view creation, so a recreated view loads again, and it is cancelled
		// with the view's lifecycle.
		lifecycleOwner.lifecycleScope.launch { vm.getStepSplashes() }
	}
}
