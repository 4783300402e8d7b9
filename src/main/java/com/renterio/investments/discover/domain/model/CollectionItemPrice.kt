/*
 * Holds an amount and a percentage together as one immutable value.
 */
package com.renterio.investments.discover.domain.model

import com.renterio.utilities.Amount

internal data class CollectionItemPrice(val amount: Amount, val percentage: Double)
