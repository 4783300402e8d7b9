/*
 * Room database type whose only member hands out the feed DAO.
 */
package com.renterio.activity_feed_impl.data.local

import androidx.room.RoomDatabase

internal abstract class PreviewFeedDatabase : RoomDatabase() {
    abstract fun feedDao(): PreviewFeedDao
}
