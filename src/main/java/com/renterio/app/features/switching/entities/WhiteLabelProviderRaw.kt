/*
 * Converts a raw white-label provider, whose fields may be null, into a WhiteLabelProvider model,
 * and provides a ready-made empty raw instance.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.WhiteLabelProvider
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class WhiteLabelProviderRaw(
    private val narratives: List<NarrativesRaw>? = null,
    private val remote_resource: String? = null
) {
    /**
     * A null narratives list becomes an empty list, otherwise each entry goes through
     * NarrativesRaw::toNarratives, and remote_resource passes through toSafeString.
     */
    fun toWhiteLabelProvider(): WhiteLabelProvider =
        WhiteLabelProvider(
            narratives = narratives?.map(NarrativesRaw::toNarratives) ?: emptyList(),
            remoteResource = remote_resource.toSafeString()
        )

    companion object {
        // The constructor defaults are null, but this sets both fields to empty values instead.
        fun empty(): WhiteLabelProviderRaw =
            WhiteLabelProviderRaw(
                narratives = emptyList(),
                remote_resource = String.empty()
            )
    }
}
