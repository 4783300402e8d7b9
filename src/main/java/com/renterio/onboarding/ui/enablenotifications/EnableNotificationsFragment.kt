/*
 * Runs the onboarding step that asks for notification permission, showing a Compose screen and
 * turning the view model's events into analytics, a permission request, lock requests or deep-link
 * navigation. The screen receives viewModel.actions, and the user's choices come back as events on
 * eventFlow, which the fragment collects only while its view is at least STARTED. A default event
 * logs the prompt page and starts the system permission request. A granted result calls
 * requestLock, while a denied result goes to the purpose destination, just as a dismiss event
 * does.
 */
package com.renterio.onboarding.ui.enablenotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.enablenotifications.analytics.EnableNotificationsAnalytics
import com.renterio.platform.view.BaseFragment
import app.navigation.api.PostOnboardingDestination
import app.navigation.api.PurposeDestination
import app.navigation.api.WelcomeSaverDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EnableNotificationsFragment : BaseFragment() {

    private val args by navArgs<EnableNotificationsFragmentArgs>()
    private val viewModel by viewModel<EnableNotificationsViewModel> {
        // The three nav argument flags are passed to the ViewModel when it is first created. Koin
        // keeps the ViewModel across configuration changes, so later argument values are not
        // re-applied.
        parametersOf(args.hasPurposeScreen, args.hasWelcomeSaver, args.fromOnboarding)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Registering later, for example inside the event handler, would
     * throw an IllegalStateException.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllowed ->
        if (isAllowed) {
            requestLock()
        } else {
            // The destination is resolved from Koin only when a denial actually happens.
            val purposeNavigation by inject<PurposeDestination>()
            findNavController().navigateToDeepLinkWithDefaults(purposeNavigation)
        }
    }

    override val isLockEnabled: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to the
            // window. The composition is then rebuilt together with the view when the fragment
            // returns from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnableNotificationsScreen(viewModel.actions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDefaultBackAction()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes when it returns. This
            // keeps navigation and permission launches from running against a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        EnableNotificationsEvent.EnableNotificationsDefault -> {
                            viewModel.analyticsUseCase.trackProperties(
                                OnboardingAnalytics.Event.ONBOARDING_SCREEN,
                                listOf(EnableNotificationsAnalytics.Pages.NOTIFICATIONS_PROMPT),
                                ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
                            )
                            // The outcome is not returned here. It arrives later in
                            // permissionLauncher's callback, which either calls requestLock or
                            // navigates to the purpose destination.
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }

                        EnableNotificationsEvent.EnableNotificationsLater -> {
                            val welcomeSaverNavigation by inject<WelcomeSaverDestination>()
                            findNavController().navigateToDeepLinkWithDefaults(welcomeSaverNavigation)
                        }

                        EnableNotificationsEvent.EnableNotificationsSkip -> {
                            val dorneDexNavigation by inject<PostOnboardingDestination>()
                            findNavController().navigateToDeepLinkWithDefaults(dorneDexNavigation)
                        }

                        EnableNotificationsEvent.EnableNotificationsDismiss -> {
                            val purposeNavigation by inject<PurposeDestination>()
                            findNavController().navigateToDeepLinkWithDefaults(purposeNavigation)
                        }

                        // Treated the same as a granted permission result, with no system dialog
                        // shown.
                        EnableNotificationsEvent.EnableNotificationsAllow -> requestLock()
                    }
                }
            }
        }

        // Logged on every onViewCreated, so a recreated view logs this page again. The prompt
        // page, by contrast, is logged only when a default event arrives.
        viewModel.analyticsUseCase.trackProperties(
            OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            listOf(EnableNotificationsAnalytics.Pages.PUSH_NOTIFICATIONS),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
    }
}
