/*
 * Holds a display name and logo, and implements Serializable so it can go through Java
 * serialization.
 */
package com.renterio.app.features.linkedaccount.ui.model

import java.io.Serializable

data class FundingSourceNotSupportedView(
    val displayName: String,
    val logo: String
) : Serializable
