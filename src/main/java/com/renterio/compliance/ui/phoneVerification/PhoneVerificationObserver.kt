/*
 * Keeps the verification fragment's views in step with its view model. Kind 0 receives
 * PhoneVerificationState and redraws from it, and the other kind receives VerificationState events
 * and acts on each one. Rendering puts the formatted phone number into the explanation text, shows
 * input errors, drives the resend button and its countdown, and switches the confirm button
 * between loading and normal. The countdown timer lives on the fragment, so repeated countdown
 * states reuse it, while any other resend state cancels and clears it. Events close the screen
 * with a fragment result, open help, show a toast, navigate by deep link, or clear the input.
 */
package com.renterio.compliance.ui.phoneVerification

import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.button.PlumMaterialButton
import app.compliance.binding.PhoneVerificationBinding
import kotlin.ranges.IntRange
import app.resources.LocaleUtils
import navigation.NavigationRoute
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.android.inject
import app.resources2.StringResourceIds
import theme.ThemeAttrs
import timer.CallbackCountDownTimer
import app.ui.util.ContextThemeUtils
import app.ui.util.hideKeyboardInActivity

// kind 0 renders the screen state, any other kind handles one-off effects.
class PhoneVerificationObserver(private val fragment: PhoneVerificationFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val state: PhoneVerificationState = value as PhoneVerificationState
                val binding: PhoneVerificationBinding = this.fragment.binding
                // formatNumber returns null when it cannot format, in which case the raw
                // concatenation is shown. The country comes from the explanation view's locale.
                val formattedPhone: String = PhoneNumberUtils.formatNumber(state.countryCode + state.phoneNumber, LocaleUtils.getLocale(binding.explanation.context).country) ?: (state.countryCode + state.phoneNumber)
                val spannable: Spannable = SpannableString.valueOf(this.fragment.getString(StringResourceIds.phoneVerification_verificationDescription, formattedPhone))
                // The range marks where the formatted number sits in the description. If it starts
                // at index 10 with length 15, the range runs from 10 to 25.
                val range: IntRange = IntRange(start = spannable.indexOf(string = formattedPhone, ignoreCase = false, startIndex = 0), endInclusive = spannable.indexOf(string = formattedPhone, ignoreCase = false, startIndex = 0) + formattedPhone.length)
                val appearance: TextAppearanceSpan = TextAppearanceSpan(binding.explanation.context, ContextThemeUtils.resolveAttrValue(this.fragment.requireContext(), ThemeAttrs.textAppearanceSubtitle1))
                val end: Int = range.last
                // range.last is used as an exclusive end, so with SPAN_INCLUSIVE_EXCLUSIVE the
                // style covers exactly the number's characters, 10 to 24 in that example.
                spannable.setSpan(appearance, range.first, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.fragment.binding.explanation.setTextColor(ContextThemeUtils.resolveDataValue(this.fragment.requireContext(), ThemeAttrs.colorOnBackground))
                binding.explanation.text = spannable
                val binding2: PhoneVerificationBinding = this.fragment.binding
                // The message text is set only when errorMessage is non-null, so an earlier
                // message stays on the field. Its visibility still follows errorEnabled.
                state.errorMessage?.let { errorMessageRes -> binding2.securityInput.setAssistiveText(this.fragment.getString(errorMessageRes)) }
                binding2.securityInput.isError = state.errorEnabled
                binding2.securityInput.setAssistiveTextVisibility(state.errorEnabled)
                binding2.securityInput.isEnabled = state.isInputEnabled
                val resendState: ResendState = state.resendState
                when (resendState) {
                    is ResendState.CountDown -> {
                        this.fragment.binding.resendCodeButton.isEnabled = resendState.isEnabled
                        // A timer is created only once per countdown. Later CountDown states find
                        // it on the fragment and leave it running.
                        if (this.fragment.countDownTimer == null) {
                            val countDownTimeMs: Long = resendState.countDownTimeMs
                            // Ticks every 1000 ms for countDownTimeMs, and each tick goes to
                            // PhoneInputCallback of kind 1 with this resend state. When it
                            // finishes, the kind 0 countdown callback runs and sets ResendEnabled.
                            val countDownTimer = CallbackCountDownTimer(countDownTimeMs, 1000L)
                            countDownTimer.onTickCallback = { PhoneInputCallback(1, this.fragment, resendState)(it) }
                            countDownTimer.onFinishCallback = { PhoneVerificationCountdownCallback(this.fragment, 0)() }
                            countDownTimer.start()
                            this.fragment.countDownTimer = countDownTimer
                        }
                    }
                    ResendState.ResendEnabled, ResendState.ResendDisabled -> {
                        binding2.resendCodeButton.isEnabled = resendState.isEnabled
                        binding2.resendCodeButton.text = this.fragment.getString(resendState.labelResId)
                        // Cancelling and nulling the timer here lets the next CountDown state
                        // start a new one.
                        this.fragment.countDownTimer?.cancel()
                        this.fragment.countDownTimer = null
                    }
                }
                // isLoadingEnabled switches the confirm button to its centred loading view.
                // Otherwise it shows as the normal call to action.
                binding2.confirmButton.setState(if (state.isLoadingEnabled) PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW else PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
            }
            else -> {
                val event: VerificationState = value as VerificationState
                if (event == VerificationState.ChatHandoff.ChatUnavailable) {
                    // The parent is told through the status request key that the user backed out.
                    // The keyboard is then hidden and only this screen is popped.
                    val bundle = bundleOf("result_phone_verification_back_pressed_key" to true)
                    this.fragment.parentFragmentManager.setFragmentResult("request_phone_verification_status", bundle)
                    this.fragment.activity?.hideKeyboardInActivity()
                    this.fragment.findNavController().popBackStack()
                } else {
                    // Every branch below returns once it has handled the event, so at most one of
                    // them runs.
                    if (event == VerificationState.Failed) {
                        this.fragment.context?.let { context -> HelpSheetLauncher.show(context) }
                        return
                    }
                    if (event == VerificationState.Verified) {
                        this.fragment.showErrorWithOffset(this.fragment.getString(StringResourceIds.tryAgainLaterKey), this.fragment.binding.confirmButton)
                        return
                    }
                    if (event is VerificationState.ChatHandoff.ChatClosed) {
                        // The result carries the success flag plus the number and country code
                        // from the current state. Both of these are null if state is null.
                        val bundle = bundleOf(
                            "key_phone_status" to true,
                            "result_phone_verification_phone_number_key" to this.fragment.viewModel.state.value?.phoneNumber,
                            "result_phone_verification_country_code_key" to this.fragment.viewModel.state.value?.countryCode
                        )
                        this.fragment.parentFragmentManager.setFragmentResult("request_phone_verification_status", bundle)
                        // Back past the phone input too, to the screen that opened the flow and
                        // listens for the result.
                        this.fragment.findNavController().popBackStack(com.renterio.app.R.id.phoneInputFragment, true)
                        return
                    }
                    if (event is VerificationState.ChatHandoff.ChatToAHuman) {
                        // The country used for formatting comes from the fragment context's
                        // locale. With no context, null is passed as the country.
                        val args: Array<Any?> = arrayOf(PhoneNumberUtils.formatNumber(event.countryCode + event.phoneNumber, this.fragment.context?.let { context -> LocaleUtils.getLocale(context)?.country }) ?: (event.countryCode + event.phoneNumber))
                        val message = this.fragment.getString(StringResourceIds.card_verificationBlockedDescription, *args)
                        val parameters = { PhoneVerificationProducer(message, 2)() as ParametersHolder }
                        // inject is lazy, so the route and its parameters, built from the blocked
                        // message by PhoneVerificationProducer kind 2, are resolved only at
                        // destination.value on the next line.
                        val destination = this.fragment.inject<NavigationRoute>(parameters = parameters)
                        this.fragment.findNavController().navigateToDeepLinkWithDefaults(destination.value)
                        return
                    }
                    // Idle empties the code field, and any event not matched above does nothing.
                    if (event == VerificationState.Idle) {
                        this.fragment.binding.securityInput.clearText()
                    }
                }
            }
        }
    }
}
