/*
 * Holds an institution's display colours, logo, name and provider string.
 */
package com.renterio.banks_impl.ui.consent

data class InstitutionView(
    val primaryColor: String,
    val secondaryColor: String,
    val logo: String,
    val displayName: String,
    val provider: String
)
