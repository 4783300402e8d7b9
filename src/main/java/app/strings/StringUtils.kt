package app.strings

/** Joins texts as the card's transaction rows show them (a sign before an amount). */
object StringUtils {
    fun concat(vararg parts: String): String = parts.joinToString(separator = "")
}
