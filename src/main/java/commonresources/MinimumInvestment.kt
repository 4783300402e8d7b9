package commonresources

import android.content.Context

/**
 * The least that can be invested in a fund, in the user's currency: 1.0, the "from as little as"
 * that the fund screens show (FundInstrumentView's formatSample, the money market fund's minimum).
 */
@Suppress("UNUSED_PARAMETER")
fun minimumInvestment(context: Context): Double = 1.0
