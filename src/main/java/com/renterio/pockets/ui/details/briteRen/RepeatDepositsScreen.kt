package com.renterio.pockets.ui.details.briteRen

import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo

/**
 * Screen the ISA page opens, carrying recurring deposit info; data class equality compares that info.
 */
data class RepeatDepositsScreen(val recurringDepositInfo: RecurringDepositInfo) : BriteRenScreen
