/*
 * The loans intro screen's two navigation outcomes: go back or start a new loan.
 */
package com.renterio.app.features.switching.view.models

sealed class LoansIntroNavigationAction {

    object GoBackNavigationAction : LoansIntroNavigationAction()

    object NewLoanNavigationAction : LoansIntroNavigationAction()
}
