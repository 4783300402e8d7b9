/*
 * Reads and writes PortfolioPerformanceItemDataItemChangeRaw as a JSON object with the keys amount
 * and percentage. Both keys go through one String adapter. fromJson ignores unknown keys and
 * tracks which of the two it saw in a two-bit mask. It builds the object directly when both keys
 * appear, or otherwise through a cached reflective constructor that applies defaults for the rest.
 * toJson rejects a null value and writes both keys.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioPerformanceItemDataItemChangeRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItemDataItemChangeRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "percentage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "amount",
  )

  @Volatile
  private var cachedConstructor: Constructor<PortfolioPerformanceItemDataItemChangeRaw>? =
      null

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioPerformanceItemDataItemChangeRaw)"

  override fun fromJson(reader: JsonReader): PortfolioPerformanceItemDataItemChangeRaw {
    reader.beginObject()
    var amount: String? = null
    var percentage: String? = null
    // Bits 0 and 1 track amount and percentage, so seeing both gives -4. Example: only percentage
    // present clears bit 1, leaving -3, so amount takes its default of null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for a name not in options; both that name and its value are
          // skipped so the reader stays aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          percentage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      PortfolioPerformanceItemDataItemChangeRaw(amount, percentage)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PortfolioPerformanceItemDataItemChangeRaw> =
        this.cachedConstructor
          ?: PortfolioPerformanceItemDataItemChangeRaw::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.cachedConstructor = it }
      // The Int argument is the mask that tells the synthetic constructor which parameters to
      // default, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          amount, percentage,
          mask0,
          /*DefaultConstructorMarker*/null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItemDataItemChangeRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("percentage")
    stringAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
