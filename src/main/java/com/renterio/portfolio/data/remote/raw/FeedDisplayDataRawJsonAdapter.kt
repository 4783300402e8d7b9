/*
 * Converts FeedDisplayDataRaw to and from JSON. fromJson accepts keys in any order, decodes each
 * one through a per-type delegate adapter obtained from Moshi at construction, and records in a
 * bit mask which keys arrived. If all sixteen arrived it calls the primary constructor; otherwise
 * a default-argument constructor, found by reflection once and cached, fills absent properties
 * with their declared defaults. toJson writes every property under its wire key in declaration
 * order.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FeedDisplayDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedDisplayDataRaw>() {
  /**
   * The index of each name here is the value selectName returns and the bit cleared in the mask,
   * so this order must stay aligned with the when branches and the constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_requested",
      "units_sold", "destination_name", "transfer_in_order", "is_tax_relief",
      "completion_estimate", "source_name", "date", "amount_sold", "units_bought", "status",
      "date_completed", "amount", "pension_provider", "funds", "image_url")

  /**
   * Each delegate is shared by every property of its type, so the trailing name argument reflects
   * only the first property that uses it.
   */
  private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "amount_requested")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "units_sold")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "destination_name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "transfer_in_order")

  /**
   * Same String lookup as nullableStringAdapter; the non-null type is enforced only by the
   * explicit check in the date branch of fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableFeedStatusRawAdapter: JsonAdapter<FeedStatusRaw?> =
      moshi.adapter(FeedStatusRaw::class.java, emptySet(), "status")

  /**
   * The lookup type is List<FeedFundRaw>, so each element is decoded by the FeedFundRaw adapter.
   */
  private val nullableListOfNullableFeedFundRawAdapter:
      JsonAdapter<List<FeedFundRaw?>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          FeedFundRaw::class.java), emptySet(), "funds")

  /**
   * Volatile so that a constructor stored by one thread is seen by later calls on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FeedDisplayDataRaw>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("FeedDisplayDataRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeedDisplayDataRaw {
    var localConstructorRef = constructorRef
    // Starts with all 32 bits set; each branch clears its property's bit, and bits still set later
    // tell the default-argument constructor to use that parameter's default.
    var mask = -1
    var amountRequested: AmountRaw? = null
    var unitsSold: Double? = null
    var destinationName: String? = null
    var transferInOrder: Boolean? = null
    var isTaxRelief: Boolean? = null
    var completionEstimate: String? = null
    var sourceName: String? = null
    var date: String? = null
    var amountSold: AmountRaw? = null
    var unitsBought: Double? = null
    var status: FeedStatusRaw? = null
    var dateCompleted: String? = null
    var amount: AmountRaw? = null
    var pensionProvider: String? = null
    var funds: List<FeedFundRaw?>? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          amountRequested = nullableAmountRawAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          unitsSold = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          destinationName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          transferInOrder = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isTaxRelief = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          completionEstimate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          sourceName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // A JSON null for date is rejected with an exception naming the field, while the other
          // properties accept null.
          date = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          amountSold = nullableAmountRawAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          unitsBought = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          status = nullableFeedStatusRawAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          dateCompleted = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          amount = nullableAmountRawAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          pensionProvider = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          funds = nullableListOfNullableFeedFundRawAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // selectName has not consumed an unrecognized key, so both the name and its value are
          // skipped to keep the reader positioned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: if only date and status arrive, bits 7 and 10 are cleared, giving 0xfffffb7f; that
    // is not 0xffff0000, so the reflective path below is taken.
    reader.endObject()
    // All 16 properties were present, so no defaults are needed
    if (mask == 0xffff0000.toInt()) {
      // The cast on date holds because its branch either stored a non-null string or threw.
      return FeedDisplayDataRaw(
        amountRequested,
        unitsSold,
        destinationName,
        transferInOrder,
        isTaxRelief,
        completionEstimate,
        sourceName,
        date as String,
        amountSold,
        unitsBought,
        status,
        dateCompleted,
        amount,
        pensionProvider,
        funds,
        imageUrl
      )
    } else {
      // constructorRef was read once at the start of fromJson, so this call works with one value
      // even if another thread sets the field meanwhile.
      val localConstructorRefFinal = localConstructorRef
      localConstructorRef = if (localConstructorRefFinal == null) {
            // The signature is the sixteen property types followed by an int mask and the
            // default-constructor marker, matching Kotlin's default-argument constructor.
            val constructorLocal = FeedDisplayDataRaw::class.java.getDeclaredConstructor(
          AmountRaw::class.java, Double::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, AmountRaw::class.java,
          Double::class.javaObjectType, FeedStatusRaw::class.java, String::class.java,
          AmountRaw::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Two threads may both do the lookup; the last write is kept, and both results refer to
        // the same declared constructor.
        constructorRef = constructorLocal
        constructorLocal
          } else {
        localConstructorRefFinal
      }
      // Parameters whose bit is still set take their declared defaults, so a missing date becomes
      // an empty string and other missing fields become null; the trailing null fills the marker
      // slot.
      return localConstructorRef.newInstance(
        amountRequested,
        unitsSold,
        destinationName,
        transferInOrder,
        isTaxRelief,
        completionEstimate,
        sourceName,
        date,
        amountSold,
        unitsBought,
        status,
        dateCompleted,
        amount,
        pensionProvider,
        funds,
        imageUrl,
        mask,
        null
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value: FeedDisplayDataRaw?
  ) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every key is written even when its value is null; whether a null appears in the output or
    // its name is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount_requested")
    nullableAmountRawAdapter.toJson(writer, value.amount_requested)
    writer.name("units_sold")
    nullableDoubleAdapter.toJson(writer, value.units_sold)
    writer.name("destination_name")
    nullableStringAdapter.toJson(writer, value.destination_name)
    writer.name("transfer_in_order")
    nullableBooleanAdapter.toJson(writer, value.transfer_in_order)
    writer.name("is_tax_relief")
    nullableBooleanAdapter.toJson(writer, value.is_tax_relief)
    writer.name("completion_estimate")
    nullableStringAdapter.toJson(writer, value.completion_estimate)
    writer.name("source_name")
    nullableStringAdapter.toJson(writer, value.source_name)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("amount_sold")
    nullableAmountRawAdapter.toJson(writer, value.amount_sold)
    writer.name("units_bought")
    nullableDoubleAdapter.toJson(writer, value.units_bought)
    writer.name("status")
    nullableFeedStatusRawAdapter.toJson(writer, value.status)
    writer.name("date_completed")
    nullableStringAdapter.toJson(writer, value.date_completed)
    writer.name("amount")
    nullableAmountRawAdapter.toJson(writer, value.amount)
    writer.name("pension_provider")
    nullableStringAdapter.toJson(writer, value.pension_provider)
    writer.name("funds")
    nullableListOfNullableFeedFundRawAdapter.toJson(writer, value.funds)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.image_url)
    writer.endObject()
  }
}
