/*
 * Holds the template payload of an attachment message and turns it into a MessagePayload whose
 * message type is always ATTACHMENT. Buttons and elements are mapped one by one through their own
 * converters. The public url is not carried into the result.
 */
package com.renterio.app.features.chat.entities

import com.renterio.app.features.chat.models.MessagePayload
import com.renterio.app.features.chat.models.MessagePayloadType
import com.renterio.app.features.chat.models.MessageType
import com.renterio.ui.utils.empty

data class PayloadRaw(
    private val text: String? = null,
    private val buttons: List<ButtonRaw>? = null,
    private val template_type: String? = null,
    val url: String? = null,
    private val elements: List<ElementRaw>? = null
) {
    /**
     * A missing template_type is read as "button", so a payload without one is treated as a button
     * template. A null buttons or elements list stays null rather than becoming empty.
     */
    fun toMessagePayload(): MessagePayload = MessagePayload(
        messageType = MessageType.ATTACHMENT,
        messagePayloadType = MessagePayloadType.from(
            type = template_type ?: "button"
        ),
        text = text,
        buttons = buttons?.map(ButtonRaw::toMessageButton),
        elements = elements?.map(ElementRaw::toElement)
    )

    companion object {
        fun empty(): PayloadRaw = PayloadRaw(
            text = String.empty(),
            buttons = listOf(),
            template_type = String.empty(),
            url = String.empty(),
            elements = listOf(),
        )
    }
}
