/*
 * Flag emoji for the emoji dialog, one constant per flag, shaped like the other categories.
 */
package com.renterio.emojidialog.emoji.categoryUnicodes

enum class FlagsCategoryUnicodes(
    private val unicodeString: String,
) : CategoryUnicodes {
    CHEQUERED_FLAG("\uD83C\uDFC1"),
    TRIANGULAR_FLAG("\uD83D\uDEA9"),
    WHITE_FLAG("\uD83C\uDFF3\uFE0F"),
    RAINBOW_FLAG("\uD83C\uDFF3\uFE0F\u200D\uD83C\uDF08"),
    FLAG_UNITED_KINGDOM("\uD83C\uDDEC\uD83C\uDDE7"),
    FLAG_FRANCE("\uD83C\uDDEB\uD83C\uDDF7"),
    FLAG_ITALY("\uD83C\uDDEE\uD83C\uDDF9"),
    FLAG_SPAIN("\uD83C\uDDEA\uD83C\uDDF8"),
    ;

    /**
     * Each constant gets its own array, so compare two arrays with contentEquals, not with ==,
     * which checks identity.
     */
    override val unicode: ByteArray = unicodeString.toByteArray()
}
