/*
 * Draws one offer as a PriceTag, passing the offer string as its price together with two colours
 * and a modifier.
 */
package com.renterio.subscription_impl.view.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class OfferItemLambda(
    private val offer: String,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both colours are Long values and are forwarded to PriceTag unchanged.
        PriceTag(
            price = offer,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            modifier = modifier,
        )
    }
}
