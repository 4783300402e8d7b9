/*
 * Carries optional account and link identifiers plus a flag that forces re-authentication.
 */
package com.renterio.app.features.linkedaccount.ui.model

data class AccountParams(
    val externalAccountID: String? = null,
    val linkID: String? = null,
    val forceReAuthFlow: Boolean = false
)
