/*
 * Holds a narrative's title, description lines, button title, icon URL, optional disclaimer lines
 * and highlights.
 */
package com.renterio.app.features.switching.models.lostmoney

import java.io.Serializable

data class Narratives(
    val title: String,
    val description: List<String>,
    val nextButtonTitle: String,
    val iconUrl: String,
    val disclaimer: List<String>?,
    val highlights: List<Highlight>
) : Serializable
