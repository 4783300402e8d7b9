/*
 * Raw poke holding nullable type and creation-time strings, which it converts into the Poke model.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.Poke
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class PokeRaw(
    private val type: String? = null,
    private val created_at: String? = null
) {

    /**
     * Both strings pass through toSafeString before they reach Poke.
     */
    fun toPoke() = Poke(
        type.toSafeString(),
        created_at.toSafeString()
    )

    companion object {
        fun empty() = PokeRaw(
            String.empty(), String.empty()
        )
    }
}
