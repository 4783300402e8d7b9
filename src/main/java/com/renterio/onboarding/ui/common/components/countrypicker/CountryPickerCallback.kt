/*
 * Packs an integer type code and two untyped values into one zero-argument function, so one class
 * can serve as many different click handlers, state readers and factories. A caller builds it with
 * the code, a target (most often a callback, view, binding or state holder) and an argument, and
 * nothing is checked at that point. Each invoke casts both values to what that code expects and
 * runs that branch, mostly forwarding the argument, or a value taken from it, to the target. The
 * instance holds only these three read-only values, so it can be invoked any number of times.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.brain.ui.new_brain.BrainView
import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.brain.ui.new_brain.SavingSummaryState
import com.renterio.investments.discover.domain.model.CardItem
import com.renterio.investments.discover.domain.model.CollectionItem
import com.renterio.investments.discover.domain.model.StandardCollection
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.onboarding.ui.common.model.PhoneCountry
import com.renterio.pockets.ui.details.briteRen.BriteRenEvent
import com.renterio.pockets.ui.details.briteRen.BriteRenPocketFragment
import com.renterio.pockets.ui.list.save.Pockets
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.recurring_deposits_impl.ui.stocks.StockItem
import com.renterio.recurring_deposits_impl.ui.stocks.StocksEvent
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.savers_impl.ui.combo.ComboUiModel
import com.renterio.savers_impl.ui.naughty.MerchantRow
import com.renterio.savers_impl.ui.naughty.MoodOption
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationActions
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationBottomSheet
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.ui.tracker.MissionUiState
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.BankTransferInfoAction
import com.renterio.transfer_impl.ui.manual_bank_transfer.info.DetailsItemLocalised
import com.renterio.ui.compose.list_item.itemStateFor
import com.renterio.ui.compose.list_item.scrollElevation
import com.renterio.dorvavio.stocks.ui.StockUiModel
import com.renterio.dorvavio.stocks.ui.StocksUiAction
import com.renterio.utilities.Amount
import com.renterio.watchlist_impl.data.WatchlistRepositoryImpl
import com.renterio.watchlist_impl.data.remote.SearchAssetsPagingSource
import com.renterio.widget.hometoolbar.PrimaryActionState
import com.renterio.widget.hometoolbar.ToolbarAction
import dates.millisToLocalDate
import app.collection.CollectionViewHolder
import fw.b_2
import io.intercom.android.sdk.blocks.ConversationRatingCard
import items.ListRow
import q0.h2_2
import app.ui.binding4.RegularsFragmentBinding
import resources.locale

/**
 * Callbacks shared by several screens; [type] selects which one runs with [target] and [argument].
 */
class CountryPickerCallback(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Builds a type-25 callback. The order is reversed here: onSubmit is stored as target and the
     * date picker state as argument, which is how branch 25 reads them.
     */
    constructor(datePickerState: DatePickerState, onSubmit: Function1<*, *>) : this(25, onSubmit, datePickerState)

    /**
     * These casts are unchecked because function types lose their parameter types at runtime. A
     * target or argument of the wrong kind fails only when invoke runs, with a ClassCastException,
     * and a mismatched lambda may fail later still, inside the call. Most branches return Unit,
     * but types 13, 16, 17 and 19 return the value their branch computes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (type) {
        0 -> {
            val onCountrySelected = target as (PhoneCountry) -> Unit
            val phoneCountry = argument as PhoneCountry
            onCountrySelected(phoneCountry)
            Unit
        }
        1 -> {
            val sheetState = target as h2_2
            val fragment = argument as BriteRenPocketFragment
            // The sheet state is asked first. When its call returns true, the view model gets a
            // close-bottom-sheet event. Otherwise the call goes to the fragment's navigation
            // controller, so the same action does one or the other, never both.
            if (sheetState.e()) {
                fragment.viewModel.onEvent(BriteRenEvent.CloseBottomSheet)
            } else {
                fragment.findNavController().u()
            }
            Unit
        }
        2 -> {
            val item = argument as StockItem
            val event = StocksEvent.StockClicked(item)
            (target as (StocksEvent) -> Unit)(event)
            Unit
        }
        3 -> {
            val binding = target as RegularsFragmentBinding
            val list = argument as List<RegularExpenseView>
            val totalAmount = binding.totalAmount
            // Only the non-null amounts are summed. ifEmpty supplies a default Amount() so that
            // reduce, which throws on an empty list, always has one element. For example, amounts
            // 5, null and 7 give 5 + 7 = 12, while an empty list or all nulls show the default
            // Amount() instead.
            val total: Amount? = list.mapNotNull { it.amount }
                .ifEmpty { listOf(Amount()) }
                .reduce { sum, amount -> sum.plus(amount) }
            // The sum is formatted with the locale taken from the total view itself.
            totalAmount.text = total?.formatCurrency(totalAmount.locale())
            Unit
        }
        4 -> {
            val onItemClick = target as (ComboUiModel.ComboRowItem) -> Unit
            val item = argument as ComboUiModel.ComboRowItem
            onItemClick(item)
            Unit
        }
        5 -> {
            val onOptionClicked = target as (Any?) -> Unit
            val item = argument as MerchantRow
            onOptionClicked(item.option)
            Unit
        }
        6 -> {
            val onOptionClicked = target as (Any?) -> Unit
            val mood = argument as MoodOption
            onOptionClicked(mood.value)
            Unit
        }
        7 -> {
            val onItemClicked = target as (Any?, Boolean) -> Unit
            val account = argument as LinkedAccountLite
            // The second argument is true when the account is expired or close to expiring. It is
            // false only when both flags are false.
            onItemClicked(account.id, account.isExpired || account.isCloseToExpire)
            Unit
        }
        8 -> {
            val onSpendSmarterItemClicked = target as (SpendSmarterItem) -> Unit
            val item = argument as SpendSmarterItem
            onSpendSmarterItemClicked(item)
            Unit
        }
        9 -> {
            val controller = target as ConfirmationActions
            val sheet = argument as ConfirmationBottomSheet
            // Confirm runs before dismiss, so the confirmation action fires while the sheet is
            // still shown.
            controller.confirm()
            sheet.dismiss()
            Unit
        }
        10 -> {
            val itemsToDisplay = argument as b_2
            val action = BankTransferInfoAction.ShowItems(itemsToDisplay)
            (target as (BankTransferInfoAction) -> Unit)(action)
            Unit
        }
        11 -> {
            val item = argument as DetailsItemLocalised
            val action = BankTransferInfoAction.ItemClicked(item.value)
            (target as (BankTransferInfoAction) -> Unit)(action)
            Unit
        }
        12 -> {
            val onUIAction = target as (StocksUiAction) -> Unit
            val stock = argument as StockUiModel
            onUIAction(StocksUiAction.StockClicked(stock))
            Unit
        }
        13 -> {
            val repository = target as WatchlistRepositoryImpl
            val searchQuery = argument as String
            // Returns a new paging source on every call, built from the repository's api and the
            // query, rather than Unit.
            SearchAssetsPagingSource(repository.api, searchQuery)
        }
        14 -> {
            val onEvent = target as (ToolbarAction) -> Unit
            val primaryActionState = argument as PrimaryActionState
            onEvent(ToolbarAction.PrimaryActionClicked(primaryActionState))
            Unit
        }
        15 -> {
            val onConfirmAssetRemovalPressed = target as (InvestmentAsset) -> Unit
            val asset = argument as InvestmentAsset
            onConfirmAssetRemovalPressed(asset)
            Unit
        }
        16 -> {
            val scrollState = target as ScrollState
            val availableBalance = argument as MutableState<String?>
            // Yields the stored balance text only while the scroll elevation differs from 0.dp. At
            // 0.dp the result is null even when a balance is stored.
            if (scrollState.scrollElevation() != 0.dp) availableBalance.value else null
        }
        17 -> {
            val listState = target as LazyListState
            val key = argument as String
            // Returns whatever itemStateFor computes for this key, rather than Unit.
            itemStateFor(listState.j(), key)
        }
        18 -> {
            val item = argument as ListRow.Item
            (target as (ListRow.Item) -> Unit)(item)
            Unit
        }
        // Delegates to ConversationRatingCard.a with the card and the context, and returns its
        // result.
        19 -> ConversationRatingCard.a(target as ConversationRatingCard, argument as Context)
        20 -> {
            val missionUiState = argument as MissionUiState
            val missionId = missionUiState.missionId
            (target as (MissionId) -> Unit)(missionId)
            Unit
        }
        21 -> {
            val onAction = target as (BrainViewAction) -> Unit
            val tab = argument as BrainView.BrainTab
            onAction(BrainViewAction.TabSelected(tab))
            Unit
        }
        22 -> {
            val state = argument as SavingSummaryState
            // Precondition: the state must be SavingSummaryState.Loaded. Any other state makes the
            // cast throw a ClassCastException before the callback is reached.
            val action = BrainViewAction.OpenSummary((state as SavingSummaryState.Loaded).summary)
            (target as (BrainViewAction) -> Unit)(action)
            Unit
        }
        23 -> {
            val onCollectionItemClick = target as (Any?) -> Unit
            val item = argument as CardItem
            // Card items (type 23) and collection items (type 24) both pass only their deeplink to
            // the same kind of callback.
            onCollectionItemClick(item.deeplink)
            Unit
        }
        24 -> {
            val onCollectionItemClick = target as (Any?) -> Unit
            val item = argument as CollectionItem
            onCollectionItemClick(item.deeplink)
            Unit
        }
        25 -> {
            val datePickerState = argument as DatePickerState
            val onSubmit = target as (Any?) -> Unit
            val millis = datePickerState.selectedDateMillis
            // When no date is selected, selectedDateMillis is null and onSubmit is not called at
            // all. A selected date is first converted by millisToLocalDate.
            if (millis != null) {
                onSubmit(millisToLocalDate(millis))
            }
            Unit
        }
        26 -> {
            val pockets = target as Pockets
            val item = argument as SaveView.PocketListItem.Pocket
            pockets.onPocketClick(item)
            Unit
        }
        else -> {
            // Every type outside 0 to 26, including negative codes, lands here. An unknown code
            // therefore fails with a ClassCastException unless its target really is a
            // CollectionViewHolder.
            val viewHolder = target as CollectionViewHolder
            val collection = argument as StandardCollection
            viewHolder.onCollectionClick(collection.id, collection.title)
            Unit
        }
    }
}
