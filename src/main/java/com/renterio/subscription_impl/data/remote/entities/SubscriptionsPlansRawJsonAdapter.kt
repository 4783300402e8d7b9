/*
 * Reads and writes SubscriptionsPlansRaw as a JSON object with one field, available_plans. The
 * list itself is handled by a Moshi adapter for List<AvailablePlanRaw>, built from the Moshi
 * instance passed in. fromJson walks the object's names, decodes only available_plans and skips
 * every other name. toJson always writes that single field.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionsPlansRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionsPlansRaw>() {

    /**
     * selectName returns 0 for available_plans and -1 for any other name, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_plans")

    private val nullableListOfAvailablePlanRawAdapter: JsonAdapter<List<AvailablePlanRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AvailablePlanRaw::class.java),
            emptySet(),
            "available_plans"
        )

    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(SubscriptionsPlansRaw)").toString()

    override fun fromJson(reader: JsonReader): SubscriptionsPlansRaw {
        reader.beginObject()
        // Starts as an empty list, so a missing key gives an empty list. An explicit JSON null
        // replaces it with null, which toSubscriptionsPlans later turns back into an empty list.
        var available_plans: List<AvailablePlanRaw>? = emptyList()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> available_plans = nullableListOfAvailablePlanRawAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value lets extra fields from the server pass
                    // without breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionsPlansRaw(available_plans = available_plans)
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionsPlansRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("available_plans")
        nullableListOfAvailablePlanRawAdapter.toJson(writer, value_.available_plans)
        writer.endObject()
    }
}
