/*
 * Room entity pairing a transaction with its category details under a string id; the nested
 * Converter serialises both nested objects to JSON strings with Moshi and parses them back, so
 * Room can keep them in text columns.
 */
package com.renterio.spend.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import errors.AmountHasher
import java.io.IOException
import logging.Logger2

@Entity(tableName = SPEND_TRACKER_TRANSACTION_DETAILS_TABLE_NAME)
data class SpendCategoryTransactionDetails(
    @PrimaryKey val id: String,
    val transactionDetails: SpendCategoryTransaction,
    val categoryDetails: SpendCategoryDetails
) {
    class Converter {
        @Throws(IOException::class)
        @TypeConverter
        fun toSpendCategoryTransaction(value: String): SpendCategoryTransaction = try {
            // A JSON literal null parses to null here, so the !! throws, and that error is then
            // wrapped like any other parse failure.
            buildMoshi(emptyList()).adapter(SpendCategoryTransaction::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            // Whatever AmountHasher.wrapError returns for the caught error is thrown in its place.
            throw AmountHasher.wrapError(Logger2, e, e)
        }

        /**
         * Builds a new Moshi from buildMoshi(emptyList()) on every call, as each converter method
         * does.
         */
        @TypeConverter
        fun fromSpendCategoryTransaction(transactionDetails: SpendCategoryTransaction): String = buildMoshi(emptyList()).adapter(SpendCategoryTransaction::class.java).toJson(transactionDetails)

        @Throws(IOException::class)
        @TypeConverter
        fun toSpendCategoryDetails(value: String): SpendCategoryDetails = try {
            buildMoshi(emptyList()).adapter(SpendCategoryDetails::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            throw AmountHasher.wrapError(Logger2, e, e)
        }

        @TypeConverter
        fun fromSpendCategoryDetails(categoryDetails: SpendCategoryDetails): String = buildMoshi(emptyList()).adapter(SpendCategoryDetails::class.java).toJson(categoryDetails)
    }
}
