/*
 * Holds the text and optional leading composable that PromoCard renders.
 */
package promo

import androidx.compose.runtime.Composable

data class PromoCardState(
    val title: String,
    val subtitle: String,
    val startSlot: (@Composable () -> Unit)? = null,
)
