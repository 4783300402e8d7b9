/*
 * Reads and writes CurrencyConversionRateRaw JSON with Moshi. fromJson matches names against a
 * fixed option list and records which of the three fields appeared in a bit mask. It builds the
 * object directly when all three are present, and otherwise through a cached constructor that
 * applies the declared defaults. toJson writes the three fields in a fixed order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CurrencyConversionRateRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyConversionRateRaw>() {
  /**
   * selectName returns a position in this list, so the branch numbers 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "target", "ratio")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "base")

  // Cached synthetic constructor that fills in defaults for fields absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<CurrencyConversionRateRaw>? = null

  public override fun fromJson(reader: JsonReader): CurrencyConversionRateRaw {
    var base: String? = null
    var target: String? = null
    var ratio: String? = null
    // A cleared bit marks a field that was read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default, and a repeated
          // name overwrites the value read earlier.
          base = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
              reader)
          // Bit 0 is base, bit 1 is target and bit 2 is ratio. For example, reading only base and
          // ratio takes the mask from -1 to -2 and then to -6.
          mask = mask and 1.inv()
        }

        1 -> {
          target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
              reader)
          mask = mask and 2.inv()
        }

        2 -> {
          ratio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio", "ratio",
              reader)
          mask = mask and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives -1 and not 7, which is -8, so every field was read, the plain
    // constructor is enough and the casts below cannot fail.
    if (mask == -8) {
      return CurrencyConversionRateRaw(
          base = base as String,
          target = target as String,
          ratio = ratio as String
      )
    }
    // The reflective lookup is done once and cached. The volatile field makes the cached value
    // visible across threads, and a race only repeats the lookup.
    val constructor = constructorRef ?: CurrencyConversionRateRaw::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Unread fields are passed as null, and their set bits in the mask tell the constructor to
    // substitute the empty-string defaults.
    return constructor.newInstance(base, target, ratio, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value: CurrencyConversionRateRaw?) {
    if (value == null) {
      // Writing null is rejected, so nullable values need the nullSafe wrapper named in the
      // message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    stringAdapter.toJson(writer, value.base)
    writer.name("target")
    stringAdapter.toJson(writer, value.target)
    writer.name("ratio")
    stringAdapter.toJson(writer, value.ratio)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CurrencyConversionRateRaw)"
}
