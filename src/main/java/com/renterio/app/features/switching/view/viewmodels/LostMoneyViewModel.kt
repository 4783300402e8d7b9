package com.renterio.app.features.switching.view.viewmodels

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

/**
 * A fixed five pounds sterling, held as a Double amount in GBP.
 */
private val lostMoneyValueAmount = Amount(5.0, Currencies.GBP)
