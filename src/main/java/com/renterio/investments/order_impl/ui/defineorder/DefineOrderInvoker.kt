/*
 * Maps an integer case to one of thirty small bodies. Each body casts the stored source to the
 * type that its case expects, then builds injection parameters, an adapter, a paging source or a
 * string, emits an event, or runs an action such as dismissing a sheet or finishing an activity.
 * Instances are created with a source and an index and invoked later with no arguments. Because of
 * this, the index must be paired with a source of the matching type, or invoke fails with a
 * ClassCastException. Several action cases return Unit explicitly instead of their call's result.
 */
package com.renterio.investments.order_impl.ui.defineorder

import app.pricealerts.ui.PriceAlertAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.ui.models.DefineOrderNavArgs
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsOverviewFragment
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.learnmore.ui.fragment.PriceAlertsLearnMoreFragment
import com.renterio.investments.pricealerts.setalert.ui.fragment.SetPriceAlertFragment
import com.renterio.investments.stocks.telvania.TelvaNiaBottomSheet
import com.renterio.investments.stocks.investwithdraw.ui.fragment.SellStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.StocksOrderConfirmationFragment
import com.renterio.investments.stocks.recurringorders.orders.ui.fragment.SolsaTiaDetailsFragment
import com.renterio.investments.ui.success.InvestmentSuccessFragment
import com.renterio.investments.ui.success.NavigationEvent
import com.renterio.invite_impl.data.local.ContactsCacheDataStore
import com.renterio.invite_impl.data.local.InviteSignupsCacheDataStore
import com.renterio.invite_impl.ui.InviteFragment
import com.renterio.invite_impl.ui.invites.InviteEvent
import com.renterio.news.ui.NewsListView
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsUnlockFragment
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsFragment
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedEvent
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedFragment
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinFragment
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinResult
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinState
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinViewModel
import com.renterio.onboarding.ui.signup.aboutyousummary.ModelMapper
import com.renterio.pin_impl.ui.reset.PinResetFragment
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.details.activityFeed.timeline.TransactionTimelineFragment
import com.renterio.recurring_deposits_impl.data.RecurringOrdersRepositoryImpl
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersPagingSource
import com.renterio.recurring_deposits_impl.ui.feed.DateGroupedItems
import com.renterio.referrals.view.fragment.ReferralsInviteFragment
import com.renterio.referrals.view.model.ReferralsView
import com.renterio.savers_impl.ui.automatic.mood.MoodViewModel
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeFragment
import com.renterio.savers_impl.ui.payday.PayDayMainFragment
import com.renterio.savers_impl.ui.payday.PayDaySetupDestination
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountViewModel
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import app.compose.lambdas.BranchedLambda
import pricealert.PriceAlertEvent
import java.util.Currency
import org.koin.core.parameter.parametersOf

// Runs one of several lambda bodies, chosen by caseIndex, against the captured source.
class DefineOrderInvoker(
    @JvmField val source: Any?,
    @JvmField val caseIndex: Int
) : Function0<Any?> {
    /**
     * Every index outside 0 to 28, including negative ones, falls through to the last branch and
     * is cast to PayDayEnterOwnAmountViewModel.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val ownerInstance = source as DefineOrderFragment
            val navArgs = ownerInstance.navArgs
            // The stored strings are turned back into enums with valueOf, which throws
            // IllegalArgumentException for a name with no matching constant. The tax wrapper stays
            // null when it was not passed.
            parametersOf(DefineOrderNavArgs(navArgs.productId, AssetType.valueOf(navArgs.assetType), OrderType.valueOf(navArgs.orderType), navArgs.orderTaxWrapper?.let { OrderTaxWrapper.valueOf(it) }))
        }
        1 -> {
            val ownerInstance = source as PriceAlertEvent.Alert.SetPriceAlert
            // Five parameters are passed in this order, and the last is the string value of the
            // analytics source constant for the current-alerts instrument screen.
            parametersOf(ownerInstance.symbol, ownerInstance.assetType, ownerInstance.name, ownerInstance.signedChangePercentIfAvailable, PriceAlertsAnalytics.Sources.PRICE_ALERT_SCREEN_CURRENT_ALERTS_INSTRUMENT.value)
        }
        2 -> {
            val ownerInstance = source as PriceAlertsOverviewFragment
            PriceAlertAdapter(BranchedLambda(ownerInstance, 25))
        }
        3 -> {
            val ownerInstance = source as PriceAlertsLearnMoreFragment
            PriceAlertsLearnMoreFragment.PageChangeListener(ownerInstance)
        }
        4 -> {
            val ownerInstance = source as SetPriceAlertFragment
            parametersOf(ownerInstance.args.symbol, ownerInstance.args.assetType, ownerInstance.args.name, Amount(amount = ownerInstance.args.price.toDouble(), currency = Currency.getInstance(ownerInstance.args.currencyCode)), ownerInstance.args.source)
        }
        5 -> {
            val ownerInstance = source as TelvaNiaBottomSheet
            // The dismiss call's own result is returned as the case result.
            ownerInstance.dismiss()
        }
        6 -> {
            val ownerInstance = source as SellStocksOrderFragment
            parametersOf(ownerInstance.navArgs.productId, ownerInstance.navArgs.orderType)
        }
        7 -> {
            val ownerInstance = source as StocksOrderConfirmationFragment
            parametersOf(ownerInstance.navArgs.orderDetails)
        }
        8 -> {
            val ownerInstance = source as SolsaTiaDetailsFragment
            parametersOf(ownerInstance.navArgsLazy.solsaTiaId)
        }
        9 -> {
            val ownerInstance = source as InvestmentSuccessFragment
            // shouldClose selects Close, and otherwise ExploreFunds is sent.
            ownerInstance.viewModel.navigationEvents.k(if (ownerInstance.navArgs.shouldClose) NavigationEvent.Close else NavigationEvent.ExploreFunds)
        }
        10 -> {
            val ownerInstance = source as ContactsCacheDataStore
            // The DAO is queried on every invoke, so no rows are cached here.
            ownerInstance.contactsDao.getAll()
        }
        11 -> {
            val ownerInstance = source as InviteSignupsCacheDataStore
            ownerInstance.inviteSignupsDao.getAll()
        }
        12 -> {
            val ownerInstance = source as com.renterio.invite_impl.ui.InviteFragment
            ownerInstance.inviteViewModel.events.i(InviteEvent.NoEvent)
        }
        13 -> com.renterio.news.ui.NewsListView.buildArticlesDecoration(source as com.renterio.news.ui.NewsListView)
        14 -> {
            val ownerInstance = source as EnableBiometricsUnlockFragment
            parametersOf(ownerInstance.args.hasPurposeScreen, ownerInstance.args.hasWelcomeSaver, ownerInstance.args.fromOnboarding)
        }
        15 -> {
            val ownerInstance = source as EnableNotificationsFragment
            parametersOf(ownerInstance.args.hasPurposeScreen, ownerInstance.args.hasWelcomeSaver, ownerInstance.args.fromOnboarding)
        }
        16 -> {
            val ownerInstance = source as MailNotReceivedFragment
            ownerInstance.viewModel.events.i(MailNotReceivedEvent.Screen.NavigateBack)
        }
        17 -> {
            val ownerInstance = source as CreatePinFragment
            // When the fragment has no activity the safe call does nothing and yields null; the
            // explicit Unit keeps the result the same either way.
            ownerInstance.activity?.finish()
            Unit
        }
        18 -> {
            val ownerInstance = source as CreatePinViewModel
            // Both flags are read from the current UI state, which must hold a CreatePinState or
            // the cast fails.
            val hasPurposeScreen = (ownerInstance.uiState.b.value as CreatePinState).hasPurposeScreen
            val hasWelcomeSaver = (ownerInstance.uiState.b.value as CreatePinState).hasWelcomeSaver
            // The emission is launched in viewModelScope, so it is tied to the view model's
            // lifetime and is queued before the loading flag is cleared.
            ownerInstance.eventFlow.emitInScope(ownerInstance.viewModelScope, CreatePinResult.Navigation.PinCreation(hasPurposeScreen, hasWelcomeSaver))
            // update retries its transform against concurrent writers, so only isCtaLoading
            // changes and other state fields keep their latest values.
            ownerInstance.state.update { value ->
                value.copy(isCtaLoading = false)
            }
        }
        19 -> {
            val ownerInstance = source as PinResetFragment
            // The activity is passed as it is, which may be null when the fragment is detached.
            parametersOf(ownerInstance.activity)
        }
        20 -> {
            val ownerInstance = source as TransactionTimelineFragment
            parametersOf(ownerInstance.navArgs.transactionId)
        }
        21 -> {
            val ownerInstance = source as Mode
            // The Mode is wrapped in TransferDetails, which becomes the single injected parameter.
            parametersOf(TransferDetails(ownerInstance))
        }
        22 -> {
            val ownerInstance = source as RecurringOrdersRepositoryImpl
            // A new paging source is built on each invoke and shares the repository's API; the
            // Paging library needs a fresh source for every load generation.
            RecurringOrdersPagingSource(ownerInstance.recurringOrdersApi)
        }
        23 -> {
            val ownerInstance = source as h4.b_2
            val logger = g4.H_2.a
            val presenter = ownerInstance.c
            // Level 3 is debug logging.
            if (logger != null && logger.b(3)) {
                logger.a(3, "Retry signal received")
            }
            presenter.d?.a()
            Unit
        }
        24 -> {
            // Builds a string from each feed item mapped through ModelMapper(26) and joined with
            // the default ", " separator, then appends the header date and type.
            val ownerInstance = source as DateGroupedItems
            "" + ownerInstance.feedItems.joinToString(transform = ModelMapper(26)) + ownerInstance.header.date + ownerInstance.header.type
        }
        25 -> {
            val ownerInstance = source as ReferralsInviteFragment
            // The safe cast gives null when the key is missing or holds another type, so the
            // injected parameter may be null.
            parametersOf(ownerInstance.arguments?.getSerializable("invite_data") as? ReferralsView.InviteData)
        }
        26 -> {
            val ownerInstance = source as MoodViewModel
            ownerInstance.sharedPrefs.getString("casual_name")
        }
        27 -> {
            val ownerInstance = source as OnePennyChallengeFragment
            ownerInstance.findNavController().u()
            // The call's return value is dropped and Unit is returned, as in the other action
            // cases.
            Unit
        }
        28 -> {
            val ownerInstance = source as PayDayMainFragment
            ownerInstance.viewModel.setupEvents.i(PayDaySetupDestination.None)
        }
        else -> {
            val ownerInstance = source as PayDayEnterOwnAmountViewModel
            // Each invocation creates a new MutableLiveData from the current amount, so callers
            // never share an instance.
            val liveData = MutableLiveData<Any?>()
            liveData.k(ownerInstance.amount)
            liveData
        }
    }
}
