package com.renterio.invite_impl.data.local.database

import com.renterio.invite.domain.model.InviteSignups
import kotlinx.coroutines.flow.Flow

/**
 * Access to the cached invite sign-ups (the `invite_signups` table, InviteSignupsDaoImpl).
 */
interface InviteSignupsDao {
    suspend fun insert(signups: List<InviteSignups>)

    suspend fun deleteAll()

    fun observeAll(): Flow<List<InviteSignups>>

    // Room's override of the transaction below (InviteSignupsDaoImpl runs insertFresh for it).
    suspend fun upsert(signups: List<InviteSignups>)

    // The sign-ups the backend listed replace the cached ones, so a sign-up it no longer lists goes.
    suspend fun insertFresh(signups: List<InviteSignups>) {
        deleteAll()
        insert(signups)
    }
}
