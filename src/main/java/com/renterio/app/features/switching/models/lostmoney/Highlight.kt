package com.renterio.app.features.switching.models.lostmoney

import java.io.Serializable

/**
 * One highlight line of a lost-money narrative: an emoji and its text, as HighlightRaw.toHighlights
 * builds it.
 */
data class Highlight(
    val emoji: String,
    val text: String
) : Serializable
