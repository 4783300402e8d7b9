/*
 * Four fixed states a switch-main-account screen can report, with no payload.
 */
package com.renterio.app.features.linkedaccount.view.model

enum class SwitchMainAccountViewActions {
    SUCCESS,
    LOADING,
    FAILURE,
    BACK_PRESSED
}
