/*
 * Starts the single process-wide Koin container as an androidx.startup initializer. create builds
 * a KoinApplication declaration that adds Android logging, the Android context, file properties
 * and every app module, then hands it to GlobalContext.startKoin, which registers the application
 * and then applies the declaration. The class declares no dependencies of its own. SDKInitializer
 * lists it as a dependency, so androidx.startup runs it before any code that resolves objects from
 * Koin. The modules go in through four modules() calls in a fixed order: the main list first, then
 * sippModules, then the funds onboarding list, then the crypto onboarding list.
 */
package com.renterio.app.utils.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import com.renterio.app.BuildConfig
import com.renterio.account.di.accountModule
import com.renterio.app.features.budgetcontrol.di.budgetControlModule
import com.renterio.app.sharedPrefsModule
import com.renterio.app.PushNotificationsModule
import com.renterio.app.features.intro.introScreenModule
import com.renterio.app.features.intro.signUpEmailModule
import com.renterio.notifications_impl.di.notificationsModule
import com.renterio.pockets.di.saveModule
import com.renterio.portfolio.di.portfolioDataModule
import com.renterio.portfolio.di.portfolioOverviewModule
import com.renterio.portfolio.di.watchlistDataModule
import com.renterio.discover.di.discoverModule
import com.renterio.app.features.investments.di.investmentsModule
import com.renterio.spend.di.spendModule
import com.renterio.user.di.userDataModule
import com.renterio.subscription_impl.di.manageSubscriptionModule
import com.renterio.subscription_impl.di.subscriptionDataModule
import com.renterio.money_market_fund_impl.di.mmfCashIsaDataModule
import com.renterio.cash_isa_impl.di.briteRenModule
import com.renterio.cash_isa_impl.di.briteRenTransferInModule
import com.renterio.sipp.di.sippModules
import com.renterio.money_market_fund_impl.di.mmfScreensModule
import com.renterio.recurring_deposits_impl.di.recurringDepositsModule
import com.renterio.webview.di.webViewModule
import com.renterio.user_overview_impl.di.userOverviewStatusesModule
import com.renterio.user_overview_impl.di.linkingOverviewModule
import com.renterio.spend.di.savingRulesDataModule
import com.renterio.home.di.homeToolbarModule
import com.renterio.home.di.homePrivacyModule
import com.renterio.home.di.homeModule
import com.renterio.home.di.homeWealthModule
import com.renterio.app.features.youraccount.di.yourAccountDetailsModule
import com.renterio.app.features.intro.splashUnlockModule
import com.renterio.security.di.actionAuthorizationModule
import com.renterio.pin_impl.di.pinResetModule
import com.renterio.chat.di.chatModule
import com.renterio.regulars_impl.di.regularsModule
import com.renterio.splitter.di.splitterModule
import com.renterio.app.features.brain.di.brainSavingRulesModule
import com.renterio.savers_impl.di.naughtyRuleModule
import com.renterio.savers_impl.di.onePennyChallengeModule
import com.renterio.savers_impl.di.weeklySaverModule
import com.renterio.pockets.di.pocketDetailsModule
import com.renterio.pockets.di.pocketScreenModule
import com.renterio.app.features.savings.di.savingsInterestModule
import com.renterio.app.features.savings.di.savingsAccountsModule
import com.renterio.investments.stocks.di.stockOrdersModule
import com.renterio.investments.stocks.di.stockInstrumentModule
import com.renterio.investments.onBoarding.di.investmentsOnBoardingModule
import com.renterio.investments.markethours.di.marketHoursModule
import com.renterio.featureSplash.data.dataModule
import com.renterio.featureSplash.domain.domainModule
import com.renterio.investments.order_impl.di.selbeToModule
import com.renterio.getstarted.di.getStartedModule
import com.renterio.quasarex.di.quasaRexModule
import com.renterio.logging.logs.logsModule
import com.renterio.network.networkHandlerModule
import com.renterio.onboarding.di.onboardingModule
import com.renterio.pin_impl.di.pinModule
import com.renterio.platform.navigation.routing.routingModule
import com.renterio.rest.restModule
import com.renterio.transfer_impl.data.di.transferDataModule
import com.renterio.transfer_impl.domain.di.transferDomainModule
import com.renterio.transfer_impl.ui.di.transferScreensModule
import com.renterio.transfer_impl.ui.di.transferUiModule
import com.renterio.vrp_impl.di.vrpModule
import com.renterio.app.features.banks.di.institutionsModule
import com.renterio.app.fundingSourceModule
import com.renterio.app.linksModule
import com.renterio.app.features.linkedaccount.di.linkedAccountModule
import com.renterio.fundingsource_impl.di.fundingSourceDataModule
import com.renterio.app.depositwithdraw
import com.renterio.translations.translationModule
import crypto.onboarding.NorvoBexModules
import com.renterio.funds.onboarding.di.modules as fundsOnboardingModules
import com.renterio.card.di.cardDataModule
import com.renterio.feedback_forms.di.feedbackFormsModule
import com.renterio.app.features.switching.di.energySwitchingModule
import com.renterio.app.features.switching.di.loan.loanModule
import com.renterio.investments.pricealerts.data.priceAlertsDataModule
import org.koin.fileProperties
import org.koin.dsl.module
import org.koin.core.module.Module
import com.renterio.nationalities.di.nationalitiesModule
import com.renterio.compliance.ui.di.complianceScreensModule
import com.renterio.compliance.ui.di.uiModule
import com.renterio.app.addressModule
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import timber.log.Timber

class KoinInitializer : Initializer<Unit> {
    /**
     * An empty list means androidx.startup can run this initializer without running anything else
     * first. That lets it be the base that other initializers, such as SDKInitializer, name in
     * their own dependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * androidx.startup calls this with the Context it holds and keeps a record of initialized
     * components. An initializer reached through several dependency chains is therefore created
     * once per AppInitializer, not once per chain. Nothing is returned, because the result is the
     * started global Koin context, which is read later through GlobalContext.
     */
    override fun create(context: Context) {
        // The message reaches only the Timber trees planted before this initializer runs; with
        // none planted, Timber drops it.
        Timber.i("Initializing Koin!")

        // The lambda has KoinApplication as its receiver, so nothing in it runs until startKoin
        // invokes it on the new application. Its order matters: androidLogger and androidContext
        // come first so that the modules can use the logger and the Context. logsModule is built
        // by a call that takes BuildConfig.VERSION_NAME, not by a reference to a prebuilt value.
        // PushNotificationsModule is a declaration block, not a Module, so module() wraps it into
        // one. The crypto list is cast to List<Module> with an unchecked cast, so its element type
        // is not checked at that point.
        val appDeclaration: KoinApplication.() -> Unit = {
            androidLogger()
            androidContext(context)
            // The base URLs and other settings (/koin.properties), and the app's modules that are in
            // the build.
            fileProperties()
            modules(
                sharedPrefsModule,
                startModule,
                logsModule(BuildConfig.VERSION_NAME),
                translationModule,
                networkHandlerModule,
                restModule,
                routingModule,
                dataModule,
                domainModule,
                getStartedModule,
                quasaRexModule,
                onboardingModule,
                pinModule,
                accountModule,
                budgetControlModule,
                transferDataModule,
                transferDomainModule,
                transferScreensModule,
                transferUiModule,
                vrpModule,
                selbeToModule,
                introScreenModule,
                signUpEmailModule,
                saveModule,
                spendModule,
                portfolioDataModule,
                portfolioOverviewModule,
                watchlistDataModule,
                discoverModule,
                investmentsModule,
                webViewModule,
                notificationsModule,
                userDataModule,
                subscriptionDataModule,
                manageSubscriptionModule,
                mmfCashIsaDataModule,
                mmfScreensModule,
                recurringDepositsModule,
                briteRenTransferInModule,
                briteRenModule,
                userOverviewStatusesModule,
                linkingOverviewModule,
                savingRulesDataModule,
                homeToolbarModule,
                homePrivacyModule,
                homeModule,
                homeWealthModule,
                yourAccountDetailsModule,
                splashUnlockModule,
                actionAuthorizationModule,
                pinResetModule,
                chatModule,
                regularsModule,
                splitterModule,
                brainSavingRulesModule,
                naughtyRuleModule,
                onePennyChallengeModule,
                weeklySaverModule,
                pocketDetailsModule,
                pocketScreenModule,
                savingsInterestModule,
                savingsAccountsModule,
                stockOrdersModule,
                stockInstrumentModule,
                investmentsOnBoardingModule,
                priceAlertsDataModule,
                marketHoursModule,
                institutionsModule,
                fundingSourceModule,
                linksModule,
                linkedAccountModule,
                fundingSourceDataModule,
                cardDataModule,
                feedbackFormsModule,
                energySwitchingModule,
                loanModule,
                nationalitiesModule,
                depositwithdraw,
                complianceScreensModule,
                uiModule,
                addressModule,
                module(moduleDeclaration = PushNotificationsModule),
            )
            modules(sippModules)
            // The funds onboarding: its screens' definitions and its steps (read by their step label).
            modules(fundsOnboardingModules)
            // The crypto modules and its onboarding's (its steps read by their step label).
            @Suppress("UNCHECKED_CAST")
            modules(NorvoBexModules.onboardingModules as List<Module>)
        }

        // Only one global Koin application may be started per process. startKoin checks and
        // registers under one lock, so a second call, even a concurrent one, throws
        // KoinAppAlreadyStartedException instead of replacing the first application. The
        // declaration runs after registration, so the logger and context apply to the registered
        // application.
        GlobalContext.startKoin(appDeclaration)
    }
}
