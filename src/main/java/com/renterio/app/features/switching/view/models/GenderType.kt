/*
 * Gender choices pairing display-name and emoji string resources with a code; the three concrete
 * options use one-letter codes, while UNDEFINED uses the chooseWithDotsKey prompt.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R

import java.io.Serializable

enum class GenderType(
    val displayNameResource: Int,
    val emojiResource: Int,
    val code: String
) : Serializable {
    FEMALE(R.string.femaleKey, R.string.femaleEmojiKey, "F"),
    MALE(R.string.maleKey, R.string.maleEmojiKey, "M"),
    OTHER(R.string.otherKey, R.string.otherEmojiKey, "O"),
    UNDEFINED(R.string.chooseWithDotsKey, R.string.blushingEmojiKey, "")
}
