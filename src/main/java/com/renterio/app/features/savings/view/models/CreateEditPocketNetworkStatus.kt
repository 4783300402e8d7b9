/*
 * States of a create or edit pocket request, plus a string constant for the account allocation
 * limit.
 */
package com.renterio.app.features.savings.view.models

const val ACCOUNT_ALLOCATION_REACHED = "account_allocation_reached"

enum class CreateEditPocketNetworkStatus {
    LOADING,
    SUCCESS_CREATE,
    SUCCESS_EDIT,
    FAILED,
    CONTINUE_TO_NEXT_SCREEN
}
