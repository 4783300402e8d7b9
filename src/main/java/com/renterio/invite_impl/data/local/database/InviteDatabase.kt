package com.renterio.invite_impl.data.local.database

import androidx.room.RoomDatabase

/**
 * The invite's Room database (one `invite` table, the invite cached with id 1); InviteDatabase_Impl
 * fills it in, and inviteDao is its only DAO.
 */
abstract class InviteDatabase : RoomDatabase() {
    abstract fun inviteDao(): InviteDao
}
