/*
 * Carries a raw savings parameter set and converts it to the domain Params, turning the status and
 * saver_literal strings into typed values through ParamsStatus.from and SaverLiteral.from.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Params
import com.renterio.app.features.savings.models.ParamsStatus
import com.renterio.app.features.savings.models.SaverLiteral
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class ParamsRaw(
    private val id: String? = null,
    private val status: String? = null,
    private val saver_literal: String? = null,
    private val amount: AmountRaw? = null,
    private val automatic: Boolean? = null
) {
    companion object {
        fun empty(): ParamsRaw {
            return ParamsRaw(
                id = String.empty(),
                status = String.empty(),
                saver_literal = String.empty(),
                amount = AmountRaw.empty(),
                automatic = false
            )
        }
    }

    /**
     * All three strings pass through toSafeString before use. Amount and automatic stay nullable:
     * a missing amount gives a null Params amount, and a missing automatic stays null rather than
     * becoming false as it does in empty().
     */
    fun toParams(): Params {
        return Params(
            id = id.toSafeString(),
            status = ParamsStatus.from(status.toSafeString()),
            saverLiteral = SaverLiteral.from(saver_literal.toSafeString()),
            amount = amount?.toAmount(),
            automatic = automatic
        )
    }
}
