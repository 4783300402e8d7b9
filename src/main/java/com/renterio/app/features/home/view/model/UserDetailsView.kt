/*
 * Holds display strings for a user's names, initials and plumesterSinceDatetime.
 */
package com.renterio.app.features.home.view.model

data class UserDetailsView(
    val casualName: String,
    val fullName: String,
    val initials: String,
    val plumesterSinceDatetime: String
)
