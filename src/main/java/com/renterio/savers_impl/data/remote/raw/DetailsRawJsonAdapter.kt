/*
 * Reads and writes DetailsRaw as a JSON object holding two round-up date strings, a list of
 * RoundUpsRaw, a deposited flag and a list of DestinationRaw. Each field goes through its own
 * delegate adapter, which is obtained from Moshi once at construction. Each list element is parsed
 * by the adapter Moshi supplies for the element type. fromJson tracks the keys it has seen in a
 * bit mask. It then picks either the plain constructor or the defaults constructor, which is found
 * by reflection and cached in constructorRef.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class DetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailsRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("round_ups_start_date", "round_ups_end_date", "round_ups",
      "deposited", "destinations")

  /**
   * Shared by both date fields. The dates stay as raw strings, and no format is checked here.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "round_ups_start_date")

  private val roundUpsAdapter: JsonAdapter<List<RoundUpsRaw>?> =
      moshi.adapter<List<RoundUpsRaw>?>(Types.newParameterizedType(MutableList::class.java,
      RoundUpsRaw::class.java), emptySet(), "round_ups")

  /**
   * javaObjectType asks for the boxed Boolean so that a JSON null can be held, which the primitive
   * type would not allow.
   */
  private val depositedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "deposited")

  private val destinationsAdapter: JsonAdapter<List<DestinationRaw>?> =
      moshi.adapter<List<DestinationRaw>?>(Types.newParameterizedType(MutableList::class.java,
      DestinationRaw::class.java), emptySet(), "destinations")

  @Volatile
  private var constructorRef: Constructor<DetailsRaw>? = null

  override fun fromJson(reader: JsonReader): DetailsRaw {
    reader.beginObject()
    var roundUpsStartDate: String? = null
    var roundUpsEndDate: String? = null
    var roundUps: List<RoundUpsRaw>? = null
    var deposited: Boolean? = null
    var destinations: List<DestinationRaw>? = null
    // Bits 0 to 4 track the five keys in options order. An explicit null clears its bit, but it
    // yields the same value as an absent key because every default in DetailsRaw is also null.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          roundUpsStartDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          roundUpsEndDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          roundUps = roundUpsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deposited = depositedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          destinations = destinationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All five keys present give 0xffffffe0. If only destinations is missing, bit 4 stays set, the
    // mask is 0xfffffff0, and the reflective path runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DetailsRaw(
          round_ups_start_date = roundUpsStartDate,
          round_ups_end_date = roundUpsEndDate,
          round_ups = roundUps,
          deposited = deposited,
          destinations = destinations
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DetailsRaw> = this.constructorRef ?:
          DetailsRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup above uses the erased List and boxed Boolean types to match the
      // nullable parameters as reflection sees them. The mask selects which parameters take their
      // defaults.
      localConstructor.newInstance(
          roundUpsStartDate,
          roundUpsEndDate,
          roundUps,
          deposited,
          destinations,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five keys in a fixed order, and the list adapters serialize each element through
   * the element type's adapter.
   */
  override fun toJson(writer: JsonWriter, value: DetailsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("round_ups_start_date")
    stringAdapter.toJson(writer, value.round_ups_start_date)
    writer.name("round_ups_end_date")
    stringAdapter.toJson(writer, value.round_ups_end_date)
    writer.name("round_ups")
    roundUpsAdapter.toJson(writer, value.round_ups)
    writer.name("deposited")
    depositedAdapter.toJson(writer, value.deposited)
    writer.name("destinations")
    destinationsAdapter.toJson(writer, value.destinations)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DetailsRaw").append(')') }
}
