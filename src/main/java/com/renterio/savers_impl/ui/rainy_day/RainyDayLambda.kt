/*
 * Implements a no-argument function whose behaviour is chosen by index, so one class can stand in
 * for many separate lambdas across screens. Each branch casts target to the type it expects, then
 * either navigates up, reads navigation arguments and passes them to StringFormatter.of, fires a
 * callback, or returns a plain value. Branches that only act return Unit, so a caller that reads
 * the result must know which index it built. Target and index are fixed at construction, and a
 * mismatch between them fails with ClassCastException only when invoke runs.
 */
package com.renterio.savers_impl.ui.rainy_day

import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding5.EducationBinding
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.savers_impl.ui.rainy_day.mood.RainyDayMoodFragment
import com.renterio.savers_impl.ui.resolver.SaverNavigationResolverFragment
import com.renterio.savers_impl.ui.roundups.RoundupsFragment
import com.renterio.savers_impl.ui.weekly.SaverWeeklyMainFragment
import com.renterio.savers_impl.ui.weekly.SaverWeeklyResult
import com.renterio.spend.ui.models.ReloadSection
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.splitter.ui.intro.SplitterIntroFragment
import com.renterio.subscription.domain.models.UpsellNavigationArguments
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import com.renterio.subscription_impl.view.fragments.CancellationOfferFragment
import com.renterio.subscription_impl.view.fragments.StartSubscriptionFragment
import com.renterio.subscription_impl.view.fragments.SubscriptionUpsellFragment
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationBottomSheet
import com.renterio.quasarex.ui.splash.SplashFragment
import com.renterio.support.view.ChatToAHumanFragment
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.dorvavio.stocks.ui.StockItem
import com.renterio.vrp_impl.ui.intro.MandateIntroFragment
import com.renterio.vrp_impl.ui.limits.EditLimitsFragment
import com.renterio.vrp_impl.ui.success.MandateSetupSuccessFragment
import com.renterio.watchlist_impl.ui.details.SearchActions
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsFragment
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsState
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsViewModel
import com.renterio.watchlist_impl.ui.edit.WatchlistEditFragment
import com.renterio.youraccount_impl.view.SecurityFragment
import floats.FloatHolder
import network.ListUtils2
import params.StringFormatter
import sipp.actions.SippAction
import snackbar.SnackBarData
import state.MutableState2

/** Shared lambda body; [index] selects which action runs against [target]. */
class RainyDayLambda(
    val target: Any,
    val index: Int,
) : () -> Any? {
    /**
     * The return type is Any?, so any caller using the result must cast it to the type its branch
     * produces.
     */
    override fun invoke(): Any? =
        when (index) {
            // Indexes 0, 1, 3 and 25 all pop their own fragment's back stack; they differ only in
            // the fragment type the cast demands.
            0 -> {
                val fragment = target as RainyDayFragment
                fragment.findNavController().navigateUp()
                Unit
            }
            1 -> {
                val fragment = target as RainyDayMoodFragment
                fragment.findNavController().navigateUp()
                Unit
            }
            // This and the other navArgs branches read the arguments at invoke time, not at
            // construction, so they see whatever the fragment holds when the lambda runs.
            2 -> {
                val fragment = target as SaverNavigationResolverFragment
                StringFormatter.of(fragment.navArgs.value.saverRuleType)
            }
            3 -> {
                val fragment = target as RoundupsFragment
                fragment.findNavController().navigateUp()
                Unit
            }
            4 -> {
                val fragment = target as SaverWeeklyMainFragment
                fragment.viewModel.value.events.send(SaverWeeklyResult.Finished.Succeeded)
                Unit
            }
            5 -> {
                val effect = target as SippAction.Order.SippOrder
                // A null tax wrapper is passed on as is, not replaced.
                val taxWrapper: OrderTaxWrapper? = effect.orderTaxWrapper
                StringFormatter.of(effect.productId, effect.assetType, effect.orderType, taxWrapper)
            }
            6 -> {
                val actions = target as SpendOverviewActions
                // Asks the supplied onReload callback to reload only the spend tracker section.
                actions.onReload.invoke(ReloadSection.SPEND_TRACKER_SECTION)
                Unit
            }
            7 -> {
                val fragment = target as SplitterIntroFragment
                // When the fragment is detached, activity is null and nothing happens; otherwise
                // the whole task moves to the background instead of the activity finishing.
                fragment.activity?.moveTaskToBack(true)
                Unit
            }
            8 -> {
                val fragment = target as CancellationOfferFragment
                val args = fragment.args.value
                // Offer details come before plan id, so callers reading the result must expect
                // that order.
                StringFormatter.of(args.specialOfferDetails, args.planId)
            }
            9 -> {
                val fragment = target as StartSubscriptionFragment
                StringFormatter.of(fragment.args.value.subscriptionDetails)
            }
            10 -> {
                val arguments = target as SubscriptionsOptionsNavigationArguments
                StringFormatter.of(arguments.source, arguments.canReturnToFeature, arguments.canLeadToInterest)
            }
            11 -> {
                val fragment = target as SubscriptionUpsellFragment
                val args = fragment.args.value
                // Builds a fresh UpsellNavigationArguments from the fragment args, with
                // canReturnBackToFeature passed as the second argument.
                StringFormatter.of(
                    UpsellNavigationArguments(
                        args.source,
                        args.canReturnBackToFeature,
                        args.canLeadToInterest,
                    ),
                )
            }
            12 -> {
                val sheet = target as ConfirmationBottomSheet
                sheet.dismiss()
                Unit
            }
            13 -> {
                val fragment = target as SplashFragment
                val args = fragment.navArgs.value
                StringFormatter.of(args.splashType, args.missionId)
            }
            14 -> {
                val fragment = target as ChatToAHumanFragment
                val args = fragment.navArgs.value
                StringFormatter.of(args.title, args.description)
            }
            15 -> {
                val filter = target as UserOverviewFilter
                // Order follows the listed four types; for example, if ignoredFeatureTypes holds
                // PENSIONS and CARD, the result is CRYPTO then INVESTMENTS.
                ListUtils2
                    .of(FeatureType.CRYPTO, FeatureType.PENSIONS, FeatureType.INVESTMENTS, FeatureType.CARD)
                    .filter { it !in filter.ignoredFeatureTypes.value }
            }
            16 -> {
                val stock = target as StockItem
                // The source is always the literal USER_STOCKS and the mode always
                // REPEAT_INVESTMENT, whatever stock is passed.
                val mode: StockOrderMode = StockOrderMode.REPEAT_INVESTMENT
                StringFormatter.of(stock.title, stock.symbol, "USER_STOCKS", mode)
            }
            17 -> {
                val fragment = target as MandateIntroFragment
                StringFormatter.of(fragment.navArgs.value.source)
            }
            18 -> {
                val fragment = target as EditLimitsFragment
                val args = fragment.navArgs.value
                StringFormatter.of(args.monthlyLimit, args.transactionLimit, args.currency)
            }
            19 -> {
                val fragment = target as MandateSetupSuccessFragment
                StringFormatter.of(fragment.navArgs.value.createdMandateId)
            }
            20 -> {
                val fragment = target as WatchlistDetailsFragment
                val args = fragment.navArgs.value
                StringFormatter.of(args.watchlistId, args.source)
            }
            21 -> {
                // The state is star-projected, so its value is cast to WatchlistDetailsState; the
                // result is true when at least one symbol is chosen, false when none are.
                val state = target as MutableState2<*>
                val currentState = (state.value as WatchlistDetailsState).chosenSymbols.isNotEmpty()
                currentState
            }
            22 -> {
                val model = target as WatchlistDetailsViewModel
                // Casting to String? lets a null query pass through instead of throwing.
                model.searchQuery.value as String?
            }
            23 -> {
                val searchActions = target as SearchActions
                // Triggers the add-to-list callback; the branch itself returns Unit.
                searchActions.onAddToListPressed.invoke()
                Unit
            }
            24 -> {
                val fragment = target as WatchlistEditFragment
                StringFormatter.of(fragment.navArgs.value.watchlistId)
            }
            25 -> {
                val fragment = target as SecurityFragment
                fragment.findNavController().navigateUp()
                Unit
            }
            26 -> {
                val holder = target as FloatHolder
                // Returns the float read from the holder's value at call time.
                holder.value.floatValue
            }
            27 -> {
                val snackBarData = target as SnackBarData
                snackBarData.onAction()
                Unit
            }
            else -> {
                val binding = target as EducationBinding
                // GONE hides the story root and also frees its layout space, unlike INVISIBLE.
                binding.flStoryRoot.visibility =
                    View.GONE
                Unit
            }
        }
}
