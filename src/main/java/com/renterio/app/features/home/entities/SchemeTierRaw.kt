/*
 * Raw scheme tier whose nullable name, bonus and multiple get fallback values when it converts to
 * SchemeTier.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.SchemeTier
import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount

data class SchemeTierRaw(
    private val name: String? = null,
    private val bonus: BonusRaw? = null,
    private val multiple: Int? = null
) {

    /**
     * A null bonus gives Amount() and a null multiple gives 0, so all-null input yields
     * SchemeTier(String.empty(), Amount(), 0).
     */
    fun toSchemeTier() = SchemeTier(
        name ?: String.empty(),
        bonus?.toAmount() ?: Amount(),
        multiple ?: 0
    )

    companion object {
        fun empty() = SchemeTierRaw(
            String.empty(),
            BonusRaw.empty(),
            0
        )
    }
}
