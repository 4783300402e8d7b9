/*
 * Carries the institution, the session, the forFs flag and the success flag, and both strings may
 * be null.
 */
package com.renterio.banks_impl.ui.linkingcheck

data class InstitutionData(
    val institution: String? = "",
    val session: String? = "",
    val forFs: Boolean = false,
    val success: Boolean = false,
)
