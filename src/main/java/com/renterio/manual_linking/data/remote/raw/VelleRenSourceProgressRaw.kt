/*
 * Holds the optional content and header parts of a progress response.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelleRenSourceProgressRaw(
    val content: ContentRaw? = ContentRaw(),
    val header: HeaderRaw? = HeaderRaw()
)
