/*
 * Limits text input to the ten digits plus one decimal separator, giving that set to
 * DigitsKeyListener through getAcceptedChars.
 */
package app.input

import android.text.InputType
import android.text.method.DigitsKeyListener
import annotations.UtilityClass
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalDigitsKeyListener : DigitsKeyListener {

    // Digits plus the default locale's decimal separator
    private val acceptedChars: CharArray = run {
        val digits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        val symbol = DecimalFormatSymbols().decimalSeparator
        // copyOf(11) adds one empty slot at index 10, which then gets the separator, for example
        // '.' in an English locale.
        digits.copyOf(digits.size + 1).also { it[digits.size] = symbol }
    }

    @UtilityClass
    constructor() : super()

    constructor(locale: Locale?) : super(locale)

    public override fun getAcceptedChars(): CharArray = acceptedChars

    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE

    companion object
}
