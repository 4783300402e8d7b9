/*
 * Link states; LinkConnectionStatus maps all but OK and ACCOUNTS_FETCHED, which fall through to
 * its OK result.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

enum class LinkStatus : Serializable {
    OK,
    ERROR,
    UPGRADING,
    UPGRADE_FAILED,
    IN_PROGRESS,
    DISABLED,
    USER_DISABLED,
    ACCOUNTS_FETCHED,
}
