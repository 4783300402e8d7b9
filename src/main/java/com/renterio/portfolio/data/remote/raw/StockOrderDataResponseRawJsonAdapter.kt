package com.renterio.portfolio.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockOrderDataResponseRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockOrderDataResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<StockOrderDataRaw> =
      moshi.adapter(StockOrderDataRaw::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<StockOrderDataResponseRaw>? = null

  /**
   * 47 = 21 prefix characters + 25 name characters + one parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StockOrderDataResponseRaw").append(')') }

  public override fun fromJson(reader: JsonReader): StockOrderDataResponseRaw {
    var data: StockOrderDataRaw? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          // An explicit null for data fails; only an absent key falls back to the default.
          if (data == null) {
                    throw Util.unexpectedNull("data_", "data", reader)
                }
          mask0 = mask0 and -2
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 is clear, so data was read and the primary constructor suffices.
    if (mask0 == -2) {
      return StockOrderDataResponseRaw(
        data = data as StockOrderDataRaw
      )
    } else {
      // data was absent: the cached defaulting constructor builds the default StockOrderDataRaw
      // from the set bit.
      val localConstructor: Constructor<StockOrderDataResponseRaw> = this.constructorRef ?:
          StockOrderDataResponseRaw::class.java.getDeclaredConstructor(StockOrderDataRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockOrderDataResponseRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
