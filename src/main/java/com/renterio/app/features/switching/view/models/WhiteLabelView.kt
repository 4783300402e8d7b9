/*
 * Flattens a white-label provider into display values for one screen. Only the provider's first
 * narrative is read. Missing text falls back to empty strings and missing highlights to an empty
 * list, but the disclaimer stays nullable.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.features.switching.models.lostmoney.Highlight
import com.renterio.app.features.switching.models.lostmoney.WhiteLabelProvider
import com.renterio.app.utils.lineBreaks
import com.renterio.utilities.empty

data class WhiteLabelView(
    val title: String,
    val narrativeTitle: String,
    val description: String,
    val nextButtonTitle: String,
    val iconUrl: String,
    val remoteResource: String,
    val disclaimer: String?,
    val highlights: List<Highlight>
) {
    companion object {
        /**
         * The title shown is supplied by the caller, not read from the provider.
         */
        fun createWhiteLabelView(whiteLabelTitle: String, whiteLabelProvider: WhiteLabelProvider): WhiteLabelView {
            // Any narratives after the first are ignored. An empty list yields null, which each
            // field below turns into its default.
            val narrative = whiteLabelProvider.narratives.firstOrNull()

            val narrativeTitle = narrative?.title ?: String.empty()
            // Line-break formatting is applied only to description and disclaimer. Titles, button
            // text and the icon URL pass through as given.
            val description = narrative?.description?.lineBreaks() ?: String.empty()
            val nextButtonTitle = narrative?.nextButtonTitle ?: String.empty()
            val iconUrl = narrative?.iconUrl ?: String.empty()
            // Taken from the provider itself, so it is kept even when there are no narratives.
            val remoteResource = whiteLabelProvider.remoteResource
            // Unlike the other text fields, a missing disclaimer stays null rather than becoming
            // an empty string, so consumers must handle null.
            val disclaimer = narrative?.disclaimer?.lineBreaks()
            val highlights = narrative?.highlights ?: emptyList()

            return WhiteLabelView(
                whiteLabelTitle,
                narrativeTitle,
                description,
                nextButtonTitle,
                iconUrl,
                remoteResource,
                disclaimer,
                highlights
            )
        }
    }
}
