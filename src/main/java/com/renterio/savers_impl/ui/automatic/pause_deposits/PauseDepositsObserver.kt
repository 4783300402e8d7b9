/*
 * Observer callback for the pause-deposits fragment that branches on the index given at
 * construction: index 0 fills the preset pause rows from a list of options, and any other index
 * stores the value as the fragment's currentDay.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import app.resources.R

class PauseDepositsObserver(private val fragment: PauseDepositsFragment, private val index: Int): ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // The cast assumes a list of PausedDepositsView; a value that is not a List throws
                // ClassCastException here.
                val options = it as List<PausedDepositsView>
                options.forEach {
                    // Each option goes to the row for its status: the tag keeps the whole option,
                    // and the subtitle shows untilKey filled with its display date.
                    when (it.state) {
                        PausedDepositsStatus.WEEKLY -> run {
                            fragment.binding.weeklyOption.tag = it
                            fragment.binding.weeklyOption.setMenuSubtitle(fragment.getString(R.string.untilKey, it.date))
                        }
                        PausedDepositsStatus.BI_WEEKLY -> run {
                            fragment.binding.biWeeklyOption.tag = it
                            fragment.binding.biWeeklyOption.setMenuSubtitle(fragment.getString(R.string.untilKey, it.date))
                        }
                        PausedDepositsStatus.MONTHLY -> run {
                            fragment.binding.monthlyOption.tag = it
                            fragment.binding.monthlyOption.setMenuSubtitle(fragment.getString(R.string.untilKey, it.date))
                        }
                        else -> { /* no-op */ }
                    }
                }
            }
            else -> { fragment.currentDay = it as CurrentDateInt }
        }
    }
}
