/*
 * Turns a click into a setup destination handed to the view model's setupEvents through i. Kind 0
 * passes PayDaySetupNone, and any other kind passes PayDaySetup with the current rule's id, or
 * nothing when there is no current rule.
 */
package com.renterio.savers_impl.ui.payday

import android.view.View

class PayDayClickListener(private val fragment: PayDayMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> run {
                (fragment.viewModel.value as PayDayMainViewModel).setupEvents.i(PayDaySetupDestination.PayDaySetupNone)
            }
            else -> run {
                (fragment.viewModel.value as PayDayMainViewModel).let { vm ->
                    vm.currentSavingRule?.let { rule ->
                        vm.setupEvents.i(
                            PayDaySetupDestination.PayDaySetup(
                                rule.id,
                            )
                        )
                    }
                }
            }
        }
    }
}
