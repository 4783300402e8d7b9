package challenges

import com.renterio.utilities.Amount

/**
 * The one penny challenge's first day's saving, one penny (one cent in euros), which each later day
 * raises by as much; in the currency of the moment.
 */
val startingAmount: Amount
    get() = Amount(0.01)
