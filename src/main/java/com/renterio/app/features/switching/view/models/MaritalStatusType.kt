/*
 * Enumerates marital statuses, each pairing a display-name string resource, an emoji string
 * resource and a numeric text code, and marked Serializable so values can be passed as serialized
 * state.
 */
package com.renterio.app.features.switching.view.models

import androidx.annotation.StringRes
import com.renterio.app.R

import java.io.Serializable

enum class MaritalStatusType(
    @StringRes val displayNameResource: Int,
    @StringRes val emojiResource: Int,
    val code: String
) : Serializable {

    MARRIED(R.string.marriedKey, R.string.marriedEmojiKey, "1"),
    PARTNER(R.string.partnerKey, R.string.partnerEmojiKey, "2"),
    SINGLE(R.string.singleKey, R.string.singleEmojiKey, "3"),
    COHABITING(R.string.cohabitingKey, R.string.cohabitingEmojiKey, "4"),
    SEPARATED(R.string.separatedKey, R.string.separatedEmojiKey, "5"),
    DIVORCED(R.string.divorcedKey, R.string.divorcedEmojiKey, "6"),
    CIVIL_UNION(R.string.civilUnionKey, R.string.civilUnionEmojiKey, "7"),
    WIDOWED(R.string.widowedKey, R.string.widowedEmojiKey, "8"),
    /**
     * UNDEFINED is the placeholder: code "0" with a choose prompt as its label, reusing the
     * married emoji resource.
     */
    UNDEFINED(R.string.chooseWithDotsKey, R.string.marriedEmojiKey, "0")
}
