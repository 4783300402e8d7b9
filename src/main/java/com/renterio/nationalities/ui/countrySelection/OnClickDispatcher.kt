/*
 * Routes a click to one of many row callbacks across the app, chosen by an integer code fixed when
 * the listener is built. Each branch casts the held target and argument to the concrete types it
 * expects and calls the target's handler. A code paired with objects of other types throws
 * ClassCastException only at click time, not at construction. Some branches receive the clicked
 * item directly; others receive a view holder and look the item up by its adapter position when
 * the click happens. Any code other than 0 to 27 falls through to the final branch.
 */
package com.renterio.nationalities.ui.countrySelection

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.renterio.account.domain.models.AccountDefault
import com.renterio.nationalities.domain.model.Country
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.view.FrequencyOptionClickListener
import com.renterio.notifications_impl.view.NotificationsFragment
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.details.activityFeed.FeedAdapter
import com.renterio.pockets.ui.details.activityFeed.FeedItem2
import com.renterio.portfolio.domain.models.FeedItem
import com.renterio.savers_impl.ui.SavingRuleItem
import com.renterio.savers_impl.ui.combo.ComboRowItem
import com.renterio.savers_impl.ui.naughty.MerchantAdapter
import com.renterio.savers_impl.ui.naughty.MerchantRow
import com.renterio.savers_impl.ui.naughty.NaughtyOptionViewHolder
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingDay
import com.renterio.savers_impl.ui.payday.PayDaysSavingFrequency
import com.renterio.savers_impl.ui.payday.choose.day.PayDaysSelectDateAdapter
import com.renterio.savers_impl.ui.payday.choose.first_last.PayDayDaysAdapter
import com.renterio.savers_impl.ui.payday.choose.specific.DayAdapter
import com.renterio.savers_impl.ui.payday.setup.PayDaysSavingFrequencyAdapter
import com.renterio.savers_impl.ui.weekly.edit.AmountListAdapter
import com.renterio.sipp.domain.models.Beneficiary
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.SippFundAdapter
import com.renterio.sipp.ui.onboarding.RetirementAgeRangeAdapter
import com.renterio.sipp.ui.onboarding.aboutyou.BeneficiaryAdapter
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.addedpensions.PensionAdapter
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderEvent
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderFragment
import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.EmploymentStatusAdapter
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ProviderAdapter
import com.renterio.sipp.ui.onboarding.chooserelationship.RelationshipAdapter
import com.renterio.sipp.ui.onboarding.choosetitle.TitleOptionAdapter
import com.renterio.sipp.ui.onboarding.models.SippFundView
import com.renterio.ui.view.component.KeyValueAdapter
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.waitlist.ui.CountryAdapter
import app.binding.onboarding.AddMissingProviderBinding
import designsystem.R as DesignSystemR
import holders.SaverItemHolder
import holders.SaverOptionHolder
import holders.SaverTypeHolder
import itemlist.ItemAdapter
import notifications.R as NotificationsR
import variants.VariantAdapter

// Click listener shared by many list rows: [kind] selects the action, [target] is the owner
// of the callback and [argument] the clicked item or view holder.

class OnClickDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : android.view.View.OnClickListener {
    /**
     * The suppression covers the function-typed targets of codes 4 and 6. Their parameter types
     * are erased at runtime, so those casts cannot be checked when they run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> (target as CountryViewHolder).onCountryClicked(argument as Country)
            // Code 1 builds a new FrequencyRowClickListener on every click and hands it the
            // clicked view, instead of keeping one instance.
            1 -> com.renterio.notifications_impl.view.FrequencyRowClickListener(target as NotificationsFragment, argument as NotificationSubscriptions).onClick(view)
            2 -> (target as FeedAdapter.ActionRowViewHolder).onItemClicked(argument as FeedItem2.FeedActionItemV2)
            3 -> (target as com.renterio.pockets.ui.suggestions.DefaultAccountsAdapter).onClick(argument as AccountDefault)
            // For code 4 the target is the callback itself, invoked with the feed item.
            4 -> (target as (FeedItem) -> Unit).invoke(argument as FeedItem)
            // The position is read at click time, not at bind time, so it reflects the holder's
            // current row. For example, a holder bound at row 3 that moved to row 2 after an
            // earlier removal selects funds[2]. NO_POSITION, such as during a removal, drops the
            // click.
            5 -> { val adapter = target as com.renterio.portfolio.ui.sippoverviewfragment.FundListAdapter; val position = (argument as com.renterio.portfolio.ui.sippoverviewfragment.FundListAdapter.FundViewHolder).bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) adapter.onFundSelected(adapter.funds[position]) }
            6 -> (target as (ComboRowItem.SplitMenuRowModel) -> Unit).invoke(argument as ComboRowItem.SplitMenuRowModel)
            // The merchant is taken out of its row wrapper before it reaches the adapter's
            // listener.
            7 -> { val adapter = target as MerchantAdapter; adapter.clickListener((argument as MerchantRow).merchant) }
            8 -> (target as NaughtyOptionViewHolder).onClickListener(argument as SavingRuleItem.Naughty)
            // The selected day is stored before notifyDataSetChanged so every row rebinds against
            // the new selection; only then does the day callback fire. Codes 10 and 11 follow the
            // same order.
            9 -> { val holder = target as PayDaysSelectDateAdapter.DayViewHolder; holder.adapter.selectedDay = argument as PayDaysSavingDay; holder.adapter.notifyDataSetChanged(); holder.adapter.onDayClick(argument as PayDaysSavingDay) }
            10 -> { val holder = target as PayDayDaysAdapter.DayViewHolder; holder.adapter.selectedDay = argument as PayDaysSavingDay; holder.adapter.notifyDataSetChanged(); holder.adapter.clickListener(argument as PayDaysSavingDay) }
            11 -> { val adapter = target as DayAdapter; adapter.selectedDay = argument as MonthDay; adapter.notifyDataSetChanged(); adapter.clickListener(argument as MonthDay) }
            12 -> (target as PayDaysSavingFrequencyAdapter).onFrequencySelected(argument as PayDaysSavingFrequency)
            // Only the amount field of the Amount is passed on.
            13 -> { val adapter = target as AmountListAdapter; adapter.onAmountAction((argument as com.renterio.utilities.Amount).amount) }
            // The item from getItem is cast to the row model type, so a different item type at
            // that position throws.
            14 -> { val adapter = target as SippFundAdapter; val holder = argument as SippFundAdapter.SippFundViewHolder; if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) adapter.onFundClicked(adapter.getItem(holder.bindingAdapterPosition) as SippFundView) }
            15 -> { val adapter = target as RetirementAgeRangeAdapter; val position = (argument as RetirementAgeRangeAdapter.RetirementAgeRangeViewHolder).bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) adapter.optionSelected(adapter.options[position]) }
            16 -> { val adapter = target as BeneficiaryAdapter; val holder = argument as BeneficiaryAdapter.BeneficiaryViewHolder; if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) adapter.onRemoveClick(adapter.getItem(holder.bindingAdapterPosition) as Beneficiary) }
            17 -> { val adapter = target as PensionAdapter; val holder = argument as PensionAdapter.PensionViewHolder; if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) adapter.onPensionClicked(adapter.getItem(holder.bindingAdapterPosition) as PensionView) }
            18 -> {
                val fragment = target as AddMissingProviderFragment
                val binding = argument as AddMissingProviderBinding
                val viewModel = fragment.viewModel
                // The text is read when the button is pressed and is not trimmed, so a name made
                // only of spaces has a length above zero and is confirmed.
                val providerName = binding.providerNameInput.text.toString()
                // An empty name is reported instead of being confirmed.
                if (providerName.length > 0) {
                    viewModel.events.emitInScope(viewModel.viewModelScope, AddMissingProviderEvent.OnConfirm(providerName))
                } else {
                    viewModel.events.emitInScope(viewModel.viewModelScope, AddMissingProviderEvent.EmptyProviderName)
                }
            }
            // Like the other holder-based branches, an unbound holder drops the click, and the
            // looked-up item must be of the cast type.
            19 -> { val adapter = target as EmploymentStatusAdapter; val position = (argument as EmploymentStatusAdapter.EmploymentStatusViewHolder).bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) adapter.onStatusSelected(adapter.getItem(position) as EmploymentTypeView) }
            // Provider items are plain String names.
            20 -> { val adapter = target as ProviderAdapter; val position = (argument as ProviderAdapter.ProviderViewHolder).bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) adapter.onProviderSelectedListener(adapter.getItem(position) as String) }
            // Code 21 receives the relationship itself, so no position lookup or check is done.
            21 -> { val adapter = target as RelationshipAdapter; adapter.onRelationshipSelected(argument as BeneficiaryRelationshipTypeView) }
            22 -> { val adapter = target as TitleOptionAdapter; val position = (argument as TitleOptionAdapter.TitleOptionViewHolder).bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) adapter.onTitleSelected(adapter.getItem(position) as TitleOption) }
            // Only the item's actionInfo reaches the holder, not the whole item.
            23 -> (target as KeyValueAdapter.KeyValueViewHolder).onItemClick((argument as KeyValueItem).actionInfo)
            // Codes 0 and 24 both pass a Country, but to different holder classes with different
            // handlers.
            24 -> (target as CountryAdapter.CountryViewHolder).onCountrySelected(argument as Country)
            25 -> {
                val adapter = target as VariantAdapter
                val holder = argument as VariantAdapter.VariantViewHolder
                // Clicks on a non-selectable adapter are ignored. Otherwise the holder's current
                // position becomes the selected one. The optional callback, when set, gets the
                // variant item bound to the holder's view rather than an item looked up by
                // position.
                if (adapter.isSelectable) {
                    adapter.selectedPosition = holder.bindingAdapterPosition
                    adapter.onVariantClick?.invoke(holder.variantView.variantItem)
                }
            }
            // The callback is optional, so nothing happens when none is set or when the holder has
            // no position.
            26 -> { val adapter = target as ItemAdapter; val holder = argument as ItemAdapter.ItemViewHolder; if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) adapter.onItemClick?.invoke(adapter.items[holder.bindingAdapterPosition]) }
            // Codes 27 and 28 and the fallback each pass a different SavingRuleItem subtype to a
            // different holder class.
            27 -> (target as SaverOptionHolder).onClickListener(argument as SavingRuleItem.Automatic)
            28 -> (target as SaverItemHolder).onClickListener(argument as SavingRuleItem.FTWChallenge)
            else -> (target as SaverTypeHolder).onClickListener(argument as SavingRuleItem.OnePennyChallenge)
        }
    }
}
