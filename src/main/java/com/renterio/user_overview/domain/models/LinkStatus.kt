/*
 * Enumerates the three link health states: OK, WARNING and ERROR.
 */
package com.renterio.user_overview.domain.models

enum class LinkStatus {
    OK,
    WARNING,
    ERROR
}
