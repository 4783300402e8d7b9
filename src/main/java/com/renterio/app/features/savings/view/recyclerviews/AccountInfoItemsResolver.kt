/*
 * Builds the ordered rows of a savings "more info" list from a MoreInfoViewState and Resources.
 * getInfoItems makes a fresh list for each call, and the private populate helpers append to it in
 * a fixed order, so the call order is the display order. The goal row appears only when the pocket
 * has a goal. The two interest rows appear only when interestType is not NO_INTEREST. The
 * withdrawal section ends the list and is either a header with three day rows (withdrawalsArrive
 * == 1) or a single row.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.content.res.Resources
import com.renterio.app.R
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.views.InformationElement
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.empty

class AccountInfoItemsResolver {

    /**
     * Example: a pocket with a goal, NO_INTEREST and withdrawalsArrive 0 gives current balance,
     * available to withdraw, goal progress and withdrawals-arrive, which is four DataRows and no
     * header.
     */
    fun getInfoItems(viewState: MoreInfoViewState, resources: Resources): List<InformationElement> {
        val pocket = viewState.pocket
        val items = mutableListOf<InformationElement>()

        populateBalanceAndGoal(items, pocket, resources)
        populateInterestRate(viewState, items, resources)
        populateInterestEarned(items, viewState, resources)
        populateWithdrawArrival(viewState, items, resources)

        return items
    }

    /**
     * Always adds the two balance rows, then a third row when a goal exists. Current balance is
     * passed true as the third DataRow argument and the available amount false.
     */
    private fun populateBalanceAndGoal(items: MutableList<InformationElement>, pocket: Pocket, resources: Resources) {
        val currentBalanceTitle = resources.getString(R.string.currentBalanceKey)
        val currentBalanceValue = pocket.pocketAmount.formatCurrency(resources.getLocaleCompat())

        val availableForWithdrawTitle = resources.getString(R.string.availableToWithdrawKey)
        val availableForWithdrawValue = pocket.pocketAvailableAmount.formatCurrency(resources.getLocaleCompat())


        items.addAll(
            listOf(
                InformationElement.DataRow(currentBalanceTitle, currentBalanceValue, true),
                InformationElement.DataRow(availableForWithdrawTitle, availableForWithdrawValue, false)
            )
        )

        // completionPercentage is turned into a string and used as the format argument of
        // percentageNoSpaceKey.
        pocket.pocketGoal?.let {
            val goalProgressTitle = resources.getString(R.string.goalProgressKey)
            val goalProgressValue = resources.getString(R.string.percentageNoSpaceKey, it.completionPercentage.toString())

            items.add(
                InformationElement.DataRow(goalProgressTitle, goalProgressValue, false)
            )
        }
    }

    private fun populateInterestRate(
        viewState: MoreInfoViewState,
        items: MutableList<InformationElement>,
        resources: Resources
    ) {
        // Uses the same guard as populateInterestEarned, so the rate and earned rows appear
        // together or not at all.
        if (viewState.pocket.interestType != InterestType.NO_INTEREST) {
            val title = resources.getString(R.string.interestRateCapitalizedKey)
            val value = resources.getString(R.string.percentageNoSpaceKey, viewState.interestRate)
            items.add(InformationElement.DataRow(title, value, false))
        }
    }

    private fun populateWithdrawArrival(
        viewState: MoreInfoViewState,
        items: MutableList<InformationElement>,
        resources: Resources
    ) {
        // Only the value 1 selects the same-day layout. Every other value, negatives included,
        // goes to populateWithdrawal.
        when (viewState.withdrawalsArrive) {
            1 -> populateSameDayWithdrawals(resources, items)
            else -> populateWithdrawal(viewState, resources, items)
        }
    }

    private fun populateSameDayWithdrawals(
        resources: Resources,
        items: MutableList<InformationElement>
    ) {
        val sameDayValue = resources.getString(R.string.sameDayKey)
        val arrivesNextDayValue = resources.getString(R.string.arriveNextWorkingDayKey)

        // The header is added before its three rows so the adapter shows it above them, using the
        // header layout and TitleViewHolder.
        items.add(InformationElement.WithdrawHeader)

        val withdrawHeader = resources.getString(R.string.weekDayBeforeKey)
        items.add(InformationElement.DataRow(withdrawHeader, sameDayValue, false))

        val titleNotify = resources.getString(R.string.weekDayAfterKey)
        items.add(InformationElement.DataRow(titleNotify, arrivesNextDayValue, false))

        val titleSat = resources.getString(R.string.saturdayOrSundayKey)
        items.add(InformationElement.DataRow(titleSat, arrivesNextDayValue, false))
    }

    private fun populateWithdrawal(
        viewState: MoreInfoViewState,
        resources: Resources,
        items: MutableList<InformationElement>
    ) {
        // 0 uses the instant text. For 32 and 95 the number itself is the format argument of
        // arriveInDaysKey; for example, 32 passes "32". Any other value falls to String.empty(),
        // and the row is still added with its title.
        val withdrawArrival = when (viewState.withdrawalsArrive) {
            0 -> resources.getString(R.string.arriveInstantlyKey)
            32 -> resources.getString(R.string.arriveInDaysKey, viewState.withdrawalsArrive.toString())
            95 -> resources.getString(R.string.arriveInDaysKey, viewState.withdrawalsArrive.toString())
            else -> String.empty()
        }

        val title = resources.getString(R.string.withdrawalsArriveKey)
        items.add(InformationElement.DataRow(title, withdrawArrival, false))
    }

    private fun populateInterestEarned(
        items: MutableList<InformationElement>,
        viewState: MoreInfoViewState,
        resources: Resources
    ) {
        // Interest earned is passed true as the third DataRow argument, as current balance is.
        if (viewState.pocket.interestType != InterestType.NO_INTEREST) {
            val interestEarnedTitle = resources.getString(R.string.interestEarnedKey)
            val interestEarnedValue = viewState.interestEarned.formatCurrency(resources.getLocaleCompat())
            items.add(InformationElement.DataRow(interestEarnedTitle, interestEarnedValue, true))
        }
    }
}
