package com.renterio.investments_api.models

/**
 * These mirror the heights on InvestmentsStatus; ordering reads status.height instead.
 */
private const val ON_BOARDING_NOT_STARTED_HEIGHT = 0
private const val NEEDS_DATA_HEIGHT = 1
private const val NEEDS_CONFIRM_HEIGHT = 2
private const val NEEDS_KYC_HEIGHT = 3
private const val PENDING_KYC_HEIGHT = 4
private const val PENDING_HEIGHT = 5
private const val COMPLETED_HEIGHT = 6

/**
 * Returns the pair whose [InvestmentsStatus] has the greatest height; on a tie the first one wins.
 * Falls back to STOCKS with [InvestmentsStatus.ON_BOARDING_NOT_STARTED] when no pair is given.
 */
fun takeHighest(
    vararg investmentStatuses: Pair<InvestmentProduct, InvestmentsStatus>
): Pair<InvestmentProduct, InvestmentsStatus> {
    // maxByOrNull returns null only for an empty vararg, which selects the fallback.
    return investmentStatuses.maxByOrNull { (_, status) ->
        status.height
    } ?: (InvestmentProduct.STOCKS to InvestmentsStatus.ON_BOARDING_NOT_STARTED)
}
