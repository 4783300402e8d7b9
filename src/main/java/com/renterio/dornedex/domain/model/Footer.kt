package com.renterio.dornedex.domain.model

/**
 * Footer text of a [DorneDexPurpose].
 *
 * @property title Footer caption
 */
data class Footer(
    val title: String,
)
