/*
 * Moshi adapter that turns a JSON object into FeedDisplayDataRaw and back. fromJson reads keys in
 * any order, matches each against options by index, parses it through the adapter for its type and
 * records which keys appeared in a bitmask. If every key appeared it calls the primary
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and
 * cached, so absent properties get their declared defaults. toJson writes every property under its
 * JSON key in a fixed order.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UnusedExpression")
class FeedDisplayDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedDisplayDataRaw>() {
  /**
   * selectName returns the index into this list, and the when branches in fromJson match on it, so
   * this order must stay aligned with the branch numbers and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url",
      "status", "amount", "amount_sold", "amount_requested", "units_bought", "units_sold",
      "display_name", "completion_estimate", "date_completed", "date", "is_automatic")

  /**
   * Shared by all five String fields; the name given is just the first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "image_url")

  private val statusAdapter: JsonAdapter<FeedStatusRaw?> = moshi.adapter<FeedStatusRaw?>(FeedStatusRaw::class.java,
      emptySet(), "status")

  /**
   * Shared by amount, amount_sold and amount_requested.
   */
  private val amountAdapter: JsonAdapter<AmountRaw?> = moshi.adapter<AmountRaw?>(AmountRaw::class.java,
      emptySet(), "amount")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "units_bought")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "is_automatic")

  @Volatile
  private var constructorRef: Constructor<FeedDisplayDataRaw>? = null

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedDisplayDataRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeedDisplayDataRaw {
    var `imageUrl`: String? = null
    var `status`: FeedStatusRaw? = null
    var `amount`: AmountRaw? = null
    var `amountSold`: AmountRaw? = null
    var `amountRequested`: AmountRaw? = null
    var `unitsBought`: Double? = null
    var `unitsSold`: Double? = null
    var `displayName`: String? = null
    var `completionEstimate`: String? = null
    var `dateCompleted`: String? = null
    var `date`: String? = null
    var `isAutomatic`: Boolean? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for image_url to bit 11
    // for is_automatic; an explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `imageUrl` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `status` = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `amount` = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `amountSold` = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `amountRequested` = amountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `unitsBought` = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          `unitsSold` = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          `displayName` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          `completionEstimate` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          `dateCompleted` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          `date` = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          `isAutomatic` = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Keys not in options are skipped together with their values, so unknown fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the twelve low bits gives 0xfffff000, meaning every key was present and no defaults
    // are needed. Example: a body with only status and date clears bits 1 and 10, leaving
    // 0xfffffbfd, which takes the else branch.
    return if (mask0 == 0xfffff000.toInt()) {
      FeedDisplayDataRaw(
        `image_url` = `imageUrl`,
        `status` = `status`,
        `amount` = `amount`,
        `amount_sold` = `amountSold`,
        `amountRequested` = `amountRequested`,
        `units_bought` = `unitsBought`,
        `units_sold` = `unitsSold`,
        `display_name` = `displayName`,
        `completion_estimate` = `completionEstimate`,
        `date_completed` = `dateCompleted`,
        `date` = `date`,
        `is_automatic` = `isAutomatic`
      )
    } else {
      // The defaults constructor takes the twelve properties, then the mask as an int, then a
      // DefaultConstructorMarker; a set bit makes it use that property's default instead of the
      // value passed.
      val localConstructor: Constructor<FeedDisplayDataRaw> = this.constructorRef ?:
          FeedDisplayDataRaw::class.java.getDeclaredConstructor(String::class.java,
          FeedStatusRaw::class.java, AmountRaw::class.java, AmountRaw::class.java,
          AmountRaw::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // Locals that were never read are passed as null; the trailing null fills the marker slot.
      localConstructor.newInstance(
          `imageUrl`,
          `status`,
          `amount`,
          `amountSold`,
          `amountRequested`,
          `unitsBought`,
          `unitsSold`,
          `displayName`,
          `completionEstimate`,
          `dateCompleted`,
          `date`,
          `isAutomatic`,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only a non-null value, so callers that need nulls wrap the adapter with nullSafe().
   * Keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: FeedDisplayDataRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.image_url)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("amount_sold")
    amountAdapter.toJson(writer, value_.amount_sold)
    writer.name("amount_requested")
    amountAdapter.toJson(writer, value_.amountRequested)
    writer.name("units_bought")
    doubleAdapter.toJson(writer, value_.units_bought)
    writer.name("units_sold")
    doubleAdapter.toJson(writer, value_.units_sold)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("completion_estimate")
    stringAdapter.toJson(writer, value_.completion_estimate)
    writer.name("date_completed")
    stringAdapter.toJson(writer, value_.date_completed)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("is_automatic")
    booleanAdapter.toJson(writer, value_.is_automatic)
    writer.endObject()
  }
}
