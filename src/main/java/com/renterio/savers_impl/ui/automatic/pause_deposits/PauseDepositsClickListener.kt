/*
 * Dispatches clicks on the pause deposits screen. Kind 0 goes back; kinds 1 to 3 return the ISO
 * date of the PausedDepositsView that the fragment stored in the clicked row's tag. Any other kind
 * opens a date picker seeded with the fragment's current day, which reports the chosen date to the
 * fragment's datePickerListener.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import android.view.View
import com.google.android.material.datepicker.r_2

// Click handling of the pause deposits screen; [kind] selects the clicked element.
class PauseDepositsClickListener(
    private val fragment: PauseDepositsFragment,
    private val kind: Int
): View.OnClickListener{
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                    fragment.navController.navigateUp()
                }
            1 -> {
                    // The row's tag must already hold a PausedDepositsView, which setCurrentDay
                    // assigns when options arrive.
                    fragment.returnPausedDate((view.tag as PausedDepositsView).iso8601)
                }
            2 -> {
                    fragment.returnPausedDate((view.tag as PausedDepositsView).iso8601)
                }
            3 -> {
                    fragment.returnPausedDate((view.tag as PausedDepositsView).iso8601)
                }
            else ->{
            (fragment.context)?.let {

                // currentDayInInt must already be set by the first options emission; reading the
                // lateinit earlier throws.
                val datePickerDialog = r_2(
                    it, fragment.datePickerListener, fragment.currentDayInInt.yearInt,
                    fragment.currentDayInInt.monthInt,
                    fragment.currentDayInInt.dayInt
                )
                datePickerDialog.show()
            }
            }
        }
    }
}
