package com.renterio.compliance.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.compliance.domain.models.KycStatusResponse

/**
 * The "compliance_database" database of the last fetched KYC checks (the `compliance` table that
 * [KycStatusDaoImpl] reads and writes, checks stored through KycStatusResponse.Converters).
 */
@Database(entities = [KycStatusResponse::class], version = 1)
abstract class ComplianceDatabase : RoomDatabase() {
    abstract fun complianceDao(): KycStatusDao
}
