/*
 * Reads and writes ChooseAFundStepDetailsRaw, whose one property may be null or missing. fromJson
 * records in a bitmask which defaulted parameters the JSON supplied. If all were supplied, it
 * calls the plain constructor. Otherwise it calls the Kotlin constructor that takes the mask and
 * fills in declared defaults, which is cached in constructorRef after its first lookup.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChooseAFundStepDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChooseAFundStepDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("choose_fund_details")

  private val chooseFundDetailsAdapter: JsonAdapter<ChooseFundDetailsRaw?> =
      moshi.adapter(ChooseFundDetailsRaw::class.java, emptySet(), "choose_fund_details")

  @Volatile
  private var constructorRef: Constructor<ChooseAFundStepDetailsRaw>? = null

  public override fun fromJson(reader: JsonReader): ChooseAFundStepDetailsRaw {
    var chooseFundDetails: ChooseFundDetailsRaw? = null
    // Each set bit is a parameter still to be defaulted; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          chooseFundDetails = chooseFundDetailsAdapter.fromJson(reader)
          // Clearing bit 0 records that choose_fund_details was present, even when its value was
          // JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"choose_fund_details": null} clears bit 0 and takes this branch; {} leaves mask0 at -1 and
    // goes through the constructor below.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChooseAFundStepDetailsRaw(
          choose_fund_details = chooseFundDetails
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ChooseAFundStepDetailsRaw> =
          this.constructorRef ?:
          ChooseAFundStepDetailsRaw::class.java.getDeclaredConstructor(ChooseFundDetailsRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each look it up; @Volatile makes the stored one visible
              // to other threads.
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          chooseFundDetails,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ChooseAFundStepDetailsRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choose_fund_details")
    chooseFundDetailsAdapter.toJson(writer, value.choose_fund_details)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChooseAFundStepDetailsRaw").append(')')
    }
}
