package investing

// PROJECTION-OUT import chart.entry.ChartModel
// PROJECTION-OUT import chart.entry.FloatEntry
// PROJECTION-OUT import chart.values.toEntryValue
import com.renterio.utilities.Amount
import java.time.LocalDate

sealed interface GrowthState {
    data object Empty : GrowthState

    data class Content(
        val averageYearlyReturn: Double,
        val lowerBoundFactor: Double,
        val monthlyDeposit: Amount = depositPresets.first(),
        val timeframe: Int = yearOptions.first(),
    ) : GrowthState {
        /**
         * Covers timeframe + 1 years, so timeframe 5 with 100 monthly gives 72 months and 7200.
         */
        val totalDeposits = Amount(monthlyDeposit.amount * (timeframe + 1) * 12.0)

        /**
         * Uses the lower-bound factor, rounded to whole units over the same timeframe + 1 horizon.
         */
        val projectedValue = futureValue(averageYearlyReturn, lowerBoundFactor, monthlyDeposit, timeframe + 1).round(0)

        val projectedValueAtFullRate = futureValue(averageYearlyReturn, 1.0, monthlyDeposit, timeframe + 1).round(0)

        val depositOptions = depositPresets

        val timeframeOptions = yearOptions

        // PROJECTION-OUT: the chart model and its yearly values wait for the chart library (chart.entry).
        // /**
        //  * The first series grows at the full rate; the second is deposits alone.
        //  */
        // val chartData: ChartModel.ModelCallback = ChartModel.create(
        //     ChartModel(
        //         listOf(
        //             yearlyValues { futureValue(averageYearlyReturn, 1.0, monthlyDeposit, it).amount.toFloat() },
        //             yearlyValues { (monthlyDeposit.amount * 12.0 * it).toFloat() },
        //         )
        //     )
        // )!!

        // /** Six chart entries spread over [timeframe] years, starting at the current year. */
        // fun yearlyValues(calculation: (Int) -> Float): List<FloatEntry> {
        //     val currentYear = LocalDate.now().year.toFloat()

        //     return (0 until 6).map { index ->
        //         val year = index * timeframe / 5
        //         // Plots the year offset but calculates for year + 1, matching the totals' horizon.
        //         FloatEntry(currentYear + year, calculation(year + 1).toEntryValue())
        //     }
        // }
    }
}
