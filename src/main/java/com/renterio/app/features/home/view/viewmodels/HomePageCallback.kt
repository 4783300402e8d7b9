/*
 * Spreads a loaded home page across the view model. Pockets, links with their external account
 * sort, regular expenses, the error bubble and tiles each go to their own handler, and then the
 * user's KYC and a greeting are published.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.model.HomePage
import com.renterio.app.features.home.view.model.GreetingsView

internal class HomePageCallback(private val viewModel: HomeViewModel) :
    (HomePage) -> Unit {
    override fun invoke(homePage: HomePage) = with(viewModel) {
        getPockets(homePage.accountList)
        showLinks(homePage.links, homePage.externalAccountsSort)
        showRegulars(homePage.regularExpenses)
        showError(homePage.errorBubble)
        showTiles(
            savings = homePage.savings,
            investments = homePage.investments
        )
        // Set through value rather than postValue, so this callback must run on the main thread,
        // unlike the posts around it.
        kycStatusLiveData.value = homePage.user.kyc

        greetingLiveData.postValue(
            GreetingsView(
                time = timeGreeting,
                day = dayGreeting,
                preferredName = homePage.user.preferredName
            )
        )
    }
}
