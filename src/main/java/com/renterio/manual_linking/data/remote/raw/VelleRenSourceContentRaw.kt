/*
 * Models a source-content JSON payload made of optional header, info-message and footer blocks and
 * a required meta block whose payment_schema cannot be null.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelleRenSourceContentRaw(
    val header: HeaderRaw? = null,
    val info_message: InfoMessageRaw? = null,
    val footer: FooterRaw? = null,
    val meta: MetaRaw,
) {
    @JsonClass(generateAdapter = true)
    data class HeaderRaw(
        val consent: String? = "",
        val subtitle: String? = "",
        val title: String? = "",
    )

    @JsonClass(generateAdapter = true)
    data class InfoMessageRaw(
        val description: String? = "",
        val emoji: String? = "",
    )

    @JsonClass(generateAdapter = true)
    data class FooterRaw(
        val title: String? = null,
        val logo: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class MetaRaw(
        val payment_schema: String,
    )
}
