/*
 * Check-email screen states, from opening mail apps to a successful token.
 */
package com.renterio.app.features.login.view.models

enum class CheckEmailViewStatus {
    OPEN_EMAIL_CLIENT_APPS,
    EMAIL_NOT_RECEIVED,
    SEND_ANOTHER_EMAIL,
    GRANT_FAILED,
    EXECUTING_CALL,
    SUCCESSFUL_TOKEN
}
