/*
 * Carries a raw button's fields and converts them into a MessageButton. Title, url and payload are
 * passed through toSafeString, and the type string is resolved with MessageButtonType.from.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.models.MessageButtonType
import com.renterio.ui.utils.toSafeString

data class ButtonRaw(
    private val title: String? = null,
    private val url: String? = null,
    private val fallback_url: String? = null,
    private val messenger_extensions: Boolean? = null,
    private val webview_height_ratio: String? = null,
    private val type: String? = null,
    private val payload: String? = null
) {

    /**
     * The type goes through toSafeString before the lookup, so a missing type reaches
     * MessageButtonType.from as that string rather than as null.
     */
    fun toMessageButton(): MessageButton = MessageButton(
        title = title.toSafeString(),
        type = MessageButtonType.from(type.toSafeString()),
        url = url.toSafeString(),
        payload = payload.toSafeString()
    )
}
