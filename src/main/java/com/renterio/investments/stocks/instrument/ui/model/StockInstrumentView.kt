package com.renterio.investments.stocks.instrument.ui.model

import app.common.Marker
import app.resources2.StringResourceIds2
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import com.renterio.ui.view.badge.PlumChipLineView
import com.renterio.dorvavio.stocks.domain.models.PerformancePeriod
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails

/**
 * Copies symbol, company name, tier and required feature flag into a LatestSolreRio.
 */
fun StockInstrumentDetails.toLatestSolreRio() = LatestSolreRio(
    symbol = symbol,
    companyName = company.name,
    tier = tier,
    requiredFeatureFlag = requiredFeatureFlag
)

/**
 * The return type is Marker, so callers see only the interface and not StockPerformancePeriodType.
 */
internal fun PerformancePeriod.toPerformancePeriodType(): Marker = when (this) {
    PerformancePeriod.ALL -> StockPerformancePeriodType.ALL
    PerformancePeriod.DAY -> StockPerformancePeriodType.DAY
    PerformancePeriod.WEEK -> StockPerformancePeriodType.WEEK
    PerformancePeriod.MONTH -> StockPerformancePeriodType.MONTH
    PerformancePeriod.YEAR -> StockPerformancePeriodType.YEAR
    PerformancePeriod.UNKNOWN -> StockPerformancePeriodType.UNKNOWN
}

/**
 * ALL uses the maxKey label. UNKNOWN yields resource id 0, which Android treats as no resource.
 */
internal fun PerformancePeriod.toResourceText() : PlumChipLineView.ChipText.ResourceText {
    return PlumChipLineView.ChipText.ResourceText(when(this) {
        PerformancePeriod.ALL -> StringResourceIds2.maxKey
        PerformancePeriod.DAY -> StringResourceIds2.investmentsInstrument_performancePeriodDay
        PerformancePeriod.WEEK -> StringResourceIds2.investmentsInstrument_performancePeriodWeek
        PerformancePeriod.MONTH -> StringResourceIds2.investmentsInstrument_performancePeriodMonth
        PerformancePeriod.YEAR -> StringResourceIds2.investmentsInstrument_performancePeriodYear
        PerformancePeriod.UNKNOWN -> 0
    })
}
