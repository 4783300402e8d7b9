/*
 * Lists the link-level states that the connection status rules map to display states.
 */
package com.renterio.app.features.banks.models

import java.io.Serializable

enum class LinkStatus : Serializable {
    OK,
    ERROR,
    UPGRADING,
    UPGRADE_FAILED,
    IN_PROGRESS,
    DISABLED,
    USER_DISABLED,
    ACCOUNTS_FETCHED
}
