/*
 * Holds one button object with every field optional; only some of the fields carry over to the
 * domain MessageButton.
 */
package com.renterio.chat.data.remote.raw

import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.domain.models.MessageButtonType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonRaw(
    val title: String? = null,
    val url: String? = null,
    val fallback_url: String? = null,
    val messenger_extensions: Boolean? = null,
    val webview_height_ratio: String? = null,
    val type: String? = null,
    val payload: String? = null,
) {
    /**
     * Nulls become empty strings and type maps through MessageButtonType.from; fallback_url,
     * messenger_extensions and webview_height_ratio are dropped.
     */
    fun toMessageButton() = MessageButton(
        title.orEmpty(),
        MessageButtonType.from(type.orEmpty()),
        url.orEmpty(),
        payload.orEmpty()
    )
}
