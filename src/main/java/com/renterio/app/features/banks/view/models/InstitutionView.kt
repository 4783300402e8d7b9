/*
 * Display data for one institution: two colours, a logo and a name, all strings.
 */
package com.renterio.app.features.banks.view.models

data class InstitutionView(
    val primaryColor: String,
    val secondaryColor: String,
    val logo: String,
    val displayName: String
)
