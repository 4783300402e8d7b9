package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.user_overview.domain.models.Direction
import com.renterio.user_overview.domain.models.Feature
import com.renterio.user_overview.domain.models.TotalValue
import com.renterio.user_overview.domain.models.UserOverview
import com.renterio.user_overview.domain.models.ValueTrend
import com.renterio.utilities.Amount

/**
 * The overview response as the app's model, as the app's remote-call mapper for UserOverviewRaw
 * builds it: features with an unrecognised type are skipped, a missing total is a default Amount
 * and the trend is null without a change block.
 */
fun UserOverviewRaw.toUserOverview(): UserOverview {
    val features = features?.mapNotNull { featureRaw ->
        val featureType = FeatureTypeRaw.values().firstOrNull { it.name.equals(featureRaw.type, ignoreCase = true) }
            ?.toFeatureType()
        if (featureType != null) {
            Feature(
                featureType,
                featureRaw.title ?: "",
                featureRaw.subtitle,
                featureRaw.difference?.text,
                featureRaw.balance?.toAmount(),
                featureRaw.order ?: 0
            )
        } else {
            null
        }
    } ?: emptyList()
    val totalValue = TotalValue(total_value?.toAmount() ?: Amount())
    val trend = total_value_change?.let { change ->
        val direction = when (change.direction) {
            DirectionRaw.UP -> Direction.UP
            DirectionRaw.DOWN -> Direction.DOWN
        }
        ValueTrend(direction, change.text)
    }
    return UserOverview(totalValue, features, trend)
}
