/*
 * Supplies Koin injection parameters for ConsentFlowFragment. Kind 0 passes the nav arguments'
 * institution, origin and forFs in that order, and any other kind passes the fragment's activity.
 */
package com.renterio.banks_impl.ui.consent

import org.koin.core.parameter.parametersOf

class ConsentFlowLambda(private val fragment: ConsentFlowFragment, private val kind:Int) : Function0<Any?> {
    override fun invoke() : Any? {
        return when(this.kind) {
            0 -> parametersOf(
                fragment.navArgs.institutionLink,
                fragment.navArgs.origin,
                fragment.navArgs.forFs
            )
            else -> parametersOf(fragment.getActivity())
        }
    }
}
