package com.renterio.emojidialog.emoji.categoryUnicodes

/**
 * Emoji of the travel and places category, one constant per emoji, shaped like
 * ObjectsCategoryUnicodes: the text is kept private and exposed as its bytes.
 */
enum class TravelPlacesCategoryUnicodes(
    private val unicodeString: String,
    override val unicode: ByteArray = unicodeString.toByteArray()
) : CategoryUnicodes {
    LAST_QUARTER_MOON("\uD83C\uDF17"),
    HIGH_VOLTAGE("\u26A1"),
    FIRE("\uD83D\uDD25")
}
