/*
 * Maps a signup status string to its enum constant.
 */
package com.renterio.app.features.home.view.model

enum class InviteSignupsStatus(val status: String) {
    SUCCESSFUL("successful"),
    UNSUCCESSFUL("unsuccessful"),
    PENDING("pending");

    companion object {
        fun from(signupStatus: String): InviteSignupsStatus {
            // The match is exact and case-sensitive; an unmatched string makes first throw
            // NoSuchElementException.
            return InviteSignupsStatus.values().first { it.status == signupStatus }
        }
    }
}
