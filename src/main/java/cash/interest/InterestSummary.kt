/*
 * Helpers for an interest breakdown: a zero-balance check and a two-line summary with a bold
 * title.
 */
package cash.interest

import com.renterio.cash_isa.domain.models.InterestBreakdown
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

internal fun InterestBreakdown.isBalanceZero(): Boolean {
    // Uses exact equality, so a balance of 0.001 counts as non-zero.
    return userStats.currentBalance.amount == 0.0
}

internal fun buildSummary(
    title: String,
    description: String,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    // Popping in finally ends the bold style before the newline, so only the title is bold.
    try {
        builder.append(title)
    } finally {
        builder.pop(styleIndex)
    }
    builder.append("\n")
    builder.append(description)
    return builder.toAnnotatedString()
}
