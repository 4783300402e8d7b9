package com.renterio.app.features.subscription.view.viewmodel

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

/**
 * Fixed GBP values per plan tier; ultra and pro share the same amount.
 */
internal val ultraSubscriptionValueAmount = Amount(18.94, Currencies.GBP)
internal val proSubscriptionValueAmount = Amount(18.94, Currencies.GBP)
internal val proEuSubscriptionValueAmount = Amount(12.80, Currencies.GBP)
internal val plusSubscriptionValueAmount = Amount(6.34, Currencies.GBP)
internal val basicSubscriptionValueAmount = Amount(2.00, Currencies.GBP)
