/*
 * Names the close-account actions and their outcomes, from pausing auto deposits through to a
 * closed account's success or error.
 */
package com.renterio.app.features.youraccount.view.model

enum class CloseAccountActions {
    PAUSE_AUTO_DEPOSITS,
    HELP,
    CLOSE_ACCOUNT,
    PERMANENTLY_CLOSE_ACCOUNT,
    ACCOUNT_CLOSED_SUCCESS,
    ACCOUNT_CLOSED_ERROR,
    CANCELLATION_FLOW
}
