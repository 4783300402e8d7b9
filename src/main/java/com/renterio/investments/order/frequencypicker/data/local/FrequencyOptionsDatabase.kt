package com.renterio.investments.order.frequencypicker.data.local

import androidx.room.RoomDatabase

/**
 * One table, frequency_options_info, holding the single FrequencyOptionsInfo record.
 */
abstract class FrequencyOptionsDatabase : RoomDatabase() {
    abstract fun frequencyOptionsDao(): FrequencyOptionsDao
}
