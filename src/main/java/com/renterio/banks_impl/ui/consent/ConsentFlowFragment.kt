/*
 * Hosts the consent screen in Compose, rendering the view model's state and passing screen actions
 * through ConsentFlowUiActionHandler to the view model. When the view is created, it puts the
 * institution and login flag into state, starts the consent load, logs a screen event, and
 * collects one-off ConsentAction events. Those events become navigation or a URL opening. The view
 * model is built from the navigation arguments, so they must be available when it is first used.
 */
package com.renterio.banks_impl.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.CustomTabsLauncher
import com.renterio.analytics.events.LinkingScreenEvent
import com.renterio.analytics.events.LinkingScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class ConsentFlowFragment : BaseFragment() {

	override val isLockEnabled = false

	/**
	 * The institution link and origin from the navigation arguments feed the view model; the
	 * delegate is lazy, so using navArgs declared below is fine.
	 */
	private val viewModel: ConsentViewModel by viewModel {
		parametersOf(navArgs.institutionLink, navArgs.origin)
	}
	/**
	 * The launcher is resolved lazily with the host activity, so requireActivity only runs when a
	 * URL is first opened.
	 */
	private val linkingTracker: CustomTabsLauncher by inject {
		parametersOf(requireActivity())
	}

	private val navArgs: ConsentFlowFragmentArgs by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = ComposeView(requireContext()).apply {
		// Ties disposal of the composition to the fragment view's lifecycle rather than the
		// window, so it does not outlive the view.
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setContent {
			// Each new state value triggers recomposition of the screen below.
			val state = viewModel.state.collectAsState()
			AppTheme {
				ConsentFlowScreen(
					state = state.value,
					onUIAction = ConsentFlowUiActionHandler(viewModel),
				)
			}
		}
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		with(viewModel) {
			// Read here, before any consent data arrives, so the first frame already reflects the
			// login status.
			val loggedIn = preferences.getBoolean("logged_in")
			val institutionUiModel = InstitutionUiModel(
				institution.primaryColor,
				institution.secondaryColor,
				institution.logo,
				institution.displayName,
				institution.provider,
			)
			// Institution details go into state before the load starts, so the screen can show
			// branding while consent is still loading.
			mutableState.update { it.copy(institution = institutionUiModel, isLoggedIn = loggedIn) }
			// The loaded result is handed to onConsentLoaded on the view model's scope, so it
			// survives configuration changes.
			consentInteractor.execute(viewModelScope) { onConsentLoaded(it) }

			// This reads back the value just written above, so it equals loggedIn.
			val isLoggedIn = state.value.isLoggedIn
			// Spend account management has its own source; otherwise the source follows the login state
			val sourceProperty = if (source == "MANAGE_ACCOUNTS_SPEND") {
				LinkingScreenSourceProperties.MANAGE_ACCOUNTS_SPEND
			} else {
				null
			}
			analyticsUseCase.logScreenEvent(
				LinkingScreenEvent.InstitutionConsent,
				listOf(
					LinkingScreenPagesProperties.CONFIRM_CONSENT,
					sourceProperty ?: LinkingScreenSourceProperties.fromLoggedIn(isLoggedIn),
				),
			)

			// Collection runs only while the view is at least STARTED and restarts on each return
			// to STARTED, so navigation never happens while stopped.
			viewLifecycleOwner.lifecycleScope.launch {
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
					events.collect(ConsentEventCollector(fragment = this@ConsentFlowFragment))
				}
			}
			// A system back press goes to the view model instead of popping directly.
			addBackPressedCallback { onBackPressed() }
		}
	}

	inner class ConsentEventCollector(private val fragment: ConsentFlowFragment) : FlowCollector<ConsentAction> {

		override suspend fun emit(value: ConsentAction) {
			when (value) {
				// Accepting moves forward to the connecting screen, carrying the link, forFs and
				// origin from this fragment's arguments.
				ConsentActionAccept -> fragment.findNavController().navigate(
					ConsentFlowDirections.actionToInstitutionConnecting(
						institutionLink = fragment.navArgs.institutionLink,
						forFs = fragment.navArgs.forFs,
						origin = fragment.navArgs.origin,
					),
				)

				ConsentActionDecline -> {
					// Declining pops back to the previous destination.
					fragment.findNavController().navigateUp()
				}
				is OpenUrl -> fragment.linkingTracker.openUrl(value.url)
			}
		}
	}
}
