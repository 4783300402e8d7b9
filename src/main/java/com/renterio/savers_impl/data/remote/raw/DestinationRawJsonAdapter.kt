/*
 * Reads and writes DestinationRaw as a JSON object with the keys id, amount, emoji, label and
 * name. One nullable string adapter handles the four text fields, and an AmountRaw adapter handles
 * amount. fromJson clears one mask bit for each key it sees. If all five were present it calls the
 * constructor directly; otherwise the cached defaults constructor fills the absent fields. toJson
 * writes the keys in the same order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class DestinationRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DestinationRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "amount", "emoji", "label", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val amountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter<AmountRaw?>(AmountRaw::class.java, emptySet(), "amount")

  /**
   * Marked volatile so that a constructor looked up on one thread is visible to other threads. If
   * two threads race, both look it up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<DestinationRaw>? = null

  override fun fromJson(reader: JsonReader): DestinationRaw {
    reader.beginObject()
    var id: String? = null
    var amount: AmountRaw? = null
    var emoji: String? = null
    var label: String? = null
    var name: String? = null
    // Bit i stands for the key at index i in options, and -1 starts every key as unseen. A null
    // value still clears its bit.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          amount = amountRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          emoji = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All five keys present clear the low five bits, giving 0xffffffe0. A JSON object with only id
    // and amount leaves 0xfffffffc, so emoji, label and name take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DestinationRaw(
          id = id,
          amount = amount,
          emoji = emoji,
          label = label,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DestinationRaw> = this.constructorRef ?:
          DestinationRaw::class.java.getDeclaredConstructor(String::class.java,
          AmountRaw::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot that Kotlin's defaults
      // constructor requires.
      localConstructor.newInstance(
          id,
          amount,
          emoji,
          label,
          name,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null. Whether null fields appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DestinationRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("amount")
    amountRawAdapter.toJson(writer, value.amount)
    writer.name("emoji")
    stringAdapter.toJson(writer, value.emoji)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DestinationRaw").append(')') }
}
