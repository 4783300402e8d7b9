/*
 * Maps a signup's status string to a constant by exact match. "pending" gives PENDING, while
 * "Pending" throws NoSuchElementException.
 */
package com.renterio.invite_impl.ui.invites

enum class InviteSignupsStatus(val status: String ){
    SUCCESSFUL("successful"),
    UNSUCCESSFUL("unsuccessful"),
    PENDING("pending");

    companion object {
        // Throws NoSuchElementException for an unknown status
        fun fromSignupStatus(signupStatus: String): InviteSignupsStatus =
            values().first { it.status == signupStatus }
    }
}
