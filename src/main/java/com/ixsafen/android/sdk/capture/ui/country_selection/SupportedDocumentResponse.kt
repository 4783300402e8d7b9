/*
 * Gson wrapper whose "data" JSON field deserializes into a SupportedDocument list.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

import com.google.gson.annotations.SerializedName

internal data class SupportedDocumentResponse(
        @SerializedName("data")
        val data: List<SupportedDocument>
)
