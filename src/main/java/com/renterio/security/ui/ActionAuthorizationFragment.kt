/*
 * Runs an action-authorization screen that asks for biometrics or a PIN. Once the view exists, it
 * wires the keypad, toolbar, forgot-PIN and full-PIN listeners and starts observing the view
 * model's viewState and effects. It then picks the first state and logs a screen event. Keypad
 * presses never touch the views directly: they write a new ShowPinAuthState into viewState, and
 * the observer renders it. Back presses and results arrive as values posted to effects.
 */
package com.renterio.security.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.R as AppCompatR
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.biometric.BiometricPromptHelper
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.SourceProperty
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.platform.extensions.applyStatusBarColor
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.security.R
import app.authorization.ui.ActionAuthorizationBinding
import com.renterio.security.ui.ActionAuthorizationState.ShowPinAuthState
import com.renterio.security.ui.analytics.AuthorizationAnalytics
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pulse.PulseAnimator
import app.ui.util.resolveDataValue
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

@SuppressLint("SyntheticAccessor")
class ActionAuthorizationFragment :
    BaseFragment(R.layout.fragment_action_authorization) {
    /**
     * The getter is exposed to Java as getAuthorizationViewModel. The view model gets the screen
     * source from the navigation arguments, which are read lazily, so declaring navArgs below is
     * fine.
     */
    @get:JvmName("getAuthorizationViewModel")
    val viewModel by viewModel<ActionAuthorizationViewModel> { parametersOf(navArgs.screenSource) }
    val binding by viewBinding(ActionAuthorizationBinding::bind)
    private val navArgs: ActionAuthorizationFragmentArgs by navArgs()
    /**
     * Stays null until onViewCreated builds it for this fragment.
     */
    private var fingerprintAuthenticator: BiometricPromptHelper? = null

    /**
     * Created in onViewCreated and stopped in onDestroy.
     */
    var pinLoadingAnimation: PulseAnimator? = null

    /** Cleared once the result has been handed to the caller. */
    var resultListener: Any? = null
    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where no view was ever created.
        pinLoadingAnimation?.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the theme's colorPrimary attribute to an actual colour before tinting the
        // status bar.
        activity?.applyStatusBarColor(view.context.resolveDataValue(AppCompatR.attr.colorPrimary))
        // Back presses post BackEvent(false) to the effects instead of leaving the screen
        // directly.
        addBackPressedCallback {
            viewModel.effects.value = BackEvent(false)
        }

        binding.pnkKeyboard.setListener(object : PlumNumberKeyboard.PlumNumberKeyboardListener {
            override fun onNumberClicked(digit: Int) {
                val digitPressed = digit.toString()
                val viewState = viewModel.viewState
                // Digits are dropped in any other state, such as Idle while the biometric prompt
                // is up.
                val state = viewState.value as? ShowPinAuthState ?: return
                val pin = state.pin
                // the PIN has at most four digits
                if (pin != null && pin.length < 4) {
                    // Each digit writes a fresh state with the digit appended. For example, pin
                    // "12" plus digit 3 gives "123" with ADD, and a fifth digit is ignored.
                    viewState.value = ShowPinAuthState(pinState = PinState.ADD, pin = pin + digitPressed)
                }
            }

            override fun onRightAuxButtonClicked() {
                val viewState = viewModel.viewState
                val state = viewState.value as? ShowPinAuthState ?: return
                val pin = state.pin
                // Backspace does nothing on a null or empty PIN. Otherwise "123" becomes "12" with
                // REMOVE.
                if (!pin.isNullOrEmpty()) {
                    viewState.value = ShowPinAuthState(pinState = PinState.REMOVE, pin = pin.dropLast(1))
                }
            }
        })
        // The toolbar's right button leaves without authorisation, forgot-PIN leads to the PIN
        // reset, and a full PIN goes to the view model's check.
        binding.toolbar.setRightClickToolbarListener(ToolbarNavigationListener(this))
        binding.btnForgotPin.setOnClickListener(ActionAuthorizationClickListener(this))
        binding.ppcEnterPin.setOnPinEnteredListener(PinEnteredListener(this))
        // The pulse runs on the logo view.
        pinLoadingAnimation = PulseAnimator(binding.ivLogo)
        fingerprintAuthenticator = BiometricPromptHelper(this)

        // Kind 0 renders the view state, kind 1 handles the one-off effects.
        viewModel.viewState.observe(viewLifecycleOwner, FunctionObserver(ActionAuthorizationCallback(this, 0)))
        viewModel.effects.observe(viewLifecycleOwner, FunctionObserver(ActionAuthorizationCallback(this, 1)))
        // False when the helper is missing or reports no biometric hardware.
        val canUseFingerprint = fingerprintAuthenticator?.isAvailable() ?: false
        when {
            // Idle hides the PIN view and opens the device's biometric prompt.
            canUseFingerprint && viewModel.sharedPrefsRepository.getBoolean("fingerprint_unlock") -> {
                // device has fingerprint, and user enable use it.
                ActionAuthorizationState.Idle
            }
            else -> {
                // if can't use fingerprint to auth,show pin auth view immediately
                ShowPinAuthState()
            }
        }.apply {
            // Assigning the state here lets the observer registered above render it.
            viewModel.viewState.value = this
        }

        // listOfNotNull leaves out the source property when the view model has no source.
        viewModel.analyticsUseCase.trackProperties(
            AuthorizationAnalytics.Event.AUTHORIZATION_SCREEN,
            listOfNotNull<EventParameter>(
                AuthorizationAnalytics.Page.USER_AUTHORIZATION,
                viewModel.source?.let { SourceProperty(it) },
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
    }

    /**
     * Takes a theme attribute, not a colour. It resolves the attribute once for the root and
     * toolbar backgrounds, and passes the raw attribute id on to setStatusBarColorRes.
     */
    fun applyStateColor(
        @AttrRes color: Int,
    ) {
        val statusColor = binding.context.resolveDataValue(color)
        binding.root.setBackgroundColor(statusColor)
        binding.toolbar.setToolbarBackgroundColor(statusColor)
        activity?.setStatusBarColorRes(color)
    }
}
