package com.renterio.invite_impl.data.local.database

import com.renterio.invite.domain.model.Invite

import kotlinx.coroutines.flow.Flow

/**
 * Access to the stored invite. The implementation's reads return null when no invite row with id 1
 * exists.
 */
interface InviteDao {
    // Typed as the Java DAO's Continuation<? super Invite> was seen from Kotlin: the result is null
    // when no row has id 1 (the cache store's Either then holds null, read as no invite).
    suspend fun getInvite(): Invite

    fun observeInvite(): Flow<Invite?>

    suspend fun insertInvite(invite: Invite)

    suspend fun deleteAll()
}
