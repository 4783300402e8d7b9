/*
 * Holds a poke's id, creation time and type, all kept private.
 */
package com.renterio.invite.domain.model

data class InviteSignupPoke(
    private val id: String,
    private val createdAt: String,
    private val type: String,
)
