/*
 * Handles observed events for the specific-day screen, and the constructor's mode decides how each
 * event is read. Mode 0 reads the event as the list of selectable days and installs a fresh
 * adapter and a seven-column grid on the days list. Any other mode reads the event as a
 * ChooseSpecificAction. NavigateUpAction only calls u on the nav controller. ChooseDayAction first
 * bundles its details and passes them with a request key to e0 on the parent fragment manager,
 * then calls u.
 */
package com.renterio.savers_impl.ui.payday.choose.specific

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import bundles.BundleBuilder
import com.renterio.savers_impl.ui.payday.MonthDay
import com.renterio.savers_impl.ui.payday.choose.specific.ChooseSpecificAction.ChooseDayAction
import com.renterio.savers_impl.ui.payday.choose.specific.ChooseSpecificAction.NavigateUpAction

class ChooseSpecificEventHandler(
    private val fragment: PayDaysChooseSpecificFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (mode) {
            // Fills the grid with the selectable days
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val monthDayList = event as List<MonthDay>
                with(
                    fragment.binding.daysList
                ) {
                    // A new adapter is built on every emission, so its selectedDay starts again at
                    // MonthDay.FIRST each time the list is pushed.
                    val adapter = DayAdapter(monthDayList, DayClickListener(fragment))
                    this.adapter = adapter

                    val layoutManager = GridLayoutManager(this.context, 7).apply {
                        w = true
                        t1(1)
                    }
                    this.layoutManager = layoutManager
                }
            }
            else -> {
                // In any mode other than 0, an event that is not a ChooseSpecificAction throws
                // ClassCastException here.
                when (val action = event as ChooseSpecificAction) {
                    is NavigateUpAction -> {
                        fragment.findNavController()
                            .u()
                    }
                    is ChooseDayAction -> {
                        val requestKey = "REQ_PAYDAYS_NAVIGATION_DETAILS"
                        // The details sit in the bundle under their own key, which is separate
                        // from the request key passed beside it.
                        val bundle = BundleBuilder.build(
                            "PAYDAYS_NAVIGATION_DETAILS" to action.navigationDetails,
                        )
                        fragment.parentFragmentManager.e0(
                            bundle,
                            requestKey
                        )
                        fragment.findNavController()
                            .u()
                    }
                }
            }
        }
    }
}
