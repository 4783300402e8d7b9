/*
 * Converts QuasaRexRaw to and from JSON with Moshi's streaming reader and writer. fromJson stores
 * each known field in a nullable local as it arrives, in any order, and skips unknown keys. It
 * builds the object only after endObject, so a null value fails at once while an absent field
 * fails only at the end. toJson writes the five fields back in a fixed order under their JSON
 * names.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuasaRexRawJsonAdapter(moshi: Moshi) : JsonAdapter<QuasaRexRaw>() {
    /**
     * The index that selectName returns is the position of a name in this list, so the when
     * branches in fromJson (0 for title through 4 for subscription_plan) must follow any change in
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "order", "progress", "subscription_plan")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): QuasaRexRaw {
        reader.beginObject()
        // Each local starts as null to mean "not seen yet". A repeated key simply overwrites it,
        // so the last occurrence wins.
        var title: String? = null; var subtitle: String? = null; var order: Int? = null
        var progress: Double? = null; var subscriptionPlan: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for a known key throws here, before later keys are read. For
                // example, "title": null fails even if every other field is valid.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> progress = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                4 -> subscriptionPlan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionPlan", "subscription_plan", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is reported here. For example, an object lacking
        // subscription_plan has all its other fields read, then throws missingProperty for
        // subscriptionPlan.
        return QuasaRexRaw(
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            progress ?: throw Util.missingProperty("progress", "progress", reader),
            subscriptionPlan ?: throw Util.missingProperty("subscriptionPlan", "subscription_plan", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: QuasaRexRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("subtitle"); stringAdapter.toJson(writer, value.subtitle)
        writer.name("order"); intAdapter.toJson(writer, value.order)
        writer.name("progress"); doubleAdapter.toJson(writer, value.progress)
        writer.name("subscription_plan"); stringAdapter.toJson(writer, value.subscriptionPlan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuasaRexRaw)"
}
