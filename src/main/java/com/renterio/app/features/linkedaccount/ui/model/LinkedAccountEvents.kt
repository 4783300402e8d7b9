/*
 * Names two events of the linked-account feature: a general error and a failed re-link API call.
 */
package com.renterio.app.features.linkedaccount.ui.model

enum class LinkedAccountEvents {
    ERROR,
    RE_LINK_API_FAILED
}
