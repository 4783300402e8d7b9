/*
 * Runs the first PIN-entry screen of PIN creation. Keypad taps go to EnterPinViewModel, and the
 * PIN component's completion callback goes to a PinEntryListener. Three view-scoped coroutines
 * collect the view model while the view is at least STARTED. The events flow either navigates to
 * the re-enter screen or shows an error toast. The state flow drives the PIN dots and a pulse
 * animation. The three navigation-argument flags are passed into the view model at creation and
 * forwarded unchanged on navigation.
 */
package com.renterio.onboarding.ui.pincreation.enterpin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.onboarding.R
import com.renterio.app.databinding.FragmentPinBinding
import com.renterio.onboarding.ui.pincreation.analytics.PinCreationAnalytics
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import com.renterio.ui.view.keyboard.PlumPinComponent
import com.renterio.app.platform.lifecycle.viewBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pulse.PulseAnimator
import app.resources.AttrResources
import app.resources2.AppStrings
import app.ui.util.ContextThemeUtils

class EnterPinFragment : BaseFragment(R.layout.fragment_pin) {

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction, which is why onResume and the collectors touch it only then.
     */
    private val binding: FragmentPinBinding by viewBinding(FragmentPinBinding::bind)
    private val args: EnterPinFragmentArgs by navArgs()
    /**
     * Set only in onViewCreated, because it wraps the PIN component, which exists only once the
     * view is built.
     */
    private lateinit var pinLoadingAnimation: PulseAnimator
    /**
     * Koin receives the flags as positional parameters in this order: purpose screen, welcome
     * saver, reset. The lazy delegate reads args only on first access.
     */
    internal val viewModel: EnterPinViewModel by viewModel {
        parametersOf(args.hasPurposeScreen, args.hasWelcomeSaver, args.fromResetPin)
    }

    override val isLockEnabled: Boolean
        get() = false

    override fun onDestroy() {
        super.onDestroy()
        // The animation only exists once the view has been created
        if (::pinLoadingAnimation.isInitialized) {
            pinLoadingAnimation.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads a one-off snapshot of the state. A PIN still held when the screen resumes, for
        // example after coming back from the re-enter step, is replayed on the dots and then
        // cleared in the view model.
        val state = viewModel.state.value.pinInputState
        if (state.currentPin.isNotEmpty()) {
            binding.ppcEnterPin.animateDotsForPin(state.currentPin)
            viewModel.clearPin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            pinLoadingAnimation = PulseAnimator(ppcEnterPin)
            // Finishes the whole activity instead of popping back to a previous destination.
            toolbar.setNavigationOnClickListener { activity?.finish() }

            pnkKeyboard.setListener(object : PlumNumberKeyboard.PlumNumberKeyboardListener {
                override fun onNumberClicked(number: Int) {
                    // Digits reach the view model as strings, for example a tap on 7 becomes "7".
                    viewModel.enterDigit(number.toString())
                }

                override fun onRightAuxButtonClicked() {
                    viewModel.deleteLastDigit()
                }
            })

            ppcEnterPin.apply {
                setActionColor(ContextThemeUtils.resolveDataValue(context, AttrResources.controlPrimary))
                // Any error styling is cleared before the completed PIN is handed on. A new
                // PinEntryListener is built for each completed PIN.
                setOnPinEnteredListener { pin ->
                    setAllDotsError(false)
                    PinEntryListener(this@EnterPinFragment).onPinEntered(pin)
                }
            }

            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // restarts it on the next start.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect { effect ->
                        when (effect) {

                            // A stored PIN (storePinNumberEntered's success) goes on to its
                            // confirmation, passing the three incoming flags on unchanged, so
                            // the re-enter step sees the same flow options.
                            PinEvent.EffectEvent.ShowInsecurePin ->
                                findNavController().navigate(
                                    EnterPinFragmentDirections.ActionEnterPinFragmentToReenterPinFragment(
                                        args.hasPurposeScreen,
                                        args.hasWelcomeSaver,
                                        args.fromResetPin
                                    )
                                )

                            // A PIN that could not be set.
                            PinEvent.NavigationEvent.NavigateHomeEvent ->
                                showErrorWithOffset(
                                    getString(AppStrings.brain_weeklySaverError)
                                )

                            // A PIN refused as insecure.
                            PinEvent.NavigationEvent.NavigateBackEvent ->
                                showErrorWithOffset(
                                    getString(AppStrings.pin_insecurePinError)
                                )

                            else -> Unit
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Mapping to pinInputState and applying distinctUntilChanged means changes to
                    // other fields, such as isLoading, do not redraw the dots.
                    viewModel.state
                        .map { it.pinInputState }
                        .distinctUntilChanged()
                        .collect { pinInputState ->
                            val currentPin = pinInputState.currentPin
                            with(ppcEnterPin) {
                                when (pinInputState.inputState) {
                                    // ADD and REMOVE pass the whole current PIN to the component
                                    // rather than the single changed digit.
                                    InputState.ADD -> onDigitAdded(currentPin)
                                    InputState.REMOVE -> onDigitRemoved(currentPin)
                                    // RESET both clears the dot errors and asks the view model to
                                    // clear its PIN.
                                    InputState.RESET -> {
                                        setAllDotsError(false)
                                        viewModel.clearPin()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only changes in isLoading reach here, so true then true starts the pulse
                    // once, and a switch to false stops it.
                    viewModel.state
                        .map { it.isLoading }
                        .distinctUntilChanged()
                        .collect { isLoading ->
                            if (isLoading) pinLoadingAnimation.start()
                            else pinLoadingAnimation.stop()
                        }
                }
            }

            // Tracked on every onViewCreated, so a view recreated when returning through the back
            // stack logs the screen again.
            val page = PinCreationAnalytics.Page.ENTER_PASSCODE
            viewModel.analyticsUseCase.trackProperties(
                PinCreationAnalytics.Event.PASSCODE_SETUP_SCREEN,
                listOf(page)
            )
        }
    }
}
