/*
 * Lists the validation problems the create or edit pocket form can report.
 */
package com.renterio.pockets.ui.create

enum class CreateEditPocketValidationIssue {
    COLOR,
    API_FAILURE,
    ACCOUNT_ALLOCATION_ERROR,
    ZERO_GOAL,
    MISSING_NAME,
}
