/*
 * Shows the screen that offers biometric unlock, sends its two buttons to a view model and turns
 * the view model's navigation events into moves between screens. The three navigation flags read
 * from the fragment arguments go into the view model and also, unchanged, to the notifications
 * screen. Most destinations are reached through deep links looked up from Koin, while the
 * notifications screen is reached through a generated navigation action. A subscriptions upsell
 * result also leads to the post-onboarding deep link.
 */
package com.renterio.onboarding.ui.enablebiometrics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.onboarding.R
import ui.binding2.FragmentEnableBiometricsUnlockBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.toolbar.PlumToolbarState
import app.navigation.api.PostOnboardingDeepLink
import app.navigation.api.PostOnboardingPurposeDeepLink
import app.navigation.api.WelcomeSaverDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class EnableBiometricsUnlockFragment : BaseFragment(R.layout.fragment_enable_biometrics_unlock) {

    /**
     * The flags are passed by position as hasPurposeScreen, hasWelcomeSaver, fromOnboarding, so
     * the view model's Koin definition must take them in that order; navArgs is only read when
     * this lambda runs, so declaring it further down works.
     */
    private val viewModel: EnableBiometricsViewModel by viewModel {
        parametersOf(navArgs.hasPurposeScreen, navArgs.hasWelcomeSaver, navArgs.fromOnboarding)
    }

    private val binding: FragmentEnableBiometricsUnlockBinding by viewBinding(FragmentEnableBiometricsUnlockBinding::bind)

    private val navArgs: EnableBiometricsUnlockFragmentArgs by navArgs()

    override val isLockEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate so it is in place before any result arrives; the
        // result bundle is ignored, and any result under this key leads to the post-onboarding
        // deep link.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL") { _, _ ->
            navigateToDorneDex()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDefaultBackAction()
        binding.toolbar.setToolbarState(PlumToolbarState.RIGHTTEXT)
        binding.toolbar.setRightButtonText(getString(R.string.noThanksKey))
        // The right toolbar text acts as the decline choice; the next screen is decided by the
        // view model and comes back through navigation.
        binding.toolbar.setRightClickToolbarListener {
            viewModel.onRightButtonSelected()
        }
        binding.useBiometricsButton.setOnClickListener {
            viewModel.onGetAuthenticated()
        }

        // The observer is tied to the view lifecycle, so events stop once the view is destroyed;
        // the when covers all five entries, and NAVIGATE_TO_POST_ONBOARDING and
        // NAVIGATE_TO_HOME_SCREEN both end at the same post-onboarding deep link.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event) {
                EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING -> navigateToDorneDex()
                EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING_PURPOSE -> navigateToDorneDexPurpose(
                    hasWelcomeSaver = navArgs.hasWelcomeSaver
                )
                EnableBiometricsNavigation.NAVIGATE_TO_ENABLE_NOTIFICATIONS -> navigateToEnableNotifications()
                EnableBiometricsNavigation.NAVIGATE_TO_HOME_SCREEN -> navigateToDorneDex()
                EnableBiometricsNavigation.NAVIGATE_TO_WELCOME_SAVER -> navigateToWelcomeSaver()
            }
        }
    }


    private fun navigateToDorneDex() {
        // The deep link is looked up from Koin when it is first read, on the next line, and not
        // when the fragment is created.
        val dorneDexNavigation: PostOnboardingDeepLink by inject()
        navigateToDeepLinkWithDefaults(findNavController(), dorneDexNavigation)
    }

    private fun navigateToDorneDexPurpose(hasWelcomeSaver: Boolean) {
        val dorneDexPurposeNavigation: PostOnboardingPurposeDeepLink by inject()
        navigateToDeepLinkWithDefaults(findNavController(), dorneDexPurposeNavigation)
    }

    private fun navigateToWelcomeSaver() {
        val welcomeSaverNavigation: WelcomeSaverDeepLink by inject()
        navigateToDeepLinkWithDefaults(findNavController(), welcomeSaverNavigation)
    }

    private fun navigateToEnableNotifications() {
        // The three flags are forwarded, so the notifications screen goes on with the same
        // onboarding path.
        findNavController().navigate(
            EnableBiometricsUnlockFragmentDirections.ActionEnableBiometricsUnlockFragmentToEnableNotificationsFragment(
                hasPurposeScreen = navArgs.hasPurposeScreen,
                hasWelcomeSaver = navArgs.hasWelcomeSaver,
                fromOnboarding = navArgs.fromOnboarding
            )
        )
    }
}
