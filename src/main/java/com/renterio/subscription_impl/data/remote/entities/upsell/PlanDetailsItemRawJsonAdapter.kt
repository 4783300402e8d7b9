/*
 * Reads and writes PlanDetailsItemRaw as a JSON object with two required fields, order and title.
 * fromJson gathers them in any input order, skips unknown names and checks that both are present
 * only after the object ends. toJson writes order and then title.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlanDetailsItemRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanDetailsItemRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "title")

  /**
   * order is read through Moshi's Int adapter, so a JSON number such as 3 becomes 3, while a JSON
   * null throws in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 40 is 21 prefix characters, plus 18 for the type name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlanDetailsItemRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PlanDetailsItemRaw {
    var order: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is order and index 1 is title, following options. If a name is repeated, its last
      // value is kept.
      when (reader.selectName(this.options)) {
        0 -> order = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object missing a field, such as {"title":"x"}, gets through the loop and fails here with
    // a missing-property error for order.
    return PlanDetailsItemRaw(
      order = order ?: throw Util.missingProperty("order", "order", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetailsItemRaw?) {
    // A null value throws; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    this.intAdapter.toJson(writer, value_.order)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
