/*
 * Carries one raw saver run and converts it to the domain SaverRun, supplying defaults for the
 * fields that are missing.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.SaverRun
import com.renterio.app.features.savings.models.SaverType
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SaverRunsRaw(
    private val id: String? = null,
    private val amount: AmountRaw? = null,
    private val saver_type: SaverTypeRaw? = null,
    private val deposited: Boolean? = null,
    private val details: DetailsRaw? = null,
) {
    companion object {
        /**
         * Only id is set here, and the other fields stay null, so toSaverRun applies its own
         * defaults to them.
         */
        fun empty(): SaverRunsRaw {
            return SaverRunsRaw(
                id = String.empty(),
                amount = null,
                saver_type = null,
                deposited = null,
                details = null
            )
        }
    }

    /**
     * Missing values become Amount(), SaverType.AUTOMATIC and false, so an empty() run maps to an
     * undeposited automatic run. Only details can remain null.
     */
    fun toSaverRun(): SaverRun {
        return SaverRun(
            id = id.toSafeString(),
            amount = amount?.toAmount() ?: Amount(),
            saverType = saver_type?.toSaverType() ?: SaverType.AUTOMATIC,
            deposited = deposited ?: false,
            details = details?.toSaverDetails()
        )
    }
}
