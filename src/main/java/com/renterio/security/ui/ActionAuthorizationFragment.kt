package com.renterio.security.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import com.renterio.security.databinding.FragmentActionAuthorizationBinding
import com.renterio.security.ui.ActionAuthorizationEffect.ErrorEffect
import com.renterio.security.ui.ActionAuthorizationState.ShowPinAuthState
import com.renterio.security.ui.analytics.AuthorizationAnalytics
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import navigation.PinResetNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pulse.PulseAnimator
import theme.resolveDataValue
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

@SuppressLint("SyntheticAccessor")
class ActionAuthorizationFragment :
    BaseFragment(R.layout.fragment_action_authorization) {
    /**
     * The screen source comes from the navigation arguments and is handed to the view model when
     * it is created, so both always see the same source.
     */
    val viewModel by viewModel<ActionAuthorizationViewModel> { parametersOf(navArgs.screenSource) }
    private val binding by viewBinding(FragmentActionAuthorizationBinding::bind)
    private val navArgs: ActionAuthorizationFragmentArgs by navArgs()
    private var fingerprintAuthenticator: BiometricPromptHelper? = null

    private var pinLoadingAnimation: PulseAnimator? = null
    /**
     * The pulse may still be running if the fragment is destroyed while loading, so it is stopped
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        pinLoadingAnimation?.stop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.applyStatusBarColor(view.context.resolveDataValue(AppCompatR.attr.colorPrimary))
        // Back presses post CountryField(false) to the effects instead of leaving the screen
        // directly.
        addBackPressedCallback {
            viewModel.effects.value = CountryField(false)
        }

        binding.pnkKeyboard.setListener(object : PlumNumberKeyboard.PlumNumberKeyboardListener {
            override fun onNumberClicked(digit: Int) {
                val digitPressed = digit.toString()
                val viewState = viewModel.viewState
                // Digits are ignored unless the PIN view is shown, and also when its pin is null.
                val state = viewState.value as? ShowPinAuthState ?: return
                val pin = state.pin
                // the PIN has at most four digits
                if (pin != null && pin.length < 4) {
                    // Each keystroke builds a new state, so fields not passed here take their
                    // defaults. For example, "12" plus 3 gives "123". At four digits, further
                    // presses are dropped.
                    viewState.value = ShowPinAuthState(pinState = PinState.ADD, pin = pin + digitPressed)
                }
            }

            override fun onRightAuxButtonClicked() {
                val viewState = viewModel.viewState
                val state = viewState.value as? ShowPinAuthState ?: return
                val pin = state.pin
                // Backspace on an empty or null pin changes nothing. For example, "123" becomes
                // "12".
                if (!pin.isNullOrEmpty()) {
                    viewState.value = ShowPinAuthState(pinState = PinState.REMOVE, pin = pin.dropLast(1))
                }
            }
        })
        binding.toolbar.setRightClickToolbarListener {
            viewModel.effects.value = OnBackEffect.Back
        }
        binding.btnForgotPin.setOnClickListener {
            viewModel.effects.value = ToForgotPinEffect
        }
        binding.ppcEnterPin.setOnPinEnteredListener {
            viewModel.effects.value = OnPinEnteredEffect(it)
        }
        pinLoadingAnimation = PulseAnimator(binding.ivLogo)
        fingerprintAuthenticator = BiometricPromptHelper(this)

        viewModel.viewState.observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is ShowPinAuthState -> {
                        // When needReset is true, the PIN view and keyboard are hidden and the
                        // logo pulse runs.
                        showLoading(state.needReset)
                        when (state.pinState) {
                            PinState.ADD -> {
                                // The code view shows only how many digits there are, and a null
                                // pin counts as zero.
                                binding.ppcEnterPin.codeLength = state.pin?.length ?: 0
                            }

                            PinState.RESET -> {
                                // RESET clears the entered code, shows the forgot-PIN button
                                // again, and restores the primary colour.
                                binding.ppcEnterPin.reset()
                                binding.btnForgotPin.setVisible(true)
                                applyStatusColor(AppCompatR.attr.colorPrimary)
                            }

                            PinState.REMOVE -> {
                                binding.ppcEnterPin.codeLength = state.pin?.length ?: 0
                            }

                            // EMPTY leaves the view as it is.
                            PinState.EMPTY -> {}
                        }
                    }

                    is ShowFingerprintAuthState -> {
                        showBiometricPrompt()
                    }

                    is ShowLoadingState -> {
                        showLoading(state.hideAll)
                    }

                    else -> {}
                }
            },
        )
        viewModel.effects.observe(
            viewLifecycleOwner,
            { state ->
                when (state) {
                    is OnSharePinAuthSuccess -> {
                        // Analytics is sent before the activity finishes, while viewModel.source
                        // is still reachable.
                        AuthorizationAnalytics.Page.SuccessBuilder().apply {
                            sourceProperty = viewModel.source?.let { SourceProperty(it) }
                        }.send()
                        Intent().apply {
                            putExtra(AUTHENTICATION_RESULT, TRANSFER_AUTH_RESULT_SUCCESS)
                        }.also {
                            // The result must be set before finish() for the caller to receive it.
                            requireActivity().setResult(Activity.RESULT_OK, it)
                        }.also {
                            requireActivity().finish()
                        }
                    }

                    OnSharePinAuthResetCorrectSuccess -> {
                        AuthorizationAnalytics.Page.SuccessBuilder().apply {
                            sourceProperty = viewModel.source?.let { SourceProperty(it) }
                        }.send()
                        Intent().apply {
                            putExtra(AUTHENTICATION_RESULT, TRANSFER_AUTH_RESULT_SUCCESS)
                        }.also {
                            requireActivity().setResult(Activity.RESULT_OK, it)
                        }.also {
                            requireActivity().finish()
                        }
                    }

                    OnPinAuthSuccess -> {
                        AuthorizationAnalytics.Page.SuccessBuilder().apply {
                            sourceProperty = viewModel.source?.let { SourceProperty(it) }
                        }.send()
                        Intent().apply {
                            // This differs from the two share branches only in the result value,
                            // AUTH_RESULT_SUCCESS.
                            putExtra(AUTHENTICATION_RESULT, AUTH_RESULT_SUCCESS)
                        }.also {
                            requireActivity().setResult(Activity.RESULT_OK, it)
                        }.also {
                            requireActivity().finish()
                        }
                    }

                    OnBackEffect.Back -> {
                        AuthorizationAnalytics.Page.Back.send()
                        findNavController().goBack()
                    }

                    is ErrorEffect.TooManyRequests ->
                        displaySnackbar(
                            message = state.msg,
                            buttonMessage =
                                when (navArgs.screenSource) {
                                    // The when is used as a value, so each new ScreenSource value
                                    // needs a branch here.
                                    ScreenSource.SCREEN_TRANSFER -> strings.get().transfer_cancel_transfer
                                },
                            displayDuration = state.retryAfterSeconds.secondsToMilliseconds(),
                            buttonClick = { viewModel.effects.value = ToTransferPinResetEffect(navArgs.screenSource) },
                        )

                    is ErrorEffect.Common ->
                        displaySnackbar(state.msg, state.displayDuration)

                    // Confirming the snackbar leaves the screen.
                    ForgotPinSuccessEffect ->
                        displaySnackbar(
                            message = strings.get().security_action_authorization_resend_confirm(),
                            buttonMessage = strings.get().button_confirm(),
                            buttonClick = { findNavController().goBack() },
                        )

                    ToForgotPinEffect ->
                        findNavController().navigateSafe(
                            ActionAuthorizationFragmentDirections
                                .toActionOtpFragment(OtpSource.SCREEN_TRANSFER_AUTH_FORGOT),
                        )

                    is ToTransferPinResetEffect -> {
                        navigateToPinReset(state.source)
                    }

                    is ShowLoadingEffect ->
                        showLoading(state.show)

                    else -> {}
                }
            },
        )
        // A missing helper counts as "no fingerprint".
        val canUseFingerprint = fingerprintAuthenticator?.isAvailable ?: false
        when {
            // Idle is not rendered by the state observer, so neither the PIN view nor the prompt
            // is shown from here.
            canUseFingerprint && viewModel.sharedPrefsRepository.getBoolean("fingerprint_unlock") -> {
                // device has fingerprint, and user enable use it.
                ActionAuthorizationState.Idle
            }
            else -> {
                // if can't use fingerprint to auth,show pin auth view immediately
                ShowPinAuthState()
            }
        }.apply {
            viewModel.viewState.value = this
        }

        // listOfNotNull drops the source property when viewModel.source is null.
        viewModel.analytics.logEvent(
            AuthorizationAnalytics.Event.AUTHORIZATION_SCREEN,
            listOfNotNull<EventParameter>(
                AuthorizationAnalytics.Page.USER_AUTHORIZATION,
                viewModel.source?.let { SourceProperty(it) },
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
    }

    private fun applyStatusColor(
        @AttrRes color: Int,
    ) {
        // The root and toolbar need the resolved colour value, but the status bar is given the
        // attribute itself.
        val statusColor = binding.context.resolveDataValue(color)
        binding.root.setBackgroundColor(statusColor)
        binding.toolbar.setToolbarBackgroundColor(statusColor)
        activity?.setStatusBarColorRes(color)
    }

    private fun navigateToPinReset(source: ScreenSource) {
        // The navigator is resolved only when a reset is actually requested.
        val pinResetNavigator: PinResetNavigator by inject()
        pinResetNavigator.toTransferPinReset(findNavController(), source)
    }

    private fun showBiometricPrompt() {
        // The biometric prompt is only shown for SCREEN_TRANSFER; other sources do nothing here.
        when (navArgs.screenSource) {
            ScreenSource.SCREEN_TRANSFER -> {
                // Loading stays on while the prompt is open, and every result branch turns it off.
                viewModel.effects.value = ShowLoadingEffect(true)
                fingerprintAuthenticator?.authenticate(strings.get().biometric_fingerprint) { promptResult ->
                    when (promptResult) {
                        is BiometricPromptHelper.Companion.PromptResult.Success -> {
                            viewModel.effects.value = ShowLoadingEffect(false)
                            // The cipher is null when the result carries no crypto object, and it
                            // is passed on as null.
                            val cryptoKey = promptResult.cryptoObject?.cipher
                            viewModel.effects.value = OnSharePinAuthSuccess(cryptoKey)
                        }
                        is BiometricPromptHelper.Companion.PromptResult.Error -> {
                            viewModel.effects.value = ShowLoadingEffect(false)
                            // On error, the screen falls back to PIN entry with the code cleared.
                            viewModel.viewState.value = ShowPinAuthState(false, PinState.RESET)
                        }
                        BiometricPromptHelper.Companion.PromptResult.Failure -> {
                            viewModel.effects.value = ShowLoadingEffect(false)
                        }
                    }
                }
            }
        }
    }

    private fun showLoading(hideAll: Boolean) {
        binding.ppcEnterPin.setVisibleWithAnimation(!hideAll)
        binding.pnkKeyboard.setVisibleWithAnimation(!hideAll)
        // The forgot-PIN button is hidden for SCREEN_TRANSFER whatever the value of hideAll.
        binding.btnForgotPin.setVisible { navArgs.screenSource != ScreenSource.SCREEN_TRANSFER }
        if (hideAll) {
            pinLoadingAnimation?.start()
        } else {
            pinLoadingAnimation?.stop()
        }
    }
}
