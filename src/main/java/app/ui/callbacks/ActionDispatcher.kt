/*
 * Routes one of nineteen behaviours chosen by kind, with target as the object each branch acts on
 * and p1 and p2 as the call's two arguments. Most branches act on a fragment result: p1 is a
 * request key that is cast but not used, and p2 is a Bundle whose values update view model state,
 * show a snackbar or navigate. Kinds 0, 7 and 12 take nullable text with a Boolean, kind 17 a
 * symbol with a Boolean, and the last branch a list with a selected chip. Kind 1 builds a
 * RemoteApi from a Koin scope, and kind 14 measures content in one slot before placing it in
 * another.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import amounts.AmountParser
import app.network.ApiClientFactory
import com.renterio.address.models.AddressResult
import com.renterio.app.features.linkedaccount.ui.fragments.SwitchMainAccountFragment
import com.renterio.app.features.linkedaccount.ui.viewmodel.SwitchMainAccountCallbacks
import com.renterio.app.features.linkedaccount.ui.viewmodel.SwitchMainAccountViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchTextItemsFragment
import com.renterio.chat.ui.ChatFragment
import com.renterio.investments.onBoarding.domain.model.step.EmployerAddress
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsFragment
import com.renterio.investments.onBoarding.ui.step.employmentDetails.EmploymentDetailsView
import com.renterio.investments.pricealerts.alerts.ui.fragment.PriceAlertsFragment
import com.renterio.investments.pricealerts.setalert.ui.fragment.SetPriceAlertFragment
import com.renterio.investments.pricealerts.setalert.ui.viewmodel.SetPriceAlertViewModel
import com.renterio.investments.stocks.investwithdraw.ui.fragment.BuyStocksOrderFragment
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsNavigation
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsUnlockFragment
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsViewModel
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionFragment
import com.renterio.rest.interactor.UseCase
import com.renterio.savers_impl.ui.SavingRulesViewModel
import com.renterio.savers_impl.ui.automatic.AutomaticFragment
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountFragment
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountViewModel
import com.renterio.sipp.ui.onboarding.addpension.AddPensionFragment
import com.renterio.sipp.ui.onboarding.addpension.AddPensionState
import com.renterio.sipp.ui.onboarding.addpension.PensionProviderRowState
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import com.renterio.ui.compose.spotlight.PlaceLayoutLambda
import com.renterio.ui.compose.utils.MeasureSlotContent
import com.renterio.ui.compose.utils.PlaceSlotContent
import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout
import com.renterio.dorvavio.stocks.ui.StocksPortfolioFragment
import com.renterio.utilities.Amount
import com.renterio.vrp_impl.ui.manage.MandateManagementFragment
import com.renterio.vrp_impl.ui.manage.preview.MandatePreviewEvent
import com.renterio.watchlist_impl.ui.details.SearchActions
import discover2.FilterViewHolder
import kotlin.jvm.internal.Ref
import app.pricealerts2.PriceAlertModels
import remote.RemoteApi
import com.renterio.app.platform.lifecycle.ContextUtils
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The receiver and selector are fixed at construction, so one instance serves a single kind for
 * its whole lifetime.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its target and arguments before any side effect. A mismatched kind, target
     * or argument, or a null p1 where String is required, therefore ends in an exception rather
     * than a partial update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The input layout's own handleInput receives the text and flag, and its result is
        // returned as is.
        0 -> PlumCurrencyTextInputLayout.handleInput(target as PlumCurrencyTextInputLayout, p1 as String?, p2 as Boolean)
        1 -> {
            // Only the scope is used to resolve the ApiClientFactory. p2 is cast only to check its
            // type, and the unchecked List<Nothing> cast of target is handed to the factory as its
            // factory list.
            val scope = p1 as Scope
            p2 as ParametersHolder
            val factories = target as List<Nothing>
            (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory)
                .withFactories(factories)
                .create(RemoteApi::class.java) as RemoteApi
        }
        2 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as SwitchMainAccountFragment
            // A missing key reads as false, so the use case runs only on an explicit success flag.
            // It then runs with the view model's stored params in viewModelScope, so the work is
            // cancelled along with the view model.
            if (bundle.getBoolean("authorization_result", false)) {
                val viewModel = fragment.viewModelDelegate.value as SwitchMainAccountViewModel
                val scope = viewModel.viewModelScope
                val callbacks = SwitchMainAccountCallbacks(viewModel, 0)
                UseCase.execute(viewModel.useCase, viewModel.params, scope, callbacks, 4)
            }
            Unit
        }
        3 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as SearchTextItemsFragment
            val addedItem = bundle.getString("added_text_item_key")
            // Nothing happens without an added item. Otherwise the item is re-keyed as
            // selected_text_item_key and passed to the parent fragment manager under
            // search_text_item_key before the navigation call.
            if (addedItem != null) {
                val result = j2.c_2.b(Pair("selected_text_item_key", addedItem))
                fragment.parentFragmentManager.e0(result, "search_text_item_key")
                androidx.navigation.fragment.a_2.a(fragment).u()
            }
            Unit
        }
        4 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as ChatFragment
            val updatedStep = bundle.getString("updated_step_key")
            // A missing or blank step, such as "  ", shows nothing. Otherwise the success string
            // is read through the binding's context and shown over the binding root.
            if (updatedStep != null && !updatedStep.isBlank()) {
                val binding = fragment.requireBinding()
                val message = ContextUtils.getContext(binding).getString(stocks.R.string.stocks_stepUpdateSuccess)
                SnackBarUtils.showSuccess(fragment, message, binding.root, 0)
            }
            Unit
        }
        5 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as EmploymentDetailsFragment
            // as? turns both a missing key and a value of another type into null, so either case
            // leaves the state unchanged.
            val result = bundle.getSerializable("key_retrieved_address") as? AddressResult
            if (result != null) {
                val model = fragment.viewModel
                // Compare-and-set retry until the state update wins
                while (true) {
                    val stateFlow = model.mutableState
                    val current = stateFlow.value
                    val state = current as EmploymentDetailsView.State
                    // The address is rebuilt on every pass and copied into the state just read, so
                    // other fields changed by another writer in the meantime survive the retry.
                    val address = EmployerAddress(
                        result.line1,
                        result.line2,
                        result.line3,
                        result.country,
                        result.city,
                        result.postalCode,
                    )
                    if (stateFlow.e(current, state.copy(employerAddress = address))) break
                }
            }
            Unit
        }
        6 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as PriceAlertsFragment
            val payload = bundle.getString("PRICE_ALERT_SET_PAYLOAD")
            if (payload != null) {
                // The payload string itself becomes the message text; a missing payload shows
                // nothing.
                SnackBarUtils.showMessage(fragment, payload, null, 2)
            }
            Unit
        }
        7 -> {
            val text = p1 as String?
            p2 as Boolean
            val fragment = target as SetPriceAlertFragment
            val viewModel = fragment.viewModelDelegate.value as SetPriceAlertViewModel
            // The stock info state must hold a StockState at this moment, or the cast throws
            // before any input is written.
            val currentPrice = (viewModel.stockInfo.state.value as PriceAlertModels.StockState).currentPrice.amount
            val targetPrice = AmountParser.parse(text)
            // Percentage difference between the target and the current price
            val percentChange = if (currentPrice != 0.0) (targetPrice - currentPrice) * 100 / currentPrice else 0.0
            // The loop repeats until e returns true for the value just read. Target price and
            // percentage are written together as one new AlertInput, never separately.
            while (true) {
                val inputFlow = viewModel.alertInput
                val current = inputFlow.value
                current as PriceAlertModels.AlertInput
                if (inputFlow.e(current, PriceAlertModels.AlertInput(targetPrice, percentChange))) break
            }
            Unit
        }
        8 -> {
            p1 as String
            p2 as Bundle
            val fragment = target as BuyStocksOrderFragment
            val viewModel = fragment.viewModel
            // The bundle content is ignored: any result here re-runs the order refresh with the
            // order input the view model already holds.
            viewModel.refreshOrder(viewModel.orderInput)
            Unit
        }
        9 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as EnableBiometricsUnlockFragment
            val viewModel = fragment.viewModelDelegate.value as EnableBiometricsViewModel
            // getBoolean without a default reads a missing key as false, so navigation home
            // happens only when the flag is present and true.
            if (bundle.getBoolean("SUBSCRIPTIONS_UPSELL_SEEN")) {
                viewModel.navigation.i(EnableBiometricsNavigation.NAVIGATE_TO_HOME_SCREEN)
            }
            Unit
        }
        10 -> {
            p1 as String
            p2 as Bundle
            val fragment = target as PocketsConversionSelectionFragment
            // Navigation to the conversion success destination happens for every result, whatever
            // the bundle holds.
            val navController = androidx.navigation.fragment.a_2.a(fragment)
            navController.r(b4.a_2(pockets.R.id.to_conversion_success))
            Unit
        }
        11 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as AutomaticFragment
            val viewModel = fragment.viewModelDelegate.value as SavingRulesViewModel
            // A missing date reaches pauseUntil as an empty string; nothing here skips that case.
            val pausedUntil = bundle.getString("paused_until_date", "")
            viewModel.pauseUntil(pausedUntil)
            Unit
        }
        12 -> {
            val text = p1 as String?
            p2 as Boolean
            val fragment = target as PayDayEnterOwnAmountFragment
            // Null text is stored as "", so enteredAmount is never null after this line.
            fragment.enteredAmount = text ?: ""
            val viewModel = fragment.viewModelDelegate.value as PayDayEnterOwnAmountViewModel
            val amount = fragment.enteredAmount
            // Blank text, such as "" after the field is cleared, keeps the view model's previous
            // amount instead of parsing.
            if (!amount.isBlank()) {
                viewModel.amount = Amount(AmountParser.parse(amount))
            }
            Unit
        }
        13 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as AddPensionFragment
            val providerName = bundle.getString("pension_provider_key")
            if (providerName != null) {
                val viewModel = fragment.viewModel
                while (true) {
                    val stateFlow = viewModel.mutableState
                    val current = stateFlow.value
                    // The provider row is replaced through copy on the state just read, and the
                    // loop repeats until e returns true. A missing provider name leaves the state
                    // untouched.
                    if (stateFlow.e(current, (current as AddPensionState).copy(PensionProviderRowState(providerName)))) break
                }
            }
            Unit
        }
        14 -> {
            val scope = p1 as g1.o0_2
            val constraints = p2 as I1.b_2
            val text = target as Function3<*, *, *, *>
            // The first slot only measures the text to find its size; the second is placed with that size
            val slotSize = Ref.IntRef()
            val measureContent = MeasureSlotContent(text, slotSize)
            yu.z_2.Q(scope.E("measure", J0.a_2(-1476925920, true, measureContent))).P(constraints.a)
            val placeContent = PlaceSlotContent(text)
            val measurable = yu.z_2.Q(scope.E("place", J0.a_2(458016954, true, placeContent)))
            val size = slotSize.element
            val placeable = measurable.P(I1.b_2.b(constraints.a, size, size, 0, 0, 12))
            g1.P_2.Z(scope, slotSize.element, placeable.b, PlaceLayoutLambda(placeable, 1))
        }
        15 -> {
            p1 as String
            p2 as Bundle
            target as StocksPortfolioFragment
            Unit
        }
        16 -> {
            p1 as String
            val bundle = p2 as Bundle
            val fragment = target as MandateManagementFragment
            // getDouble returns 0.0 for a missing key, so an absent limit reaches the view model
            // as 0.0 rather than being skipped.
            val monthlyLimit = bundle.getDouble("vrp_monthly_limit")
            val transactionLimit = bundle.getDouble("vrp_transaction_limit")
            fragment.viewModel.onEvent(MandatePreviewEvent.LimitsChanged(monthlyLimit, transactionLimit))
            Unit
        }
        17 -> {
            val symbol = p1 as String
            val selected = p2 as Boolean
            val actions = target as SearchActions
            // The symbol and selection flag go unchanged to the actions' toggle callback.
            actions.onWatchlistToggle.invoke(symbol, selected)
            Unit
        }
        else -> {
            // This branch is reached by any kind outside 0 to 17. The list argument is
            // type-checked but otherwise unused.
            p1 as List<*>
            val selectedFilter = p2 as PlumChipGroupEntry
            val holder = target as FilterViewHolder
            // The chip id must exactly match a ProductFilter constant name; otherwise enum valueOf
            // throws IllegalArgumentException, for example for an id with different casing.
            holder.onFilterSelected.invoke(ProductFilter.valueOf(selectedFilter.id))
            Unit
        }
    }
}
