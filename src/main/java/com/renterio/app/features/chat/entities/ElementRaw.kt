/*
 * Maps a raw card element to a MessageElement. Title, subtitle and image_url go through
 * toSafeString, and each ButtonRaw is converted in order with toMessageButton.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.models.MessageElement
import com.renterio.ui.utils.toSafeString

data class ElementRaw(
    private val title: String? = null,
    private val subtitle: String? = null,
    private val image_url: String? = null,
    private val buttons: List<ButtonRaw>? = null
) {

    fun toElement(): MessageElement = MessageElement(
        title = title.toSafeString(),
        subtitle = subtitle.toSafeString(),
        imageUrl = image_url.toSafeString(),
        buttonsList = toButtonList()
    )

    /**
     * A null buttons list stays null rather than becoming empty, while an empty list maps to an
     * empty list.
     */
    private fun toButtonList(): List<MessageButton>? {
        return buttons?.map { it.toMessageButton() }
    }
}
