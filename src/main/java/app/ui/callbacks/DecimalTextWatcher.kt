/*
 * Rewrites an EditText's text on each edit and keeps the parsed number in value. onTextChanged
 * detaches the watcher, builds new text (blank becomes "0", decimal mode trims separators,
 * reformats decimals and caps integer digits, integer mode strips leading zeros), sets it and
 * reattaches; afterTextChanged then reports value.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.util.moveCursorToEnd
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import kotlin.math.max

/**
 * Keeps the text of an [EditText] a valid number: strips leading zeros, limits the decimals
 * and reports the parsed value.
 */
class DecimalTextWatcher(
    var editText: EditText? = null,
    private var decimalEnabled: Boolean = false,
    private var maxDecimals: Int = 2,
    // Receives the value as text and whether it is zero
    private val onValueChanged: ((String, Boolean) -> Unit)? = null,
) : TextWatcher {

    var value = 0.0

    private val config by lazy { DecimalConfig() }

    private var decimalIndex = -1

    /**
     * Strips leading zeros unless they reach the end or a '.': "007" becomes "7", "000" becomes
     * "0".
     */
    private val leadingZeroRegex = Regex("^0+(?!$|\\.)")

    private val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        var new: CharSequence? = sequence
        // Detached while the text is replaced, so setText below does not call onTextChanged again.
        editText?.removeTextChangedListener(this)
        val setText = if (sequence.isNullOrBlank()) {
            value = 0.0
            "0"
        } else if (decimalEnabled) {
            // A trailing separator that is the only one falls through both branches and stays as
            // typed.
            if (sequence.last() == decimalSeparator && sequence.count { c -> c == decimalSeparator } > 1) {
                // Drop a second decimal separator
                new = sequence.take(max(sequence.length - 1, 0))
            } else if (sequence.last() != decimalSeparator) {
                val decimalCount = if (sequence.contains(decimalSeparator)) {
                    // Runs from the separator to the last character, excluded, so "12.34" gives 2.
                    sequence.subSequence(sequence.indexOf(decimalSeparator), sequence.length - 1).length
                } else 0
                val number = sequence.toString().parseDecimal()
                // With 1..maxDecimals decimals, decimalCount goes to every format argument; none
                // or too many decimals use 0 and maxDecimals instead.
                if (decimalCount in 1..maxDecimals) {
                    number.format(decimalCount, decimalCount, decimalCount, decimalCount)
                } else {
                    number.format(0, maxDecimals, 0, 0)
                }.also { formatted ->
                    new = formatted
                    decimalIndex = formatted.indexOf(decimalSeparator).let { index ->
                        if (index == -1) formatted.length else index
                    }
                    if (decimalIndex != -1) {
                        // Limit the integer digits to config.maxDigits
                        val text = with(config) {
                            // BigDecimal needs '.', so all but digits and the locale separator is
                            // dropped and that separator becomes '.': with ',' "1.234,5" turns
                            // into "1234.5".
                            val cleaned = formatted.replace(nonDigitRegex, "")
                            if (localeSeparator != decimalPoint)
                                cleaned.replace(localeSeparator, decimalPoint) else cleaned
                        }
                        val bd = BigDecimal(text)
                        // Integer digit count: 1234.5 has precision 5 and scale 1, giving 4; zero
                        // counts as 1.
                        val precision =
                            if (bd.signum() == 0) 1 else bd.precision() - bd.scale()
                        if (precision > config.maxDigits) {
                            // Drop the last integer digit and keep the fraction
                            val lastDigit = BigDecimal(bd.toBigInteger().divide(BigInteger.TEN))
                            new = lastDigit.add(bd.remainder(BigDecimal.ONE)).toDouble().format()
                        } else {
                            new = formatted
                        }
                    }
                    value = new.toString().parseDecimal()
                }
            }
            new.toString()
        } else {
            sequence.toString().replaceFirst(leadingZeroRegex, "").also { replaced ->
                value = replaced.toDouble()
            }
        }
        editText?.setText(setText)
        editText.moveCursorToEnd()
        editText?.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        onValueChanged?.invoke(value.toString(), value == .0)
    }
}
