package com.renterio.config.models

/**
 * The user's account facts that the config carries for the support chat: previousHsId is the id
 * the user had in the earlier help-desk system, empty when there was none.
 */
data class ConfigInfo(
    val previousHsId: String = "",
)
