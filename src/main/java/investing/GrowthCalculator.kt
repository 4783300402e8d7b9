package investing

import com.renterio.utilities.Amount
import kotlin.math.pow

/** Future value of [monthlyDeposit] contributed each month for [years] years, at
 * [annualReturn] compounded monthly and scaled by [factor]. */
fun futureValue(
    annualReturn: Double,
    factor: Double,
    monthlyDeposit: Amount,
    years: Int,
): Amount {
    // Returns early because monthlyRate below would be zero and divide by zero.
    if (annualReturn == 0.0 || factor == 0.0) return Amount(monthlyDeposit.amount * years * 12.0)
    val months = years * 12.0
    val rate = annualReturn * factor
    val monthlyRate = rate / 12
    // Deposits count from each month's start. For example, 100 monthly at 12%, factor 1, one year
    // gives about 1280.93.
    val future = monthlyDeposit.amount * ((1 + annualReturn / 12 * factor).pow(months) - 1) / monthlyRate * (1 + monthlyRate)
    return Amount(future)
}

val yearOptions = listOf(5, 10, 15, 20)
val depositPresets = listOf(100.0, 200.0, 500.0, 1000.0).map { Amount(it) }
