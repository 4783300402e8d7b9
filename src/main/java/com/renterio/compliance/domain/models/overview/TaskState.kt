/*
 * Five task statuses: State's four plus READY_TO_SUBMIT, with ordinals following declaration
 * order.
 */
package com.renterio.compliance.domain.models.overview

enum class TaskState {
    ACTION_REQUIRED,
    READY_TO_SUBMIT,
    PENDING,
    FAILED,
    COMPLETED
}
