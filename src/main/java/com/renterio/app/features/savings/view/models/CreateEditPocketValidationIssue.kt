/*
 * Reasons a pocket create or edit can be rejected or fail.
 */
package com.renterio.app.features.savings.view.models

enum class CreateEditPocketValidationIssue {
    COLOR,
    API_FAILURE,
    ACCOUNT_ALLOCATION_ERROR,
    ZERO_GOAL,
}
