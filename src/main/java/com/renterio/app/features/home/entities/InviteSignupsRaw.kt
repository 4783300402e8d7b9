/*
 * Converts a raw invited signup and its poke history into InviteSignups. String fields pass
 * through toSafeString, and each PokeRaw becomes a Poke. empty() supplies a fully set instance
 * with an empty poke list.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.InviteSignups
import com.renterio.app.features.home.model.Poke
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class InviteSignupsRaw(
    private val created_at: String? = null,
    private val name: String? = null,
    private val status: String? = null,
    private val pokes: List<PokeRaw>? = null,
    private val allowed_poke: String? = null,
    private val id: String? = null,
) {

    fun toInviteSignups(): InviteSignups =
        InviteSignups(
            createdAt = created_at.toSafeString(),
            name = name.toSafeString(),
            status = status.toSafeString(),
            allowedAction = allowed_poke.toSafeString(),
            pokes = toPokeList(),
            id = id.toSafeString(),
        )

    /**
     * Builds a fresh list that keeps the payload's order. A null pokes field gives an empty list
     * rather than null.
     */
    private fun toPokeList(): List<Poke> {
        val items = mutableListOf<Poke>()
        pokes?.forEach { items.add(it.toPoke()) }
        return items
    }

    companion object {
        fun empty(): InviteSignupsRaw = InviteSignupsRaw(
            created_at = String.empty(),
            name = String.empty(),
            status = String.empty(),
            pokes = emptyList(),
            allowed_poke = String.empty(),
            id = String.empty()
        )
    }
}
