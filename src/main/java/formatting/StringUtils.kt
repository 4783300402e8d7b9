package formatting

/**
 * Text helpers of the pocket screens: a pocket's display name with its emoji in front (the way
 * the pocket cards show them), or the name alone when the pocket has no emoji.
 */
object StringUtils {
    fun formatWithEmoji(text: String?, emoji: String?): String =
        if (emoji.isNullOrBlank()) text.orEmpty() else "$emoji ${text.orEmpty()}"
}

/**
 * One part of an address as the address lines join them: the part and its separator, or nothing
 * for a blank part.
 */
fun String.parse(): String = if (isBlank()) "" else "$this, "
