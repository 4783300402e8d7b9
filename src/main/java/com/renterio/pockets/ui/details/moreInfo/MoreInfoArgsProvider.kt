/*
 * Builds Koin parameters when invoked. Type 0 wraps the given RecurringDepositInfo, and any other
 * type reads the "id" string and the "pocket_type" PocketType from a MoreAccountInfoFragment's
 * arguments.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.pockets.ui.list.PocketType
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import org.koin.core.parameter.parametersOf

class MoreInfoArgsProvider(private val instance: Any, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (type){
            0 ->{
                return parametersOf(instance as RecurringDepositInfo)
            }
            else ->{
                // requireArguments throws if the fragment has no arguments, and each cast throws
                // if the value has another type.
                val fragment = instance as MoreAccountInfoFragment
                return parametersOf(fragment.requireArguments().getString("id"), fragment.requireArguments().getSerializable("pocket_type") as PocketType)
            }
        }

    }
}
