/*
 * Navigation actions for the loan purpose screen; only back navigation exists.
 */
package com.renterio.app.features.switching.view.models

sealed class LoanPurposeNavigationAction {
    object GoBackNavigationAction : LoanPurposeNavigationAction()
}
