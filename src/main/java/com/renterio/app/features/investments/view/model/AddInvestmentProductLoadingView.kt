/*
 * Defines the success and unexpected-error navigation outcomes of adding an investment product.
 */
package com.renterio.app.features.investments.view.model

class AddInvestmentProductLoadingView {

    sealed class NavigationAction {
        object InvestmentSuccess : NavigationAction()
        object UnexpectedError : NavigationAction()
    }
}
