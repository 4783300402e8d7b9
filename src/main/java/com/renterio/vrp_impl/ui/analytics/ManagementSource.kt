/*
 * A single source value; unlike Button and Page, it implements no analytics interface.
 */
package com.renterio.vrp_impl.ui.analytics

enum class ManagementSource(val value: String) {
    CONSENT_INTRO(value = "quick_transfers_consent")
}
