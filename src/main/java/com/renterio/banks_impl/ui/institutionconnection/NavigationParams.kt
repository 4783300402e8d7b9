/*
 * Carries the institution, a forFs flag and an optional origin string into the connection view
 * model.
 */
package com.renterio.banks_impl.ui.institutionconnection

import com.renterio.banks.domain.models.Institution

data class NavigationParams(
    val institution: Institution,
    val forFs: Boolean,
    val origin: String? = null,
)
