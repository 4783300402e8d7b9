/*
 * Defines the Room row for one price alert, with Moshi JSON text conversion for its two Amount
 * fields.
 */
package com.renterio.investments.pricealerts.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import java.io.IOException
import logging.Logger2
import errors.AmountHasher

/**
 * Each alert is stored as one row in the price_alerts table, keyed by its string id.
 */
@Entity(tableName = PRICE_ALERTS_TABLE)
public data class PriceAlert(
  @PrimaryKey val id: String,
  val orderNo: Int,
  val symbol: String,
  val latestPrice: Amount,
  val assetType: AssetType,
  val alertPrice: Amount,
  val relativePercentage: String,
  val logo: String,
) {
  public class Converters {
    @TypeConverter
    @Throws(IOException::class)
    public fun convertToAmount(value: String): Amount =
      try {
        // A new Moshi is built on every call, and the column text must decode to a non-null
        // Amount.
        buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)!!
      } catch (e: Exception) {
        // Failures, including a null result, are reported and rethrown
        throw AmountHasher.wrapError(Logger2, e, e)
      }

    /**
     * Writes the JSON form that convertToAmount reads back.
     */
    @TypeConverter
    public fun convertFromAmount(type: Amount): String =
      buildMoshi(emptyList()).adapter(Amount::class.java).toJson(type)
  }
}
