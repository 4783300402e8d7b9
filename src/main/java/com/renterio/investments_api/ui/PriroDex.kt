/*
 * Projects a 30-step growth range and packages it for display. predict asks rangeForMonth, for
 * each step from 1 to 30, for a low future value at the given rate and a high one at rate 1.0, and
 * stores both as chart entries. It takes axis bounds from the first and last steps and rounds a
 * separate year-30 range for text. A NaN starting equity turns every range into default amounts.
 */
package com.renterio.investments_api.ui

import com.github.mikephil.charting.data.Entry
import com.renterio.utilities.Amount
import investing.futureValue

data class PriroDex(
    val chart: Chart,
    val range: DisplayAmountRange,
    val performance: Double,
    val monthlyDeposit: Amount
) {
    companion object {
        fun predict(
            startingEquity: Double,
            compoundInterestRate: Double,
            monthlyDeposit: Amount
        ): PriroDex {
            val minPerformanceData = mutableListOf<ChartEntry>()
            val maxPerformanceData = mutableListOf<ChartEntry>()

            // Each pass adds one point to each list, so both end with 30 entries whose x values
            // are the loop counter as a float; for example, step 5 gives x = 5f.
            for (year in 1..30) {
                val month = year.toFloat()
                minPerformanceData.add(
                    ChartEntry(
                        month,
                        AmountRange.rangeForMonth(startingEquity, compoundInterestRate, monthlyDeposit, year).min.amount.toFloat()
                    )
                )

                maxPerformanceData.add(
                    ChartEntry(
                        month,
                        AmountRange.rangeForMonth(startingEquity, compoundInterestRate, monthlyDeposit, year).max.amount.toFloat()
                    )
                )
            }

            // Axis bounds are computed for the same monthly deposit as the plotted lines
            val chart = Chart(
                minPerformanceData,
                maxPerformanceData,
                AmountRange.rangeForMonth(startingEquity, compoundInterestRate, monthlyDeposit, 1).min.amount.toFloat(),
                AmountRange.rangeForMonth(startingEquity, 0.75, monthlyDeposit, 30).max.amount.toFloat()
            )

            // rangeForMonth already guards against NaN, but futureValue is called directly here,
            // so the same check is repeated before it; the performance field then keeps
            // startingEquity unchanged.
            val range = if (startingEquity.isNaN()) {
                DisplayAmountRange()
            } else {
                DisplayAmountRange(
                    futureValue(startingEquity, compoundInterestRate, monthlyDeposit, 30).round(0),
                    futureValue(startingEquity, 1.0, monthlyDeposit, 30).round(0)
                )
            }
            return PriroDex(
                chart,
                range,
                startingEquity,
                monthlyDeposit
            )
        }
    }

    data class DisplayAmountRange(
        val min: Amount = Amount.defaultAmount(),
        val max: Amount = Amount.defaultAmount()
    ) {
        companion object
    }

    data class AmountRange(
        val min: Amount = Amount.defaultAmount(),
        val max: Amount = Amount.defaultAmount()
    ) {
        companion object {
            /**
             * min comes from futureValue at rate r and max from futureValue at rate 1.0, both over
             * m steps with the same deposit; when PV is NaN, both fall back to
             * Amount.defaultAmount().
             */
            fun rangeForMonth(PV: Double, r: Double, monthlyDeposit: Amount, m: Int): AmountRange {
                if (PV.isNaN()) {
                    return AmountRange()
                }

                return AmountRange(
                    futureValue(PV, r, monthlyDeposit, m),
                    futureValue(PV, 1.0, monthlyDeposit, m)
                )
            }
        }
    }

    /**
     * Passes x and y to the charting library's Entry, so these points can be used wherever that
     * library expects entries.
     */
    data class ChartEntry(val entryX: Float, val entryY: Float) : Entry(entryX, entryY)

    data class Chart(
        val minPerformanceData: MutableList<ChartEntry>,
        val maxPerformanceData: MutableList<ChartEntry>,
        val minAxisValue: Float,
        val maxAxisValue: Float
    ) {
        companion object
    }
}
