/*
 * Outcome of an allowed action on an invite: success or failure.
 */
package com.renterio.app.features.home.view.model

enum class InviteAllowedActionResponse {
    SUCCESS,
    FAILURE
}
