/*
 * Lists the statuses of a details update call, including an invalid casual name.
 */
package com.renterio.youraccount_impl.view.model

enum class UpdateDetailsViewStatus {
    EXECUTING_CALL,
    SUCCESSFUL_CALL,
    CASUAL_NAME_INVALID;
}
