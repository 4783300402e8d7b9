package com.renterio.onboarding.ui.enablebiometrics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.onboarding.R
import ui.binding2.FragmentEnableBiometricsUnlockBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import navigation.PostOnboardingNavigation
import navigation.PostOnboardingPurposeNavigation
import navigation.WelcomeSaverNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R as ResourcesR
import com.renterio.app.platform.lifecycle.viewBinding

class EnableBiometricsUnlockFragment : BaseFragment(R.layout.fragment_enable_biometrics_unlock) {

    /**
     * The factory reads navArgs, so the view model must not be touched before the fragment has its
     * arguments; first access is in onViewCreated.
     */
    private val viewModel: EnableBiometricsViewModel by viewModel {
        parametersOf(navArgs.fromOnboarding)
    }

    private val binding: FragmentEnableBiometricsUnlockBinding by viewBinding(FragmentEnableBiometricsUnlockBinding::bind)

    private val navArgs: EnableBiometricsUnlockFragmentArgs by navArgs()

    override val isLockEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated so it outlives view recreation. Any
        // result under this key goes to post-onboarding; the bundle is ignored.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL") { _, _ ->
            navigateToDorneDex()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addDefaultBackAction()
        binding.toolbar.setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_TEXT)
        binding.toolbar.setRightButtonText(getString(ResourcesR.string.noThanksKey))
        // Skipping is left to the view model, which decides the destination and dispatches it.
        binding.toolbar.setRightClickToolbarListener {
            viewModel.onRightButtonSelected()
        }
        binding.useBiometricsButton.setOnClickListener {
            viewModel.onGetAuthenticated()
        }

        // Observed with viewLifecycleOwner so navigation runs only while the view exists.
        viewModel.dispatched.observe(viewLifecycleOwner) { event ->
            event.handled {
                when (it) {
                    EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING -> navigateToDorneDex()
                    EnableBiometricsNavigation.NAVIGATE_TO_POST_ONBOARDING_PURPOSE -> navigateToDorneDexPurpose(
                        hasWelcomeSaver = navArgs.hasWelcomeSaver
                    )
                    EnableBiometricsNavigation.NAVIGATE_TO_ENABLE_NOTIFICATIONS -> navigateToEnableNotifications()
                    // HOME_SCREEN takes the same route as post-onboarding.
                    EnableBiometricsNavigation.NAVIGATE_TO_HOME_SCREEN -> navigateToDorneDex()
                    EnableBiometricsNavigation.NAVIGATE_TO_WELCOME_SAVER -> navigateToWelcomeSaver()
                }
            }
        }
    }


    private fun navigateToDorneDex() {
        // Resolved from Koin only when this navigation is taken.
        val dorneDexNavigation: PostOnboardingNavigation by inject()
        dorneDexNavigation.navigateFromEnableBiometricsUnlock(
            isDorneDex = true
        )
    }

    private fun navigateToDorneDexPurpose(hasWelcomeSaver: Boolean) {
        val dorneDexPurposeNavigation: PostOnboardingPurposeNavigation by inject()
        dorneDexPurposeNavigation.navigateFromEnableBiometricsUnlock(
            isDorneDex = true,
            hasWelcomeSaver = hasWelcomeSaver
        )
    }

    private fun navigateToWelcomeSaver() {
        val welcomeSaverNavigation: WelcomeSaverNavigation by inject()
        welcomeSaverNavigation.navigateFromEnableBiometricsUnlock()
    }

    private fun navigateToEnableNotifications() {
        // fromOnboarding is not passed, so the next screen gets its default of false.
        findNavController().navigate(
            EnableBiometricsUnlockFragmentDirections.ActionEnableBiometricsUnlockFragmentToEnableNotificationsFragment(
                hasPurposeScreen = navArgs.hasPurposeScreen,
                hasWelcomeSaver = navArgs.hasWelcomeSaver
            )
        )
    }
}
