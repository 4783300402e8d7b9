/*
 * Moshi adapter converting a JSON object to FeedRaw and back, with display_data delegated to the
 * FeedDisplayDataRaw adapter Moshi supplies. Like that adapter, fromJson tracks the keys present
 * in a bitmask and falls back to the reflective defaults constructor when any key is missing.
 * Because id and display_data are non-null, an explicit JSON null for either throws instead of
 * being stored.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UnusedExpression")
class FeedRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "item_type", "display_data", "account_type")

  /**
   * Declared non-null to match id; fromJson still checks for a null result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<FeedTypeRaw?> = moshi.adapter<FeedTypeRaw?>(FeedTypeRaw::class.java,
      emptySet(), "item_type")

  private val displayDataAdapter: JsonAdapter<FeedDisplayDataRaw> =
      moshi.adapter<FeedDisplayDataRaw>(FeedDisplayDataRaw::class.java, emptySet(), "display_data")

  private val accountTypeAdapter: JsonAdapter<AccountTypeRaw?> = moshi.adapter<AccountTypeRaw?>(AccountTypeRaw::class.java,
      emptySet(), "account_type")

  @Volatile
  private var constructorRef: Constructor<FeedRaw>? = null

  /**
   * Capacity 29: 21 for the prefix, 7 for FeedRaw and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("FeedRaw").append(')') }

  override fun fromJson(reader: JsonReader): FeedRaw {
    var `id`: String? = null
    var `itemType`: FeedTypeRaw? = null
    var `displayData`: FeedDisplayDataRaw? = null
    var `accountType`: AccountTypeRaw? = null
    // Four bits are used: bit 0 for id, bit 1 for item_type, bit 2 for display_data and bit 3 for
    // account_type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An absent id falls back to its default, but a present null fails here with a
          // JsonDataException that names the field.
          `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `itemType` = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `displayData` = displayDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("display_data", "display_data", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `accountType` = accountTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys came. Example: with only id and display_data, bits 0 and 2
    // are cleared, giving 0xfffffffa, so the defaults constructor supplies null for item_type and
    // account_type.
    return if (mask0 == 0xfffffff0.toInt()) {
      // The casts hold because every key was read, and the null checks above mean id and
      // display_data were assigned non-null values.
      FeedRaw(
        `id` = `id` as String,
        `item_type` = `itemType`,
        `display_data` = `displayData` as FeedDisplayDataRaw,
        `account_type` = `accountType`
      )
    } else {
      // The signature is the four property types, then the int mask, then the marker; the result
      // is cached in constructorRef.
      val localConstructor: Constructor<FeedRaw> = this.constructorRef ?:
          FeedRaw::class.java.getDeclaredConstructor(String::class.java, FeedTypeRaw::class.java,
          FeedDisplayDataRaw::class.java, AccountTypeRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          `id`,
          `itemType`,
          `displayData`,
          `accountType`,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null FeedRaw; otherwise writes all four keys in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: FeedRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    typeAdapter.toJson(writer, value_.item_type)
    writer.name("display_data")
    displayDataAdapter.toJson(writer, value_.display_data)
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value_.account_type)
    writer.endObject()
  }
}
