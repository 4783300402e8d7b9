/*
 * Names the stages of a create or edit pocket request: loading, success for either case, failure,
 * and moving on to the next screen.
 */
package com.renterio.pockets.ui.create

enum class CreateEditPocketNetworkStatus {
    LOADING,
    SUCCESS_CREATE,
    SUCCESS_EDIT,
    FAILED,
    CONTINUE_TO_NEXT_SCREEN
}
