/*
 * Reads and writes FrequencyOptionsResponseRaw as a JSON object with a single periodicity field
 * and passes the list itself to a Moshi list adapter. fromJson records in a bit mask which
 * defaulted fields it read. If every such field was read, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor by reflection and caches it in
 * constructorRef.
 */
package com.renterio.investments.order.frequencypicker.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FrequencyOptionsResponseRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FrequencyOptionsResponseRaw>() {
  /**
   * The position of each name is the index that selectName returns, so index 0 here must match
   * branch 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("periodicity")

  private val listOfPeriodicityRawAdapter: JsonAdapter<List<PeriodicityRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PeriodicityRaw::class.java),
      emptySet(), "periodicity")

  /**
   * Volatile makes a constructor cached by one thread visible to others. Two first calls at the
   * same time may both look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FrequencyOptionsResponseRaw>? = null

  override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("FrequencyOptionsResponseRaw").append(')') }

  override fun fromJson(reader: JsonReader): FrequencyOptionsResponseRaw {
    // All bits start set, and clearing bit 0 marks periodicity as read. Bits left set tell the
    // defaults constructor which parameters to default.
    var mask0 = -1
    var periodicity: List<PeriodicityRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for periodicity throws instead of falling back to the empty-list
          // default.
          periodicity = listOfPeriodicityRawAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("periodicity", "periodicity", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs only when periodicity was
    // present in the JSON.
    if (mask0 == 0xfffffffe.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      return FrequencyOptionsResponseRaw(
          periodicity = periodicity as List<PeriodicityRaw>
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FrequencyOptionsResponseRaw> =
          this.constructorRef ?:
          FrequencyOptionsResponseRaw::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments are the field values, the mask and null for the marker. If periodicity was
      // absent, mask0 stays -1 and the constructor supplies emptyList().
      return localConstructor.newInstance(
          periodicity,
          mask0,
          null
      ) as FrequencyOptionsResponseRaw
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: FrequencyOptionsResponseRaw?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("periodicity")
    listOfPeriodicityRawAdapter.toJson(writer, `value_`.periodicity)
    writer.endObject()
  }
}
