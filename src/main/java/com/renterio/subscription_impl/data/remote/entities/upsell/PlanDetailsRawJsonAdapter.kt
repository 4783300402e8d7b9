/*
 * Maps PlanDetailsRaw to and from JSON by handing each member to a nested adapter. The header goes
 * to the PlanDetailsHeaderRaw adapter, and items go to a List adapter that applies the
 * PlanDetailsItemRaw adapter to each element. These nested adapters are obtained from Moshi once,
 * at construction, and reused for every call. Both members are required and non-null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PlanDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "items")

  private val planDetailsHeaderRawAdapter: JsonAdapter<PlanDetailsHeaderRaw> =
      moshi.adapter(PlanDetailsHeaderRaw::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType builds the List<PlanDetailsItemRaw> type so Moshi can choose a
   * collection adapter that knows the element type; the raw List class alone would not carry it.
   */
  private val listOfPlanDetailsItemRawAdapter: JsonAdapter<List<PlanDetailsItemRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlanDetailsItemRaw::class.java),
      emptySet(), "items")

  /**
   * 36 is 21 prefix characters, plus 14 for the type name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlanDetailsRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PlanDetailsRaw {
    var header: PlanDetailsHeaderRaw? = null
    var items: List<PlanDetailsItemRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> header = this.planDetailsHeaderRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "header_", "header", reader)
        // An empty array is accepted and yields an empty list; only a JSON null throws here, and a
        // missing items field throws after the loop.
        1 -> items = this.listOfPlanDetailsItemRawAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanDetailsRaw(
      header = header ?: throw Util.missingProperty("header_", "header", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetailsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    // The nested adapter writes into the same writer, so the header's fields appear as a child
    // object under "header".
    this.planDetailsHeaderRawAdapter.toJson(writer, value_.header)
    writer.name("items")
    this.listOfPlanDetailsItemRawAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
