/*
 * Emoji and description for the info message, both empty by default.
 */
package com.renterio.manual_linking.ui.details

data class InfoMessageViewState(
    val emoji: String = "",
    val description: String = ""
)
