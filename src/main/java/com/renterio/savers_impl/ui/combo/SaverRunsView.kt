/*
 * Holds one saver run's amount, SaverType and deposited flag as a data value.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.savers.domain.models.SaverType
import com.renterio.utilities.Amount

data class SaverRunsView(val saverRunAmount: Amount, val saverRunType: SaverType, val deposited: Boolean) {
    companion object
}
