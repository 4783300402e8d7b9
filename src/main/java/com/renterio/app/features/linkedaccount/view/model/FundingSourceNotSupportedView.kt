/*
 * Holds a display name and logo, and is Serializable so it can be passed as one value.
 */
package com.renterio.app.features.linkedaccount.view.model

import java.io.Serializable

data class FundingSourceNotSupportedView(val displayName: String, val logo: String) : Serializable
