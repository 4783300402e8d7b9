/*
 * Converts SubscriptionPlanDetailsRaw to and from a JSON object with snake_case keys using Moshi.
 * fromJson walks the object's keys once and matches each one against options by index. It reads
 * values through the shared string and int adapters and builds the object only after the JSON
 * object is closed, so all four keys must be present and non-null. toJson writes the same four
 * keys in a fixed order through the same adapters.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class SubscriptionPlanDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionPlanDetailsRaw>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "multiplier_value", "remaining_days", "subscription_plan", "tracker_variant"
    )

    /**
     * One string adapter serves all three string properties; the property name given here is the
     * first one that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "multiplierValue"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "remainingDays"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionPlanDetailsRaw)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SubscriptionPlanDetailsRaw {
        reader.beginObject()
        // All four start as null so that a key missing from the JSON can be detected after the
        // loop and reported through Util.missingProperty.
        var multiplierValueRaw: String? = null
        var remainingDays: Int? = null
        var subscriptionPlanRaw: String? = null
        var trackerVariant: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through Util.unexpectedNull, which names
                // both the property and the key; if a key appears twice, the later value
                // overwrites the earlier one.
                0 -> multiplierValueRaw = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "multiplierValue",
                            "multiplier_value",
                            reader
                        )

                1 -> remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "remainingDays",
                    "remaining_days",
                    reader
                )

                2 -> subscriptionPlanRaw = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionPlan",
                        "subscription_plan",
                        reader
                    )

                3 -> trackerVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trackerVariant",
                    "tracker_variant",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in source order; for example, an object holding only
        // remaining_days reaches here with multiplierValueRaw still null and throws for
        // multiplier_value first.
        return SubscriptionPlanDetailsRaw(
            multiplierValue = multiplierValueRaw ?: throw Util.missingProperty(
                "multiplierValue",
                "multiplier_value",
                reader
            ),
            remainingDays = remainingDays ?: throw Util.missingProperty(
                "remainingDays",
                "remaining_days",
                reader
            ),
            subscriptionPlan = subscriptionPlanRaw ?: throw Util.missingProperty(
                "subscriptionPlan",
                "subscription_plan",
                reader
            ),
            trackerVariant = trackerVariant ?: throw Util.missingProperty(
                "trackerVariant",
                "tracker_variant",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, component: SubscriptionPlanDetailsRaw?) {
        // A null component cannot be written, so the check throws NullPointerException before any
        // output starts.
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("multiplier_value")
        stringAdapter.toJson(writer, component.multiplierValue)
        writer.name("remaining_days")
        intAdapter.toJson(writer, component.remainingDays)
        writer.name("subscription_plan")
        stringAdapter.toJson(writer, component.subscriptionPlan)
        writer.name("tracker_variant")
        stringAdapter.toJson(writer, component.trackerVariant)
        writer.endObject()
    }
}
