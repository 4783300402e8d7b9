/*
 * Drives the PIN confirmation screen: the number keyboard sends digits to EnterPinViewModel, and
 * the fragment copies the view model's pin input state and loading flag onto the pin dots and a
 * pulse animation. Events from the view model are collected only while the view is started and are
 * turned into snackbars or navigation. The home event records the login and authorization time,
 * then picks the next setup screen from biometric availability, SDK level and the nav args. The
 * pulse animator exists only after onViewCreated has run.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.biometric.BiometricPromptHelper
import com.renterio.onboarding.R
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import app.navigation.api.DorneDexDestination
import app.navigation.api.DorneDexPurposeDestination
import app.navigation.api.WelcomeSaverDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pulse.PulseAnimator
import app.resources.AttrResources
import app.resources2.AppStrings
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.databinding.FragmentPinBinding
import com.renterio.onboarding.ui.pincreation.analytics.PinCreationAnalytics
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showSnackBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReenterPinFragment : BaseFragment(R.layout.fragment_pin) {
    private val binding by viewBinding(FragmentPinBinding::bind)
    /**
     * Koin passes these as positional parameters, so their order must match the view model's
     * constructor. The delegate is lazy, so navArgs is read on first access, not when this line
     * runs.
     */
    internal val viewModel by viewModel<EnterPinViewModel> {
        parametersOf(
            navArgs.hasPurposeScreen,
            navArgs.hasWelcomeSaver,
            navArgs.fromResetPin
        )
    }
    internal val navArgs: ReenterPinFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated, so code that can run before that must check isInitialized.
     */
    private lateinit var pinLoadingAnimation: PulseAnimator
    /**
     * BaseFragment reads this; this screen always reports false.
     */
    override val isLockEnabled: Boolean
        get() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This listener is registered in onCreate rather than onViewCreated, so it stays attached
        // while the view is recreated. A seen upsell sends ShowSubscriptionsUpsell.
        setFragmentResultListener("SUBSCRIPTIONS_UPSELL", ReenterPinResultListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this check, a fragment destroyed before its view was created would throw
        // UninitializedPropertyAccessException here.
        if (::pinLoadingAnimation.isInitialized) {
            pinLoadingAnimation.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentPin = viewModel.state.value.pinInputState.currentPin
        // A PIN left over when the screen resumes, for example after coming back from another
        // screen, is animated on the dots and then cleared, so the user starts a fresh entry.
        if (currentPin.isNotEmpty()) {
            binding.ppcEnterPin.animateDotsForPin(currentPin)
            viewModel.clearPin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinLoadingAnimation = PulseAnimator(binding.ppcEnterPin)

        // The empty callback consumes system back, so the user cannot leave this step that way.
        // The toolbar and the keyboard's right button still offer exits.
        addBackPressedCallback {
            // Back press is disabled
        }
        viewConfigToolbar()
        viewConfigPinComponent()
        viewConfigNumberKeyboard()
        viewConfigFragment()

        /** Effects */
        observeEffects()
        /** Observers*/
        observePin()
        observeLoadingState()

        // Runs on every onViewCreated, so the confirm page is tracked again each time the view is
        // recreated.
        viewModel.analyticsUseCase.trackProperties(
            PinCreationAnalytics.Event.PASSCODE_SETUP_SCREEN,
            listOf(PinCreationAnalytics.Page.CONFIRM_PASSCODE)
        )
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so no navigation is
            // attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { value ->
                    when (value) {
                        PinEvent.EffectEvent.NavigateBack -> {
                            navigateToDorneDex()
                        }
                        PinEvent.EffectEvent.NavigateToHome -> {
                            viewModel.sharedPrefsRepository.setBoolean(
                                "logged_in",
                                true
                            )
                            // elapsedRealtime counts from boot and is not changed by wall-clock
                            // edits; it is stored under the guard's timestamp key before the
                            // authorization state is refreshed.
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            viewModel.lockApplicationUtil.sharedPrefsRepository.setLong(
                                elapsedRealtime,
                                AuthorizationGuard.LAST_AUTHORIZATION_PERMISSION_TIMESTAMP
                            )
                            viewModel.lockApplicationUtil.refreshAuthorizationState()
                            val biometricPromptHelper = BiometricPromptHelper(this@ReenterPinFragment)
                            // With biometrics available, ShowPinMismatch is emitted, and its
                            // branch below opens the enable-biometrics screen despite the name.
                            if (biometricPromptHelper.isAvailable()) {
                                viewModel.eventChannel.emitInScope(
                                    viewModel.viewModelScope,
                                    PinEvent.EffectEvent.ShowPinMismatch
                                )
                            } else {
                                viewModel.sharedPrefsRepository.setBoolean(
                                    "fingerprint_unlock",
                                    false
                                )
                                viewModel.sharedPrefsRepository.setBoolean(
                                    "pin_unlock",
                                    true
                                )
                                // The SDK check comes first, so on API 33 or later the
                                // notifications screen always follows, whatever the flags.
                                // Example: on API 31 with hasWelcomeSaver false and
                                // hasPurposeScreen true, ShowPinSetError is chosen and its branch
                                // opens the purpose destination.
                                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    PinEvent.EffectEvent.ShowLoading
                                } else if (viewModel.hasWelcomeSaver) {
                                    PinEvent.EffectEvent.ShowPinSaved
                                } else if (viewModel.hasPurposeScreen) {
                                    PinEvent.EffectEvent.ShowPinSetError
                                } else {
                                    PinEvent.EffectEvent.NavigateBack
                                }

                                viewModel.eventChannel.emitInScope(
                                    viewModel.viewModelScope,
                                    result
                                )
                            }
                        }
                        // confirmPinNumberEntered's failure: the PIN does not match.
                        PinEvent.NavigationEvent.NavigateNextEvent -> {
                            val message = getString(AppStrings.pinEntryDidNotMatchKey)
                            showSnackBar(message)
                        }
                        PinEvent.EffectEvent.ShowPinMismatch -> {
                            // The third argument is always true here. The first two pass this
                            // screen's nav args on, so later steps can make the same welcome saver
                            // and purpose choices.
                            val action =
                                ReenterPinFragmentDirections.actionReenterPinFragmentToEnableBiometricsUnlockFragment(
                                    navArgs.hasPurposeScreen,
                                    navArgs.hasWelcomeSaver,
                                    true
                                )
                            findNavController().navigate(action)
                        }
                        PinEvent.EffectEvent.ShowLoading -> {
                            // Reached from the API 33 or later case above; same arguments as the
                            // biometrics route.
                            val action =
                                ReenterPinFragmentDirections.actionReenterPinFragmentToEnableNotificationsFragment(
                                    navArgs.hasPurposeScreen,
                                    navArgs.hasWelcomeSaver,
                                    true
                                )
                            findNavController().navigate(action)
                        }

                        PinEvent.EffectEvent.ShowPinSaved -> {
                            navigateToWelcomeSaver()
                        }
                        PinEvent.EffectEvent.ShowPinSetError -> {
                            navigateToDorneDexPurpose()
                        }

                        PinEvent.EffectEvent.ShowSubscriptionsUpsell -> {
                            // requestLock is BaseFragment's; this screen only triggers it for this
                            // event.
                            requestLock()
                        }

                        PinEvent.EffectEvent.NavigateToPurpose -> {
                            // inclusive is true, so the pin reset graph itself is removed along
                            // with every destination above it.
                            findNavController().popBackStack(
                                R.id.nav_graph_pin_reset,
                                true
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun navigateToDorneDex() {
        // The destination is resolved from Koin when it is first read inside
        // navigateToDeepLinkWithDefaults.
        val destination: DorneDexDestination by inject()
        navigateToDeepLinkWithDefaults(findNavController(), destination)
    }

    private fun navigateToDorneDexPurpose() {
        val destination: DorneDexPurposeDestination by inject()
        navigateToDeepLinkWithDefaults(findNavController(), destination)
    }

    private fun navigateToWelcomeSaver() {
        val destination: WelcomeSaverDestination by inject()
        navigateToDeepLinkWithDefaults(findNavController(), destination)
    }

    private fun observeLoadingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged calls start or stop only when the flag flips. After each
                // restart of collection the current value is applied again.
                viewModel.state
                    .map { it.isLoading }
                    .distinctUntilChanged()
                    .collect { value ->
                        if (value) pinLoadingAnimation.start() else pinLoadingAnimation.stop()
                    }
            }
        }
    }

    private fun observePin() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only pin input state changes reach the dots. A state change that touches only
                // isLoading is dropped by distinctUntilChanged.
                viewModel.state
                    .map { it.pinInputState }
                    .distinctUntilChanged()
                    .collect { value ->
                        when (value.inputState) {
                            InputState.ADD -> {
                                binding.ppcEnterPin.onDigitAdded(value.currentPin)
                            }
                            InputState.REMOVE -> {
                                binding.ppcEnterPin.onDigitRemoved(value.currentPin)
                            }
                            // RESET clears the error look on every dot and then the digits in the
                            // view model.
                            InputState.RESET -> {
                                binding.ppcEnterPin.setAllDotsError(false)
                                viewModel.clearPin()
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }

    private fun viewConfigFragment() {
        binding.toolbar.setTitle(getString(AppStrings.confirmYourPinTitleKey))
    }

    private fun viewConfigToolbar() {
        // Handles only the toolbar's navigation icon. System back stays blocked by the empty
        // callback.
        val pinCloseListener = PinNavigationClickListener(this, 1)
        binding.toolbar.apply {
            setNavigationOnClickListener(pinCloseListener)
        }
    }

    private fun viewConfigNumberKeyboard() {
        binding.pnkKeyboard.apply {

            setListener(object : PlumNumberKeyboard.PlumNumberKeyboardListener {

                override fun onNumberClicked(number: Int) {
                    // The keyboard reports an Int that becomes a one-character digit string, for
                    // example 7 becomes "7".
                    viewModel.enterDigit(number.toString())
                }

                override fun onRightAuxButtonClicked() {
                    // The same button acts as back on an empty PIN and as delete otherwise. For
                    // example, with "12" entered, one press leaves "1".
                    if (viewModel.state.value.pinInputState.currentPin.isEmpty()) {
                        findNavController().popBackStack()
                    } else {
                        viewModel.deleteLastDigit()
                    }
                }
            })
        }
    }

    private fun viewConfigPinComponent() {
        binding.ppcEnterPin.apply {
            // The dots' action color comes from the theme's controlPrimary attribute, resolved
            // against this view's context.
            setActionColor(context.resolveDataValue(AttrResources.controlPrimary))
            // The completed PIN is confirmed through PinCompleteListener.
            setOnPinEnteredListener(PinCompleteListener(this@ReenterPinFragment))
        }
    }
}
