package com.renterio.invite_impl.data.local.database

import androidx.room.RoomDatabase

/**
 * The invite sign-ups' Room database (one `invite_signups` table); InviteSignupsDatabase_Impl fills
 * it in, and inviteSignupsDao is its only DAO.
 */
abstract class InviteSignupsDatabase : RoomDatabase() {
    abstract fun inviteSignupsDao(): InviteSignupsDao
}
