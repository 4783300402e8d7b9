package app.formatting

/**
 * Joins a row's texts in the order given: a label, its separator (" " or " • ") and a date
 * (cardmanagement/ui/TransactionsAdapter.kt).
 */
object StringFormatter {
    fun join(vararg parts: String): String = parts.joinToString(separator = "")
}
