/*
 * Implements the session store's clearAllData by starting thirty injected repository and
 * data-source actions concurrently and reducing their outcome to one Boolean. clearAllData passes
 * bound method references to runInParallel, which wraps them in a single launched job with one
 * async child each and suspends until every child ends. No shared state is touched here beyond the
 * dependencies themselves, and no order among the actions is enforced. Only a thrown exception
 * turns the result into false; returned Either values are ignored.
 */
package com.renterio.youraccount_impl.usecase

import statements.AccountRepository
import feed.ActivityFeedRepository
import domain.repository.AutomationSummaryRepository
import domain.repository.MerchantRepository
import domain.repository.SavingRuleRepository
import app.chat.repository.ChatRepository
import com.renterio.cardApi.domain.CardService
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.LinkingOverviewRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.watchlist.domain.WatchlistRepository
import app.compliance.data.KycRepository
import fundingsource.FundingSourceRepository
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import repository.ContactsRepository
import gl.InviteRepository
import gl.ProfileDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.banking.repository.BankConsentRepository
import app.banking.repository.ConnectionStateSource
import logging.Logger
import app.notifications.repository.NotificationRepository
import portfolio.orders.PortfolioRepository as PortfolioPerformanceRepository
import repository.RecurringOrdersRepository
import app.regulars.repository.RegularRepository
import session.SessionStore
import spendrepository.SpendTrackerRepository
import subscription.data.SubscriptionRepository
import app.actions2.SuspendUnitAction
import activityfeed.ActivityFeedDataSource

/**
 * Each of the thirty constructor dependencies is used exactly once, as one method reference in
 * clearAllData, so a new dependency only takes effect once its reference is added there with the
 * shape suspend () -> Either<Failure, Unit>.
 */
class ClearDataBasesUseCase(
    private val accountRepository: AccountRepository,
    private val savingRulesRepository: SavingRuleRepository,
    private val contactsRepository: ContactsRepository,
    private val notificationsRepository: NotificationRepository,
    private val inviteSignupsRepository: ProfileDataSource,
    private val inviteRepository: InviteRepository,
    private val configRepository: ConfigRepository,
    private val regularsRepository: RegularRepository,
    private val investmentProductsRepository: InvestmentProductsRepository,
    private val investmentPortfolioRepository: InvestmentPortfolioRepository,
    private val suggestionsRepository: SuspendUnitAction,
    private val userRepository: UserRemoteDataSource,
    private val portfolioRepository: PortfolioPerformanceRepository,
    private val cardsRepository: CardService,
    private val subscriptionRepository: SubscriptionRepository,
    private val complianceRepository: KycRepository,
    private val userOverviewRepository: UserOverviewRepository,
    private val linkingOverviewRepository: LinkingOverviewRepository,
    private val linksRepository: ConnectionStateSource,
    private val institutionsRepository: BankConsentRepository,
    private val chatRepository: ChatRepository,
    private val recurringOrdersRepository: RecurringOrdersRepository,
    private val merchantsRepository: MerchantRepository,
    private val watchlistRepository: WatchlistRepository,
    private val spendTrackerRepository: SpendTrackerRepository,
    private val fundingSourceRepository: FundingSourceRepository,
    private val automationSummaryRepository: AutomationSummaryRepository,
    private val activityFeedRepository: ActivityFeedRepository,
    private val featureStatusRepository: UserOverviewStore,
    private val transactionRepository: ActivityFeedDataSource
) : SessionStore {


    // The try is the whole expression body, so the function returns true when runInParallel
    // completes normally and false when anything escapes it.
    override suspend fun clearAllData() = try {

        // The references start in the listed order, but they run concurrently and may finish in
        // any order, so no action may rely on another having completed first.
        runInParallel(
            accountRepository::clearLocal,
            savingRulesRepository::clearSavingRules,
            contactsRepository::deleteAllContacts,
            notificationsRepository::clearNotifications,
            inviteSignupsRepository::deleteInviteSignups,
            inviteRepository::deleteInvite,
            configRepository::syncConfig,
            regularsRepository::clearAll,
            investmentProductsRepository::clearLocalCache,
            investmentPortfolioRepository::deleteInvestmentPortfolio,
            suggestionsRepository::run,
            userRepository::clearUserData,
            portfolioRepository::refreshPortfolio,
            cardsRepository::unlinkCards,
            subscriptionRepository::cancelSubscription,
            complianceRepository::submitKyc,
            userOverviewRepository::clear,
            linkingOverviewRepository::clear,
            institutionsRepository::clearCache,
            chatRepository::clearHistory,
            recurringOrdersRepository::clearAll,
            merchantsRepository::syncMerchants,
            linksRepository::refreshConnection,
            watchlistRepository::clearWatchlists,
            spendTrackerRepository::clear,
            fundingSourceRepository::deleteFundingSource,
            automationSummaryRepository::refreshAutomationSummary,
            activityFeedRepository::clearActivity,
            featureStatusRepository::refresh,
            transactionRepository::deleteTransaction,
        )
        // Reached only after coroutineScope has waited for every child, so true means all actions
        // returned, whether they returned a success or a Left failure.
        true
    } catch (e: Exception) {
        // The exception is logged and swallowed, so the caller sees only false and cannot tell
        // which action failed.
        Logger.d(e)
        false
    }

    // Launches one job that runs every action concurrently and waits for all of them.
    private suspend fun runInParallel(vararg actions: suspend () -> Either<Failure, Unit>): Job = coroutineScope {
        // Because this launch sits inside coroutineScope, the scope does not return until the job
        // and its children finish, so the returned Job is already complete. If a child throws, the
        // job fails, its siblings are cancelled and coroutineScope rethrows the exception to
        // clearAllData.
        launch {
            // map creates one Deferred per action, thirty for the call in clearAllData, and all of
            // them are started before awaitAll suspends.
            actions.map {
                // The Either each action returns is collected by awaitAll into a list that is
                // never read, so only exceptions affect the outcome.
                async { it() }
            }.awaitAll()
        }
    }

}
