/*
 * Supplies Koin injection parameters that hold the upsell source; every variant value returns
 * parametersOf(source).
 */
package com.renterio.brain.ui.fragment

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.parametersOf

class UpsellSourceSupplier(
    private val source: SubscriptionUpsellSource,
    private val variant: Int
) : () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> parametersOf(source)
        1 -> parametersOf(source)
        2 -> parametersOf(source)
        else -> parametersOf(source)
    }
}
