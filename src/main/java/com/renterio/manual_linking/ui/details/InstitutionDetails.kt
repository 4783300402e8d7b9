/*
 * Institution name, display name and logo with an optional sort code, made serializable.
 */
package com.renterio.manual_linking.ui.details

import java.io.Serializable

data class InstitutionDetails(
    val displayName: String = "",
    val name: String = "",
    val logo: String = "",
    val sortCode: String? = null
) : Serializable
