/*
 * Maps each deep-link target to a navigation graph and a destination id, which deepLinkNavigate
 * passes to NavDeepLinkBuilder. Every entry uses the main graph, so only the destination id
 * decides where navigation lands.
 */
package com.renterio.app.features.home.view.model

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import com.renterio.app.R

/**
 * The annotations let lint check that graph is a navigation resource and action is an id resource.
 */
enum class DeepLinkActions(
    @NavigationRes val graph: Int,
    @IdRes val action: Int
    ) {

    /**
     * Entries pair the same graph with different destinations, so adding a target means adding an
     * id that exists inside nav_graph_main.
     */
    SPLASH(R.navigation.nav_graph_main, R.id.splashFragment),
    HOME(R.navigation.nav_graph_main, R.id.home),
    SIGNUP_LOGIN(R.navigation.nav_graph_main, R.id.introFragment),
    PIN_SCREEN(R.navigation.nav_graph_main, R.id.createPinFragment),
    CHECK_EMAIL(R.navigation.nav_graph_main, R.id.checkEmailFragment),
    INSTITUTION_POLLING(R.navigation.nav_graph_main, R.id.navigationResolverFragment),
    INSTITUTION_AUTH(R.navigation.nav_graph_main, R.id.consentFlowFragment),
    LOST_MONEY(R.navigation.nav_graph_main, R.id.lostMoneyFragment),
    ENERGY_SWITCH(R.navigation.nav_graph_main, R.id.energyRecommendationFragment),
    LOANS(R.navigation.nav_graph_main, R.id.loanRequestDetailsFragment),
    WITHDRAW(R.navigation.nav_graph_main, R.id.withdrawAccountFragment),
    DEPOSIT(R.navigation.nav_graph_main, R.id.depositAccountFragment),
    LINKED_ACCOUNT(R.navigation.nav_graph_main, R.id.linkedAccountFragment),
    INVITE(R.navigation.nav_graph_main, R.id.inviteFragment),
    CREATE_POCKET(R.navigation.nav_graph_main, R.id.createPocketDefaultsListFragment),
    POCKET(R.navigation.nav_graph_main, R.id.savingsFragment),
    SUBSCRIPTIONS_OPTIONS(R.navigation.nav_graph_main, R.id.subscriptionsOptionsFragment),
    INTEREST_FREE_CREATION(R.navigation.nav_graph_main, R.id.interestAccountInfoFragment),
    INTEREST_UPSELL(R.navigation.nav_graph_main, R.id.interestUpsellFragment),
    BRAIN(R.navigation.nav_graph_main, R.id.brainFragment),
    /**
     * AUTOMATIC_SAVINGS, ROUNDUPS, OVERDRAFT and SPLITTER point at nested graph ids rather than
     * fragments, so navigation opens each nested graph at its own start destination.
     */
    AUTOMATIC_SAVINGS(R.navigation.nav_graph_main, R.id.nav_graph_automatic_saving),
    ROUNDUPS(R.navigation.nav_graph_main, R.id.nav_graph_roundups),
    NOTIFICATION(R.navigation.nav_graph_main, R.id.notificationsFragment),
    OVERDRAFT(R.navigation.nav_graph_main, R.id.nav_graph_overdraft),
    SPLITTER(R.navigation.nav_graph_main, R.id.nav_graph_splitter),
    /**
     * The two BRAIN_ entries go straight to individual fragments and skip the brainFragment that
     * BRAIN targets.
     */
    BRAIN_RAINY_DAY(R.navigation.nav_graph_main, R.id.rainyDayFragment),
    BRAIN_FTW_CHALLENGE(R.navigation.nav_graph_main, R.id.ftwChallengeFragment),
    /**
     * Each budget control step (deposit success, deposit failure, get started, income) has its own
     * fragment entry, so each can be reached directly.
     */
    BUDGET_CONTROL_DEPOSIT_SUCCESS(R.navigation.nav_graph_main, R.id.budgetControlDepositSuccessFragment),
    BUDGET_CONTROL_DEPOSIT_FAILURE(R.navigation.nav_graph_main, R.id.budgetControlErrorStatesFragment),
    BUDGET_CONTROL_GET_STARTED(R.navigation.nav_graph_main, R.id.budgetControlGetStartedFragment),
    BUDGET_CONTROL_YOUR_INCOME(R.navigation.nav_graph_main, R.id.budgetControlYourIncomeFragment),
    ACCOUNTS_INTEREST(R.navigation.nav_graph_main, R.id.accountsFragment)
}
