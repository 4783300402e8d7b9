/*
 * Computes a value on request for the fragment: action 0 passes the fragment's binding to
 * Nr.a_2.a, and any other value wraps the isNew navigation argument as Koin parameters.
 */
package com.renterio.subscription_impl.view.fragments

import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

class ManageSubscriptionSupplier(private val fragment: ManageSubscriptionFragment, private val action: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                return Nr.a_2.a(fragment.binding)
            }
            else -> {
                return parametersOf((fragment.args.value as ManageSubscriptionFragmentArgs).isNew)
            }
        }
    }
}
