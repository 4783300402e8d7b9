/*
 * Converts StockInstrumentPerformance to and from a JSON object with Moshi. The constructor asks
 * the given Moshi instance for one delegate adapter per property, and fromJson and toJson pass
 * each key's value through its matching delegate. Reading matches keys by index against the
 * options table and skips unknown keys. It rejects a null or absent current, period or data, while
 * points may be null or missing. Writing emits all four keys in a fixed order and refuses a null
 * root value.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public final class StockInstrumentPerformanceJsonAdapter : JsonAdapter<StockInstrumentPerformance> {
  /**
   * Key table whose order sets the indices selectName returns in fromJson: 0 current, 1 period, 2
   * points, 3 data. Reordering it without changing the when branches would store values in the
   * wrong properties.
   */
  private val options: JsonReader.Options

  private val performanceDataAdapter: JsonAdapter<PerformanceData>

  private val performancePeriodAdapter: JsonAdapter<PerformancePeriod>

  private val nullableIntAdapter: JsonAdapter<Int?>

  private val listOfPerformanceDataAdapter: JsonAdapter<List<PerformanceData>>

  public constructor(moshi: Moshi) : super() {
    options = JsonReader.Options.of("current", "period", "points", "data")
    performanceDataAdapter = moshi.adapter(PerformanceData::class.java, emptySet(), "current")
    performancePeriodAdapter = moshi.adapter(PerformancePeriod::class.java, emptySet(), "period")
    // javaObjectType requests the boxed Integer adapter, which Moshi makes null-safe, so a JSON
    // null reads as null instead of failing as a primitive int would.
    nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "points")
    listOfPerformanceDataAdapter = moshi.adapter(
      Types.newParameterizedType(List::class.java, PerformanceData::class.java),
      emptySet(),
      "data"
    )
  }

  public override fun toString(): String {
    return buildString(48) { append("GeneratedJsonAdapter(StockInstrumentPerformance)") }
  }

  public override fun fromJson(reader: JsonReader): StockInstrumentPerformance {
    reader.beginObject()
    var current: PerformanceData? = null
    var period: PerformancePeriod? = null
    var points: Int? = null
    var data: List<PerformanceData>? = null

    // Duplicate keys are not rejected: for {"points":1,"points":2} the later value 2 overwrites
    // the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName returned -1 because the key is not in options, so both the name and its
          // whole value, nested objects included, are consumed and dropped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          current = this.performanceDataAdapter.fromJson(reader)
          // A key that is present but holds null fails here; a key that never appears is caught
          // only after the loop.
          if (current == null) {
            throw Util.unexpectedNull("current", "current", reader)
          }
        }
        1 -> {
          period = this.performancePeriodAdapter.fromJson(reader)
          if (period == null) {
            throw Util.unexpectedNull("period", "period", reader)
          }
        }
        2 -> {
          // No null check, because points is the only nullable property: null and absent both
          // leave it null.
          points = this.nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          data = this.listOfPerformanceDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }

    reader.endObject()
    // Required-field checks run after endObject, so a missing key is reported only once the object
    // is fully read. For example, {"period":…,"data":[]} gets through the loop and fails here for
    // current.
    if (current == null) {
      throw Util.missingProperty("current", "current", reader)
    }
    if (period == null) {
      throw Util.missingProperty("period", "period", reader)
    }
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return StockInstrumentPerformance(current, period, points, data)
  }

  public override fun toJson(writer: JsonWriter, value_: StockInstrumentPerformance?) {
    if (value_ != null) {
      writer.beginObject()
      writer.name("current")
      this.performanceDataAdapter.toJson(writer, value_.current)
      writer.name("period")
      this.performancePeriodAdapter.toJson(writer, value_.period)
      writer.name("points")
      // With a null points, the key is written only if the writer serializes nulls; otherwise
      // Moshi drops the deferred name.
      this.nullableIntAdapter.toJson(writer, value_.points)
      writer.name("data")
      this.listOfPerformanceDataAdapter.toJson(writer, value_.data)
      writer.endObject()
    } else {
      // Null input throws instead of writing JSON null; callers that need null output must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }
}
