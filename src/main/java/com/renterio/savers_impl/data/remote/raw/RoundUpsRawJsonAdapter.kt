/*
 * Converts RoundUpsRaw to and from JSON objects with the keys amount and external_transaction,
 * handing each value to a Moshi adapter for its type. fromJson reads keys in any order, skips
 * unknown ones and records in a bitmask which keys appeared. When a key is missing, it builds the
 * object through the defaults constructor, which is found by reflection once and then cached.
 * toJson always writes both keys.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RoundUpsRawJsonAdapter(moshi: Moshi) : JsonAdapter<RoundUpsRaw>() {
  /**
   * The position in this list is what selectName returns: 0 for amount and 1 for
   * external_transaction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "external_transaction")

  private val amountAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java, emptySet(),
      "amount")

  private val externalTransactionAdapter: JsonAdapter<ExternalTransactionRaw?> =
      moshi.adapter(ExternalTransactionRaw::class.java, emptySet(), "external_transaction")

  @Volatile
  private var constructorCache: Constructor<RoundUpsRaw>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RoundUpsRaw").append(')') }

  override fun fromJson(reader: JsonReader): RoundUpsRaw {
    var amount: AmountRaw? = null
    var externalTransaction: ExternalTransactionRaw? = null
    // All bits set means every property still uses its default, and reading a key clears its bit.
    // So after only amount is read, the mask is ~1 and external_transaction keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value together.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          externalTransaction = externalTransactionAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Both properties were read: call the primary constructor, otherwise let the defaults apply
    return if (mask0 == 0x03.inv()) {
      RoundUpsRaw(
        amount = amount,
        external_transaction = externalTransaction)
    } else {
      @Suppress("LocalVariableName")
      val localConstructorCache = this.constructorCache
      val localConstructor: Constructor<RoundUpsRaw> = localConstructorCache ?:
          RoundUpsRaw::class.java.getDeclaredConstructor(
          AmountRaw::class.java, 
          ExternalTransactionRaw::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      // Kotlin's defaults constructor takes the bitmask, where a set bit means use the default,
      // plus a marker argument passed as null.
      localConstructor.newInstance(
          amount, 
          externalTransaction,
          mask0, 
          null)

    }
  }

  override fun toJson(writer: JsonWriter, value_: RoundUpsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("external_transaction")
    externalTransactionAdapter.toJson(writer, value_.external_transaction)
    writer.endObject()
  }
}
