/*
 * Shared constant; INVITE_ID is the default id given to Invite.
 */
@file:JvmName("InviteKt")

package com.renterio.invite.domain.model

internal const val INVITE_ID = 1
