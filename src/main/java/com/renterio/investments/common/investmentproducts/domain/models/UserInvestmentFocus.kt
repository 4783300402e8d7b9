package com.renterio.investments.common.investmentproducts.domain.models

/**
 * User investment focus is widely used term to share the focus of user interest.
 */
enum class UserInvestmentFocus {
    /**
     * User is showing focused interest towards stocks
     */
    STOCKS,

    /**
     * User is showing focused interest towards funds
     */
    FUNDS,

    /**
     * No particular focus shown
     */
    NONE
}
