/*
 * Immutable title and subtitle display text for the splitter.
 */
package com.renterio.brain.ui.new_brain

data class Splitter(
    val title: String,
    val subtitle: String,
)
