/*
 * Four status values: action required, pending, completed and failed.
 */
package com.renterio.compliance.domain.models.overview

enum class State {
    ACTION_REQUIRED,
    PENDING,
    COMPLETED,
    FAILED
}
