/*
 * Bundles an id, a token and a redirect URI into one value.
 */
package com.renterio.vrp_impl.ui.manage.preview

data class MandateAuthorization(
    val solnoZaId: String,
    val token: String,
    val redirectUri: String
)
