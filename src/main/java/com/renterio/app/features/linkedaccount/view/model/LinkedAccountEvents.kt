/*
 * Two event kinds: a general error and a failed re-link API call.
 */
package com.renterio.app.features.linkedaccount.view.model

enum class LinkedAccountEvents {
    ERROR,
    RE_LINK_API_FAILED
}
