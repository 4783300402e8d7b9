/*
 * The two outcomes the view model posts after a signup poke or thanks request.
 */
package com.renterio.invite_impl.ui.invites

enum class InviteAllowedActionResponse {
    SUCCESS,
    FAILURE
}
