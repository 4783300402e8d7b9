/*
 * Runs the screen where the user types a code to confirm their phone number, and sends every user
 * action to a view model built from the navigation arguments. The fragment draws each state the
 * view model emits and handles its one-off effects: navigation, the help sheet, an error snackbar
 * and clearing the input. The fragment itself owns the countdown timer for resending the code. The
 * timer starts at most once while it exists, and it is cleared when the resend state stops being a
 * countdown or the view is destroyed.
 */
package com.renterio.app.features.card.view.fragments

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPhoneVerificationBinding
import com.renterio.app.features.card.view.models.PhoneVerificationView
import com.renterio.app.features.card.view.viewmodel.PhoneVerificationViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.tasks.PlumCountDownTimer
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.millisecondsToMinutesAndSeconds
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.ranges.IntRange

class PhoneVerificationFragment : BaseFragment(R.layout.fragment_phone_verification) {

    // region UI

    private val binding by viewBinding(FragmentPhoneVerificationBinding::bind)

    // endregion UI

    // region Arguments

    private val navArgs by navArgs<PhoneVerificationFragmentArgs>()

    // endregion Arguments

    // region ViewModel

    private val viewModel: PhoneVerificationViewModel by viewModel {
        // The view model is created on first access, with the phone number, country code and
        // code-request timestamp taken from the navigation arguments.
        parametersOf(
            navArgs.phoneNumber,
            navArgs.countryCode,
            navArgs.codeRequestedTimestamp
        )
    }

    // endregion ViewModel

    private var countDownTimer: PlumCountDownTimer? = null

    // region Life-cycle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        initializeListeners()
        // Observers are registered after the listeners, so any state delivered right away lands on
        // a screen that is already wired.
        initializeViewModel()
    }

    // region Initialization

    private fun initializeListeners() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        binding.toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onHelpClicked()
            }
        })
        // Confirm sends whatever is in the code field at the moment of the click; the view model
        // does the checking.
        binding.mbConfirm.setOnClickListener { viewModel.onConfirmClicked(binding.psifInput.getText()) }
        binding.pmbResendCode.setOnClickListener { viewModel.onResendClicked() }
        // Both callback arguments are ignored, so every change to the code is only a signal to the
        // view model.
        binding.psifInput.setInputListener { _, _ -> viewModel.onInputCodeChanged() }
        binding.psifInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.onConfirmClicked(binding.psifInput.getText())
            }
            // Returning false reports the action as not consumed, even after a Go action has
            // triggered confirm.
            false
        }
    }

    private fun initializeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so no binding access happens after
        // onDestroyView.
        viewModel.phoneInputState.observe(viewLifecycleOwner) { render(it) }
        viewModel.effect.observe(viewLifecycleOwner) { effect -> handleEffect(effect) }
    }

    // endregion Initialization

    // region State handling

    private fun render(state: PhoneVerificationView.State) {
        // Each render reapplies every part of the state, so the screen depends only on the latest
        // state.
        setExplanationText(state)
        setErrorVisibility(state)
        renderResendCode(state.resendState)
        binding.mbConfirm.setState(
            if (state.isLoadingEnabled) {
                PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
            } else {
                PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
            }
        )
    }

    private fun setExplanationText(state: PhoneVerificationView.State) {
        // The country code is joined directly to the number. The number is formatted for the
        // device locale's country, and the raw joined string is used if formatting returns null.
        val phoneNumber: String = state.countryCode + state.phoneNumber
        val country: String =
            binding.tvExplanation.context.getLocaleCompat().country
        val formattedNumber: String =
            PhoneNumberUtils.formatNumber(
                phoneNumber,
                country
            ) ?: phoneNumber

        val spannedText =
            SpannableString.valueOf(getString(R.string.card_verificationDescription, formattedNumber))
        // The span bounds come from where the formatted number appears in the description. For
        // example, if it starts at index 10 and is 13 characters long, the end is 23, and the span
        // covers characters 10 to 22.
        val startMsg = spannedText.indexOf(formattedNumber)
        val endMsg = startMsg + formattedNumber.length
        // Highlight the formatted phone number inside the description
        val range = IntRange(startMsg, endMsg)
        spannedText.setSpan(
            TextAppearanceSpan(binding.tvExplanation.context, R.style.PlumTheme_TextAppearance_Subtitle1_Dark),
            range.start,
            range.endInclusive,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvExplanation.text = spannedText
    }

    private fun setErrorVisibility(state: PhoneVerificationView.State) {
        // Assistive text is replaced only when an error message is present; its visibility still
        // follows errorEnabled.
        state.errorMessage?.let { binding.psifInput.setAssistiveText(getString(it)) }
        binding.psifInput.setError(state.errorEnabled)
        binding.psifInput.setAssistiveTextVisibility(state.errorEnabled)
        binding.psifInput.setEnabled(state.isInputEnabled)
    }

    private fun renderResendCode(resendState: PhoneVerificationView.ResendState) {
        // Only CountDown starts a timer; Enabled and Disabled both show static text and cancel any
        // running timer.
        when (resendState) {
            is PhoneVerificationView.ResendState.CountDown -> renderCountDown(resendState)
            PhoneVerificationView.ResendState.Enabled -> renderResendButton(resendState)
            PhoneVerificationView.ResendState.Disabled -> renderResendButton(resendState)
        }
    }

    private fun renderCountDown(resendState: PhoneVerificationView.ResendState.CountDown) {
        binding.pmbResendCode.isEnabled = resendState.resendEnabled
        setupAndStartCountDown(resendState)
    }

    private fun setupAndStartCountDown(resendState: PhoneVerificationView.ResendState.CountDown) {
        // If a timer already exists, the method returns. Repeated CountDown renders therefore keep
        // the first timer, with its duration and resendText, until clearTimer runs.
        countDownTimer.takeIf { it != null }?.let { return }
        countDownTimer = PlumCountDownTimer(
            millisInFuture = resendState.countDownTimeMs,
            countDownInterval = 1000L // Every second
        )
        // Every second, the remaining milliseconds are formatted and placed into the resendText
        // string as its argument.
        countDownTimer?.setOnTickCallback { millisUntilFinished ->
            val formattedTime = millisUntilFinished.millisecondsToMinutesAndSeconds()
            binding.pmbResendCode.text = getString(resendState.resendText, formattedTime)
        }
        // On finish, only the view model is told. The timer reference stays set until a
        // non-countdown render or onDestroyView clears it.
        countDownTimer?.setOnFinishCallback { viewModel.onCountDownFinished() }
        countDownTimer?.start()
    }

    private fun renderResendButton(resendState: PhoneVerificationView.ResendState) {
        binding.pmbResendCode.isEnabled = resendState.resendEnabled
        // Here resendText is resolved with no format argument, unlike in the countdown ticks.
        binding.pmbResendCode.text = getString(resendState.resendText)
        clearTimer()
    }

    private fun handleEffect(effect: PhoneVerificationView.Effect) {
        when (effect) {
            PhoneVerificationView.Effect.NavigateTo.Back -> {
                findNavController().popBackStack()
            }

            PhoneVerificationView.Effect.ShowHelp -> {
                showHelpBottomSheet()
            }

            PhoneVerificationView.Effect.ShowGenericErrorMessage -> {
                val error = getString(R.string.tryAgainLaterKey)
                showPlumSnackBarErrorToast(error, binding.mbConfirm)
            }

            is PhoneVerificationView.Effect.NavigateTo.NameOnCard -> {
                // The user id carried by the effect is passed on as the argument to the next
                // screen.
                goToNameOnCard(effect.userId)
            }

            is PhoneVerificationView.Effect.NavigateTo.ChatToAHuman -> {
                // The phone number and country code come from the effect, not from this fragment's
                // arguments.
                goToChat(effect)
            }

            // ClearInput only empties the code field; any error display is left to the next
            // rendered state.
            PhoneVerificationView.Effect.ClearInput -> binding.psifInput.clearText()
        }
    }

    private fun goToNameOnCard(userId: String) {
        findNavController().navigate(
            PhoneVerificationFragmentDirections.toNameOnCard(userId = userId))
    }

    private fun goToChat(effect: PhoneVerificationView.Effect.NavigateTo.ChatToAHuman) {
        findNavController().navigate(
                PhoneVerificationFragmentDirections.toChatToAHuman(
                    phoneNumber = effect.phoneNumber,
                    countryCode = effect.countryCode
                )
            )
    }

    private fun showHelpBottomSheet() {
        // If the fragment has no context, for example when it is detached, no help sheet is shown.
        context?.let { context -> PlumHelpSheetDialogHelper.showHelpDialog(context) }
    }

    // endregion State handling

    // endregion Life-cycle

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops tick callbacks from writing to a destroyed view. Nulling the timer
        // lets a recreated view start a fresh one on the next CountDown state.
        clearTimer()
    }

    private fun clearTimer() {
        // Calling this with no timer does nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
