/*
 * Holds the amount text and a callback that receives edited text.
 */
package app.regulars.ui

internal data class AmountData(
    val amountStr: String,
    val onAmountUpdated: (String) -> Unit,
)
