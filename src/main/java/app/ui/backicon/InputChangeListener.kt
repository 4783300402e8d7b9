/*
 * Acts as one change callback shared by many inputs, with kind fixing how p0 is handled. Most
 * kinds write the new value into state and then forward it to onChange, either raw or wrapped in
 * an action or event; onChange may be null. The text kinds store a TextFieldValue and pass
 * AmountParser.parse of the text onward. If p0 does not have the type the kind expects, the cast
 * throws.
 */
package app.ui.backicon

import amount.AmountParser
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.renterio.banks_impl.ui.otp.sms.SmsOtpAction
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.recurring_deposits_impl.ui.SetupAction
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.vrp_impl.ui.limits.LimitsEvent

// Handles value changes of several input fields; [kind] selects the field and what is passed to [onChange].
class InputChangeListener(
    private val kind: Int,
    private val onChange: ((Any) -> Unit)?,
    private val state: MutableState<Any>,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val digits = p0 as String
                // A value longer than 4 characters leaves state untouched and is not forwarded.
                // For example, typing a fifth digit after "1234" keeps "1234" and does not call
                // onChange.
                if (digits.length <= 4) {
                    state.value = digits
                    onChange?.invoke(digits)
                }
            }
            1 -> {
                val newText = p0 as String
                // TextRange(newText.length) is a collapsed selection at the end of the text, so
                // "12.5" puts the cursor at offset 4.
                state.value =
                    TextFieldValue(
                        text = newText,
                        selection = TextRange(newText.length),
                    )
                // onChange receives the parsed amount, not the raw text; kinds 2 and 4 behave the
                // same way.
                onChange?.invoke(AmountParser.parse(newText))
            }
            2 -> {
                val newText = p0 as String
                state.value =
                    TextFieldValue(
                        text = newText,
                        selection = TextRange(newText.length),
                    )
                onChange?.invoke(AmountParser.parse(newText))
            }
            3 -> {
                val code = p0 as String
                state.value = code
                onChange?.invoke(SmsOtpAction.UpdateSmsOtp(code))
            }
            4 -> {
                val `val` = p0 as String
                state.value =
                    TextFieldValue(
                        text = `val`,
                        selection = TextRange(`val`.length),
                    )
                onChange?.invoke(AmountParser.parse(`val`))
            }
            5 -> {
                val frequency = p0 as Frequency
                // Unlike the other kinds, this one calls onChange before changing state, and it
                // sets state to false rather than to the chosen frequency.
                onChange?.invoke(SetupAction.OnFrequencySelect(frequency))
                state.value = false
            }
            6 -> {
                val newValue = p0 as String
                state.value =
                    TextFieldValue(
                        text = newValue,
                        selection = TextRange(newValue.length),
                    )
                // Same as kind 1, except that the parsed amount is wrapped in a transfer action.
                onChange?.invoke(TransferSetupView.UIAction.UpdateTransferAmount(AmountParser.parse(newValue)))
            }
            7 -> {
                val isChecked = p0 as Boolean
                state.value = isChecked
                onChange?.invoke(isChecked)
            }
            8 -> {
                val date = p0 as TextFieldValue
                // Keeps the whole TextFieldValue, selection included, but forwards only its text.
                state.value = date
                onChange?.invoke(date.text)
            }
            9 -> {
                val query = p0 as String
                state.value = query
                onChange?.invoke(query)
            }
            10 -> {
                val value = p0 as String
                state.value =
                    TextFieldValue(
                        text = value,
                        selection = TextRange(value.length),
                    )
                // Kinds 10 and else differ only in the event that wraps the parsed amount:
                // transaction here, monthly below.
                onChange?.invoke(LimitsEvent.UpdateTransactionAmount(AmountParser.parse(value)))
            }
            else -> {
                val value = p0 as String
                state.value =
                    TextFieldValue(
                        text = value,
                        selection = TextRange(value.length),
                    )
                onChange?.invoke(LimitsEvent.UpdateMonthlyAmount(AmountParser.parse(value)))
            }
        }
    }
}
