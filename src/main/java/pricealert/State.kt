/*
 * Screen state: the asset's symbol and name, its alerts, and a loading flag.
 */
package pricealert

import com.renterio.investments.pricealerts.domain.model.PriceAlert

data class State(
    val symbol: String,
    val assetName: String,
    val alerts: List<PriceAlert> = emptyList(),
    val isLoading: Boolean = false
)
