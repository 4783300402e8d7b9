/*
 * Holds one poke record: its id, creation time and type.
 */
package com.renterio.app.features.home.model

data class InviteSignupPoke(
    private val id: String,
    private val createdAt: String,
    private val type: String
)
