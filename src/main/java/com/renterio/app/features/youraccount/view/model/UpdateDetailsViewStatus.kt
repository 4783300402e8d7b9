/*
 * Three status values: call in progress, call succeeded, casual name rejected.
 */
package com.renterio.app.features.youraccount.view.model

enum class UpdateDetailsViewStatus {
    EXECUTING_CALL,
    SUCCESSFUL_CALL,
    CASUAL_NAME_INVALID
}
