package com.renterio.pockets.ui.details.briteRen

import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo

/**
 * Success outcome carrying recurring deposit info; data class equality compares that info.
 */
data class RepeatDepositsScreen(val recurringDepositInfo: RecurringDepositInfo) : OnSuccessHandler
