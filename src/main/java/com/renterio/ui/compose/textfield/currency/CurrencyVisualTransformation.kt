/*
 * Inserts grouping separators into a raw amount for display only and keeps any decimal part. It
 * maps every cursor offset to the end of the text.
 */
package com.renterio.ui.compose.textfield.currency

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormatSymbols

class CurrencyVisualTransformation(
    private val symbols: DecimalFormatSymbols,
    private val transformer: CurrencyTextFieldDefaults = CurrencyTextFieldDefaults()
) : VisualTransformation {
    /**
     * Example with '.' as decimal and ',' as grouping: "1234567.89" takes the integer part
     * "1234567", reversed to "7654321", chunked to 765|432|1, joined and reversed to "1,234,567",
     * giving "1,234,567.89".
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val decimal = symbols.decimalSeparator
        val grouping = symbols.groupingSeparator
        // Groups the integer digits in threes, counted from the right.
        var integer = original.split(decimal)
            .first()
            .reversed()
            .chunked(3)
            .joinToString(grouping.toString())
            .reversed()
        // A trailing separator survives on its own: "12." gives an empty fraction, so fractionText
        // is just "." and the result is "12.".
        val fraction = if (original.contains(decimal)) original.split(decimal).last() else ""
        val fractionText = if (fraction.isNotBlank()) "$decimal$fraction" else {
            if (original.contains(decimal)) "$decimal" else ""
        }
        if (integer.isEmpty()) integer = ""
        val formatted = integer + fractionText
        return TransformedText(
            AnnotatedString(formatted, text.spanStyles, text.paragraphStyles),
            FixedOffsetMapping(original.length, formatted.length)
        )
    }

    /**
     * Both directions return the full length of the other text, so the cursor is always placed at
     * the end; a tap inside "1,234" lands at 5 in the drawn text and at 4 in the raw text.
     */
    private class FixedOffsetMapping(
        private val originalLength: Int,
        private val transformedLength: Int
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int) = transformedLength
        override fun transformedToOriginal(offset: Int) = originalLength
    }
}
