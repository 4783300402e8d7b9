/*
 * Holds the view model types for a stock instrument screen and the mappings from domain data into
 * them. Content carries the instrument's header, tier, holdings, market hours, alerts and
 * watchlist data. It resolves button labels and colours from a Context, and getPerformancePeriods
 * turns the raw chart data into chart periods. Each period is tagged with a
 * StockPerformancePeriodType marker. PerformanceState later reads that marker to build the
 * coloured change line and its date text. Effects cover watchlist toasts, errors and the screen's
 * navigation targets.
 */
package com.renterio.investments.stocks.instrument.ui.model

import app.common.Marker
import app.resources2.StringResourceIds2
import com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio
import com.renterio.ui.view.badge.PlumChipLineView
import com.renterio.dorvavio.stocks.domain.models.PerformancePeriod
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import app.common.CurrentPerformance
import app.common.Performance
import app.common.PlumPerformanceChartPeriod as PerformanceChartPeriod
import app.datetime.formatDayShortMonthYear
import app.datetime.getDayOfMonth
import app.datetime.getShortMonthName
import app.datetime.getYear
import app.datetime.parseOffsetMillis
import app.resources.AttrResources
import app.resources.LocaleUtils
import com.renterio.app.R.string as LocalizedStrings
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import styling.colorSection
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlertsStatus
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.ui.view.graph.performance.PerformanceEntry
import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentPerformance
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.DateFormat
import com.renterio.app.R.string as InstrumentStrings
import markethours.describeOpenStatus
import market.hours.MarketTimeInfo
import investing.formatSample
import investing.iconFor
import androidx.core.content.ContextCompat
import app.features.icons.getChangeColor
import app.formatting.AmountFormatter
import formatting.defaultDelimiter

/**
 * Copies symbol, company name, tier and required feature flag into a LatestSolreRio.
 */
internal fun StockInstrumentDetails.toLatestSolreRio() = LatestSolreRio(
    symbol = symbol,
    name = company.name,
    tier = tier,
    requiredFeatureFlag = requiredFeatureFlag
)

/**
 * Maps each domain period to the marker of the same name. getPerformancePeriods stores the result
 * as performancePeriodType, and PerformanceState compares its performancePeriod against these
 * markers.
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
 * Gives the chip label resource for each period. UNKNOWN maps to resource id 0, but
 * getPerformancePeriods filters UNKNOWN out before calling this.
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

/**
 * Namespace for the instrument screen's state, watchlist icon, effects and chart-focus types.
 */
object StockInstrumentView {
    sealed interface State {
        data object Loading : State
        data object Error : State
        data class Content(
            val chartData: List<StockInstrumentPerformance>,
            val investWithdrawButtonsPlacement: InvestWithdrawButtonsPlacement,
            val logo: String,
            val name: String,
            val tier: AssetTier,
            val isUpsellRequired: Boolean,
            val investmentUnitsQuantity: Double,
            val marketTimeInfo: MarketTimeInfo?,
            val priceAlertsStatus: PriceAlertsStatus,
            val watchlistIcon: WatchlistIcon,
        ) : State {
            /**
             * Selling is enabled only when more than zero units are held. The three sell colour
             * lists below supply the matching enabled and disabled colours.
             */
            val isSellButtonEnabled: Boolean = investmentUnitsQuantity > 0.0

            /**
             * When an upsell is required, the label asks the user to upgrade. Otherwise it is the
             * buy-from text, filled with a sample amount formatted for the context's current
             * locale.
             */
            fun getInvestButtonLabel(context: Context): String =
                if (isUpsellRequired) {
                    context.getString(LocalizedStrings.upgradeToBuyKey)
                } else {
                    context.getString(
                        LocalizedStrings.buyFromKey,
                        formatSample(
                            LocaleUtils.currentLocale(context)
                        ),
                    )
                }

            /**
             * Returns null when the tier has no icon, so callers must handle a missing badge.
             */
            fun getBadge(context: Context): Drawable? =
                tier.iconFor()?.let {
                    ContextCompat.getDrawable(
                        context,
                        it,
                    )
                }

            fun getDisclaimer(context: Context): String = context.getString(
                LocalizedStrings.stockInstrument_pricesMayVaryDisclaimer,
            )

            /**
             * Colours are resolved from theme attributes on every call, so they follow the theme
             * of the Context passed in.
             */
            fun getSellButtonTextColorStateList(context: Context): ColorStateList {
                val enabledTextColor = ContextThemeUtils.resolveDataValue(
                    context,
                    AttrResources.colorPrimary,
                )
                val disabledTextColor = ContextThemeUtils.resolveDataValue(context, AttrResources.textDisabled)
                return ColorParser.toColorStateList(
                    enabled = enabledTextColor,
                    disabled = disabledTextColor,
                )
            }

            fun getSellButtonStrokeColorStateList(context: Context): ColorStateList {
                val enabledStrokeColor = ContextThemeUtils.resolveDataValue(context, AttrResources.borderLineDefault)
                val disabledStrokeColor = ContextThemeUtils.resolveDataValue(context, AttrResources.disabledDotStrokeColor)
                return ColorParser.toColorStateList(
                    enabled = enabledStrokeColor,
                    disabled = disabledStrokeColor,
                )
            }

            /**
             * The enabled background is colour int 0, which is fully transparent in ARGB. Only the
             * disabled state gets a fill, and it reuses the disabled stroke colour.
             */
            fun getSellButtonBackgroundColorStateList(context: Context): ColorStateList {
                val enabledBackgroundColor = 0
                val disabledBackgroundColor = ContextThemeUtils.resolveDataValue(context, AttrResources.disabledDotStrokeColor)
                return ColorParser.toColorStateList(
                    enabled = enabledBackgroundColor,
                    disabled = disabledBackgroundColor,
                )
            }

            /**
             * marketTimeInfo may be null here, and the nullable value is passed straight to
             * describeOpenStatus.
             */
            fun getMarketOpenTime(context: Context): String = marketTimeInfo.describeOpenStatus(
                context,
            )

            enum class InvestWithdrawButtonsPlacement {
                UNDER_CHARTS,
                SCREEN_BOTTOM,
                GONE,
            }

            /**
             * Sorts by PerformancePeriod declaration order and drops UNKNOWN. The current value
             * takes its timestamp from the first data point, so every period needs at least one
             * point, since first() throws on an empty list. Past entries use the list index as x:
             * three points give x = 0, 1, 2, with y as the float amount. Points are passed only
             * for DAY. Fill is needed unless the period is DAY and points is non-null.
             */
            fun getPerformancePeriods(): List<PerformanceChartPeriod> =
                chartData
                    .sortedBy { it.period.ordinal }
                    .filter { it.period != PerformancePeriod.UNKNOWN }
                    .map { stockInstrumentPerformance ->
                        PerformanceChartPeriod(
                            periodDisplayName = stockInstrumentPerformance.period.toResourceText(),
                            performance = Performance(
                                current = PerformanceFocusableItem(
                                    PerformanceData(
                                        amount = stockInstrumentPerformance.current.amount,
                                        timeStamp = stockInstrumentPerformance.data.first().timeStamp,
                                        change = stockInstrumentPerformance.current.change,
                                    ),
                                ),
                                past = stockInstrumentPerformance.data.mapIndexed { index, it ->
                                    PerformanceEntry(
                                        entryX = index.toFloat(),
                                        entryY = it.amount.amount.toFloat(),
                                        entryFriend = PerformanceFocusableItem(
                                            it,
                                        ),
                                    )
                                },
                                points = when (stockInstrumentPerformance.period) {
                                    PerformancePeriod.DAY -> stockInstrumentPerformance.points
                                    else -> null
                                },
                                isFillNeeded = stockInstrumentPerformance.points == null || stockInstrumentPerformance.period != PerformancePeriod.DAY,
                            ),
                            performancePeriodType = stockInstrumentPerformance.period.toPerformancePeriodType(),
                        )
                    }
        }
    }

    /**
     * Hidden means no watchlist control is shown. The other two states tell whether the instrument
     * is already on the watchlist.
     */
    sealed interface WatchlistIcon {
        object Hidden : WatchlistIcon
        object InWatchlist : WatchlistIcon
        object NotInWatchlist : WatchlistIcon
    }

    /**
     * Watchlist toasts carry the symbol they refer to, and error effects are separated from
     * navigation.
     */
    sealed class Effect {
        sealed class Success : Effect() {
            data class ShowStockAddedToWatchlistToast(
                val symbol: String,
            ) : Success()

            data class ShowStockRemovedFromWatchlistToast(
                val symbol: String,
            ) : Success()
        }

        sealed class Error : Effect() {
            data class ShowFailedToAddToWatchlistToast(
                val symbol: String,
            ) : Error()

            data class ShowFailedToRemoveFromWatchlistToast(
                val symbol: String,
            ) : Error()

            data class MessageError(
                val message: String?,
            ) : Error() {
                /**
                 * Falls back to a generic failure string when no message was supplied.
                 */
                fun getMessage(context: Context): String =
                    message ?: context.getString(LocalizedStrings.failureSubtitleStatusKey)
            }

            data object InsufficientResourcesError : Error()
        }

        sealed class NavigateTo : Effect() {
            /**
             * The order mode defaults to StockOrderMode.DEFAULT when not given.
             */
            data class BuyStockOrder(
                val stockProduct: StockProductView,
                val mode: StockOrderMode = StockOrderMode.DEFAULT,
            ) :
                NavigateTo()

            data class SellStockOrder(
                val stockProduct: StockProductView,
            ) :
                NavigateTo()

            data class PriceAlerts(
                val symbol: String,
                val assetType: AssetType,
                val name: String,
                val currentPrice: Amount,
            ) : NavigateTo()

            data class SetPriceAlert(
                val symbol: String,
                val assetType: AssetType,
                val name: String,
                val currentPrice: Amount,
            ) : NavigateTo()

            data object PriceAlertsUpsell : NavigateTo()

            data object GoBack : NavigateTo()

            data object TelvaNia : NavigateTo()

            data object Upsell : NavigateTo()

            data class MarketHours(
                val marketTimeInfo: MarketTimeInfo,
            ) : NavigateTo()

            data object StocksOnBoarding : NavigateTo()
        }

        data object OrderFlowCompleted : Effect()
    }

    /**
     * Wraps PerformanceData as a CurrentPerformance, so the headline value and each chart entry
     * share one type.
     */
    data class PerformanceFocusableItem(
        val performanceData: PerformanceData,
    ) : CurrentPerformance

    /**
     * isFromChartEntry defaults to true, which makes the date text describe the selected point.
     * Set it to false for the period's summary text. performancePeriod defaults to UNKNOWN, which
     * then falls into the generic "since <date>" branch.
     */
    data class PerformanceState(
        val performanceData: PerformanceData,
        val isFromChartEntry: Boolean = true,
        val performancePeriod: Marker = StockPerformancePeriodType.UNKNOWN,
        val isMarketOpen: Boolean,
    ) {
        fun getCurrencyCode() = performanceData.amount.currency.id

        /**
         * Fills the chart-performance template with the amount-and-percentage text and the date
         * text. colorSection then receives the change colour, the full text and the
         * amount-and-percentage part, so the colour is tied to the change portion.
         */
        fun getChangeText(context: Context): CharSequence {
            val performanceData = performanceData
            val dateDescription =
                getDateDescription(
                    context,
                    performanceData.timeStamp,
                    performancePeriod,
                    isFromChartEntry,
                    isMarketOpen,
                )
            val includeChangeColor = getChangeTextColor(context)
            val amountAndPercentageChange =
                getAmountAndPercentageChange(context, performanceData)
            val localizedDescription =
                context.getString(
                    InstrumentStrings.fundInstrument_chartPerformance,
                    amountAndPercentageChange,
                    dateDescription,
                )

            return colorSection(
                includeChangeColor,
                localizedDescription,
                amountAndPercentageChange,
            )
        }

        /**
         * The colour is picked from the change percentage alone, not from the change amount.
         */
        fun getChangeTextColor(context: Context) = getChangeColor(
            context,
            performanceData.change.percentage,
        )

        fun getAmount(context: Context) =
            performanceData.amount.formatCurrency(
                LocaleUtils.currentLocale(context),
            )

        /**
         * The template is chosen by the sign of the percentage. A percentage above 0 uses the
         * positive template, below 0 the negative one, and exactly 0 the neutral one. For example,
         * -2.5 selects the negative template, filled with the change amount formatted for the
         * current locale and the formatted percentage.
         */
        private fun getAmountAndPercentageChange(
            context: Context,
            performanceData: PerformanceData,
        ): String {
            val percentageChange = performanceData.change.percentage
            val localizedMessageId =
                when {
                    percentageChange > 0 -> InstrumentStrings.investmentsInstrument_chartPerformancePositiveChange
                    percentageChange < 0 ->
                        InstrumentStrings.investmentsInstrument_chartPerformanceNegativeChange

                    else -> InstrumentStrings.investmentsInstrument_chartPerformanceNeutralChange
                }
            return context.getString(
                localizedMessageId,
                performanceData
                    .change
                    .amount
                    .formatCurrency(LocaleUtils.currentLocale(context)),
                AmountFormatter
                    .formatPercentage(percentageChange)
                    .toString(),
            )
        }

        /**
         * isFromChartEntry arrives here as isDateSelected: true describes the tapped point's own
         * date, false describes the whole period.
         */
        private fun getDateDescription(
            context: Context,
            timeStamp: String,
            performancePeriod: Marker,
            isDateSelected: Boolean,
            isMarketOpen: Boolean,
        ) = if (isDateSelected) {
            getSelectedDateDescription(performancePeriod, timeStamp)
        } else {
            getPastDateDescription(performancePeriod, context, isMarketOpen, timeStamp)
        }

        /**
         * DAY depends on whether the market is open. WEEK, MONTH and YEAR use fixed strings. ALL,
         * UNKNOWN and any other marker fall back to "since" plus the timestamp's date.
         */
        private fun getPastDateDescription(
            performancePeriod: Marker,
            context: Context,
            isMarketOpen: Boolean,
            timeStamp: String,
        ): String =
            when (performancePeriod) {
                StockPerformancePeriodType.DAY -> {
                    getOneDayPastDateDescriptionString(
                        context,
                        isMarketOpen,
                    )
                }

                StockPerformancePeriodType.WEEK -> {
                    context.getString(LocalizedStrings.stockInstrument_pastWeek)
                }

                StockPerformancePeriodType.MONTH -> context.getString(LocalizedStrings.stockInstrument_pastMonth)
                StockPerformancePeriodType.YEAR -> context.getString(LocalizedStrings.stockInstrument_pastYear)
                else -> {
                    getGenericPastDateDescriptionString(
                        context,
                        timeStamp,
                    )
                }
            }

        private fun getOneDayPastDateDescriptionString(
            context: Context,
            isMarketOpen: Boolean,
        ) = if (isMarketOpen) {
            context.getString(LocalizedStrings.stockInstrument_today)
        } else {
            context.getString(LocalizedStrings.stockInstrument_market_close)
        }

        /**
         * Reuses the chart-performance template with the "since" text and the date as its two
         * arguments. The timestamp is parsed as ISO 8601 without milliseconds.
         */
        private fun getGenericPastDateDescriptionString(
            context: Context,
            timeStamp: String,
        ) = context.getString(
            InstrumentStrings.fundInstrument_chartPerformance,
            context.getString(
                LocalizedStrings.stockInstrument_since,
            ),
            formatDayShortMonthYear(timeStamp, DateFormat.ISO8601_WITHOUT_MS),
        )

        /**
         * For DAY, WEEK and MONTH, where points are close together, the text shows day, short
         * month, year and time. For every other marker it shows the date only.
         */
        private fun getSelectedDateDescription(
            performancePeriod: Marker,
            timeStamp: String,
        ) = if (performancePeriod != StockPerformancePeriodType.DAY &&
            performancePeriod != StockPerformancePeriodType.WEEK &&
            performancePeriod != StockPerformancePeriodType.MONTH
        ) {
            formatDayShortMonthYear(
                timeStamp, DateFormat.ISO8601_WITHOUT_MS,
            )
        } else {
            String.defaultDelimiter()
            // Converts the timestamp to milliseconds once, and the day, month, year and time are
            // all derived from that value.
            val milliseconds = parseOffsetMillis(timeStamp)
            val time =
                DateFormat.TIME_H_MM
                    .simpleDateFormat
                    .format(milliseconds)
            // "<day> <month> <year>  <time>"
            "${getDayOfMonth(milliseconds)} ${getShortMonthName(milliseconds)} ${getYear(milliseconds)}  $time"
        }
    }
}
