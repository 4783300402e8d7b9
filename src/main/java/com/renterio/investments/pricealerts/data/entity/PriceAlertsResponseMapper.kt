package com.renterio.investments.pricealerts.data.entity

import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlert

/**
 * The active alerts in the order the API lists them (orderNo keeps that order in the local store).
 * An asset without a known type is taken as a stock.
 */
fun PriceAlertsResponseRaw.mapToModel(): List<PriceAlert> =
    data.alerts.mapIndexed { index, raw ->
        PriceAlert(
            id = raw.id,
            orderNo = index,
            symbol = raw.asset.symbol,
            latestPrice = raw.asset.latest_price.toAmount(),
            assetType = if (raw.asset.type == AssetTypeRaw.CRYPTO) AssetType.CRYPTO else AssetType.STOCK,
            alertPrice = raw.alert_price.toAmount(),
            relativePercentage = raw.relative_percentage,
            logo = raw.asset.logo,
        )
    }
