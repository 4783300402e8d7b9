/*
 * Routes one View click by an integer code. Each branch casts target and argument to the types
 * that code expects and calls their handler. Codes 0 to 17 are matched explicitly, and every other
 * code falls to the BillsAdapter branch. The casts are checked only when a click arrives, so a
 * code paired with the wrong objects throws ClassCastException then, not when the listener is
 * built.
 */
package holders

import android.graphics.Point
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pricealerts.ui.PriceAlertAdapter
import com.fentavio.peltedor.storylypresenter.storylylayer.q_2
import com.renterio.address.models.AddressResult
import com.renterio.card.ui.models.CardManagementItem
import com.renterio.cardApi.domain.models.Transaction
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.investments.discover.domain.model.VerticalCollectionItem
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.nationalities.domain.model.Country
import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.savers_impl.ui.SavingRuleItem
import com.renterio.spend.domain.models.BillTile
import com.renterio.youraccount_impl.view.model.CancellationQuestionURL
import address.ui.AddressAdapter
import cancellation.CancellationQuestionAdapter
import cardmanagement.ui.CardManagementAdapter
import cardmanagement.ui.TransactionsAdapter
import country.CountryAdapter
import investments.discover.collections.CollectionItemAdapter
import regulars.RegularsAdapter
import playback.PlaybackControl
import tiles.TilesAdapter
import app.ui.sheets.PickerAdapter
import app.ui.sheets.PickerItem
import ui.regularity.RegularityBottomSheet
import bills.BillsAdapter

/**
 * Click listener that forwards a click to [target] with [argument], in the way chosen by [type].
 */
class DispatchingClickListener(val type: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            // Codes 0 to 3 pass the matching item subtype to the holder's stored callback, which
            // accepts any SavingRuleItem.
            0 -> (target as PayDaysHolder).onClickListener(argument as SavingRuleItem.PayDaysItem)
            1 -> (target as RainyDayHolder).onClickListener(argument as SavingRuleItem.RainyDayItem)
            2 -> (target as RoundupsHolder).onClickListener(argument as SavingRuleItem.RoundupsItem)
            3 -> (target as WeeklyHolder).onClickListener(argument as SavingRuleItem.WeeklyItem)
            // Only the expense id reaches the adapter, not the whole view model.
            4 -> (target as RegularsAdapter).onItemClick((argument as RegularExpenseView).id)
            5 -> (target as PriceAlertAdapter.PriceAlertViewHolder).onDeleteClick(argument as PriceAlert)
            6 -> (target as PlaybackControl.PlaybackHolder).let { holder ->
                argument as PlaybackControl
                // The toggle's state is read at click time: selected resumes playback, and
                // unselected pauses it.
                if (holder.row.toggle.isSelected) argument.onUserResume() else argument.onUserPause()
            }
            7 -> (target as CountryAdapter.CountryViewHolder).countrySelected(argument as Country)
            // Here the target is passed as the first argument to r on q_2 instead of being the
            // receiver of the call.
            8 -> q_2.r(target as q_2, argument as String)
            // Generic types are erased, so this cast only checks that target is a one-argument
            // function; the Point parameter is checked when the function is invoked.
            9 -> (target as (Point) -> Unit)(argument as Point)
            // The position is read at click time. If the holder has no adapter position
            // (NO_POSITION, -1), the click is ignored rather than indexing currentItems() with -1.
            10 -> (target as TilesAdapter).let { adapter -> (argument as TilesAdapter.TileHolder).bindingAdapterPosition.let { position -> if (position != RecyclerView.NO_POSITION) adapter.onTileClick(adapter.currentItems()[position]) } }
            11 -> (target as AddressAdapter).onClickListener(argument as AddressResult)
            // onAction runs before dismiss, so the sheet is still showing while the choice is
            // handled.
            12 -> (target as RegularityBottomSheet).let { sheet ->
                sheet.onAction(argument as RegularityEnum)
                sheet.dismiss()
            }
            13 -> (target as CancellationQuestionAdapter).onInfoLinkClick((argument as CancellationQuestionURL).url)
            14 -> (target as CollectionItemAdapter.CollectionItemViewHolder).onCollectionItemClick((argument as VerticalCollectionItem).deeplink)
            // With no onItemClicked callback set, the click does nothing; the callback receives
            // the wrapped item, not the PickerItem itself.
            15 -> (target as PickerAdapter).let { pickerAdapter -> (argument as PickerItem).let { item -> pickerAdapter.onItemClicked?.invoke(item.item) } }
            16 -> (target as CardManagementAdapter).onActionClick((argument as CardManagementItem).actionType)
            // The flag passed with the id is true only for COMBO_DEPOSIT transactions.
            17 -> (target as TransactionsAdapter).let { transactionsAdapter -> (argument as Transaction).let { item -> transactionsAdapter.onTransactionClicked(item.id, item.type == TransactionType.COMBO_DEPOSIT) } }
            else -> (target as BillsAdapter).onBillClick(argument as BillTile)
        }
    }
}
