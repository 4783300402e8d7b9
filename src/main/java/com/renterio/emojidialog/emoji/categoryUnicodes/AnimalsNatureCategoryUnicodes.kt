/*
 * Emoji of the animals and nature category for the emoji dialog, one constant per emoji. Each
 * constant hands its private text to CategoryUnicodes as bytes, which toByteArray encodes as
 * UTF-8.
 */
package com.renterio.emojidialog.emoji.categoryUnicodes

enum class AnimalsNatureCategoryUnicodes(
    private val unicodeString: String,
) : CategoryUnicodes {
    DOG_FACE("\uD83D\uDC36"),
    CAT_FACE("\uD83D\uDC31"),
    RABBIT_FACE("\uD83D\uDC30"),
    FOX("\uD83E\uDD8A"),
    BEAR("\uD83D\uDC3B"),
    PANDA("\uD83D\uDC3C"),
    PIG_FACE("\uD83D\uDC37"),
    HONEYBEE("\uD83D\uDC1D"),
    SEEDLING("\uD83C\uDF31"),
    EVERGREEN_TREE("\uD83C\uDF32"),
    SUNFLOWER("\uD83C\uDF3B"),
    ROSE("\uD83C\uDF39"),
    ;

    override val unicode: ByteArray = unicodeString.toByteArray()
}
