/*
 * Turns the raw home-page payload into a HomePage model by passing each nested raw section through
 * its own converter. Missing sections become default-constructed models or empty lists, while a
 * missing error bubble stays null. The companion empty() builds a placeholder whose sections are
 * already empty.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.banks.entities.LinkRaw
import com.renterio.app.features.home.model.HomePage
import com.renterio.app.features.home.model.Investments
import com.renterio.app.features.home.model.Savings
import com.renterio.app.features.home.model.User

/** Маппинг главной страницы. */
data class HomePageRaw(
    private val error_bubble: ErrorBubbleRaw? = null,
    private val investments: InvestmentsRaw? = null,
    private val links: List<LinkRaw>? = null,
    private val regular_expenses: List<HomeRegularRaw>? = null,
    private val savings: SavingsRaw? = null,
    private val user: UserRaw? = null,
    private val sorted_external_account_ids: List<String>? = null,
    private val accounts: List<HomeAccountRaw>? = null
) {
    /**
     * Each list is mapped element by element and keeps its original order.
     * sorted_external_account_ids is passed through unchanged as externalAccountsSort, without
     * being checked against accountList.
     */
    fun toHomePage(): HomePage {
        return HomePage(
            errorBubble = error_bubble?.toErrorBubble(),
            investments = investments?.toInvestments() ?: Investments(),
            links = links?.map { it.toLink() } ?: emptyList(),
            regularExpenses = regular_expenses?.map { it.toModel() } ?: emptyList(),
            savings = savings?.toSavings() ?: Savings(),
            user = user?.toUser() ?: User(),
            externalAccountsSort = sorted_external_account_ids ?: emptyList(),
            accountList = accounts?.map { it.toAccount() } ?: emptyList()
        )
    }

    companion object {
        /**
         * sorted_external_account_ids and accounts keep their null defaults here, and toHomePage
         * still turns them into empty lists.
         */
        fun empty(): HomePageRaw = HomePageRaw(
            error_bubble = null,
            investments = InvestmentsRaw.empty(),
            links = emptyList(),
            regular_expenses = emptyList(),
            savings = SavingsRaw.empty(),
            user = UserRaw.empty()
        )
    }
}
