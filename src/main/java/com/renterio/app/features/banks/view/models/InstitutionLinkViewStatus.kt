/*
 * Two navigation outcomes for the institution link view: back or connecting.
 */
package com.renterio.app.features.banks.view.models

enum class InstitutionLinkViewStatus {
    NAVIGATE_BACK,
    NAVIGATE_TO_INSTITUTION_CONNECTING
}
