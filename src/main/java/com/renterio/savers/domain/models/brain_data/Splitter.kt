/*
 * Holds a title and subtitle pair as an immutable data-class value.
 */
package com.renterio.savers.domain.models.brain_data

public data class Splitter(
    val title: String,
    val subtitle: String,
)
