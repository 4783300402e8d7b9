package com.renterio.app.platform.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.renterio.app.utils.formatDouble
import com.renterio.ui.keyboard.moveCursorToEnd
import java.text.DecimalFormatSymbols

class CurrencyTextWatcher(
    var editText: EditText? = null,
    var shouldFormatText: Boolean = false,
    private val afterTextChangedListener: ((value: String, textIsEmpty: Boolean) -> Unit)? = null
) : TextWatcher {

    /**
     * Strips leading zeros unless they are followed by the end of the text or a literal '.'. For
     * example, "00.356" becomes "0.356", "0100" becomes "100", "000" becomes "0", and "0" stays
     * "0".
     */
    private val leadingZerosRegEx = Regex("^0+(?!\$|\\.)")

    private var internalRepresentation: Double = 0.0

    private val decimalSeparator: Char = DecimalFormatSymbols.getInstance().decimalSeparator

    private var currentTextValue: String = ""

    /**
     * The listener is detached while setText runs, so the replacement text does not re-enter
     * onTextChanged. It is re-attached afterwards.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText?.removeTextChangedListener(this)
        checkAndUpdateText(s)
        // setText replaces the whole content, so the cursor is put back at the end.
        editText.moveCursorToEnd()
        editText?.addTextChangedListener(this)
    }

    private fun checkAndUpdateText(s: CharSequence?) {
        // will be set inside the when statement
        val formattedString: String

        when {

            // Null or blank input shows "0" and resets the value to 0.0.
            s.isNullOrBlank() -> {
                internalRepresentation = 0.0
                formattedString = ZERO_PLACEHOLDER_VALUE
            }
            shouldFormatText -> {
                formattedString = formatAndSetText(s)
            }
            else -> {
                formattedString = removeLeadingZeroAndSet(s)
            }
        }

        currentTextValue = formattedString

        editText?.setText(formattedString)
    }

    /**
     * Reformats [s] unless it ends with the [decimalSeparator]
     *
     * @return the formatted string
     */
    private fun formatAndSetText(s: CharSequence): String {
        // A trailing separator is kept as typed so more fraction digits can follow. In that case
        // internalRepresentation keeps its previous value.
        return if (s.last() != decimalSeparator) transformInput(s) else s.toString()
    }

    /**
     * Filter the [s] [CharSequence] and store the conversion into [Double],
     * and store locally for later
     *
     * @return the formatted string
     */
    private fun transformInput(s: CharSequence): String {
        val formatted = filterExtraDecimals(s)

        internalRepresentation = formatted.formatDouble()

        return formatted
    }

    /**
     * Check and reformat the [s] [CharSequence]; when [s] has
     * exactly one decimal digit, one fraction digit is kept
     * @return string representation of the reformatted [s]
     */
    private fun filterExtraDecimals(s: CharSequence): String {
        // number of decimal digits
        val decimalDigitsCount = getNumberOfDecimalDigits(s)

        // convert to double
        val formatDouble = s.toString().formatDouble()

        // A single typed fraction digit is kept as exactly one digit instead of going through the
        // default formatting.
        return if (decimalDigitsCount == 1) {
            formatDouble.formatDouble(
                minDigits = 1,
                maxDigits = 1
            )
        } else {
            formatDouble.formatDouble()
        }
    }

    /**
     * Check the [s] [CharSequence] and return
     * the number of digits after the decimal
     * separator ([decimalSeparator])
     *
     * Example: [s] = "1.30" returns the number 2
     *
     * @return int the number of digits after the comma if
     * the [s] has any commas
     */
    private fun getNumberOfDecimalDigits(s: CharSequence) = if (s.contains(decimalSeparator)) {
        // The range starts at the separator and stops before the last character, so its length
        // equals the digits after the separator. For "1.30", subSequence(1, 3) is ".3", which has
        // length 2.
        s.subSequence(s.indexOf(decimalSeparator), (s.length - 1)).length
    } else {
        0
    }

    /**
     * Removes leading zeros, for example:
     * - 00.356 => becomes >> 0.356
     * - 0100.356 => 100.356
     *
     * @return string representation of a double number BUT without leading zeroes
     */
    private fun removeLeadingZeroAndSet(s: CharSequence): String {
        val formattedText = s.toString().replaceFirst(leadingZerosRegEx, "")
        internalRepresentation =
            formattedText.replace(decimalSeparator, '.').toDoubleOrNull() ?: internalRepresentation
        return formattedText
    }

    override fun beforeTextChanged(
        s: CharSequence?, p1: Int, p2: Int, p3: Int
    ) {
    }

    /**
     * The listener also reports empty for typed zero values such as "0.0", since only the parsed
     * value is checked.
     */
    override fun afterTextChanged(s: Editable?) {
        afterTextChangedListener?.invoke(
            internalRepresentation.toString(),
            internalRepresentation == 0.0
        )
    }
}
