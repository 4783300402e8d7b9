/*
 * Converts HeaderRaw to and from JSON. One Int adapter serves both counts. The nested plan details
 * go through the adapter that the supplied Moshi resolves for SubscriptionPlanDetailsRaw, so that
 * object's own rules apply when it is read or written. fromJson holds each field in a nullable
 * local while keys arrive in any order, then checks all three after endObject. toJson writes them
 * in the order steps_completed, subscription_plan_details, total_steps.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HeaderRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("steps_completed", "subscription_plan_details", "total_steps")

    /**
     * Shared by stepsCompleted and totalSteps; the primitive type is requested because both
     * properties are non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "stepsCompleted")

    private val subscriptionPlanDetailsRawAdapter: JsonAdapter<SubscriptionPlanDetailsRaw> =
        moshi.adapter(SubscriptionPlanDetailsRaw::class.java, emptySet(), "subscriptionPlanDetailsRaw")

    override fun fromJson(reader: JsonReader): HeaderRaw {
        // These nullable locals record which keys have been seen, and null after the loop means
        // the key never appeared.
        var stepsCompleted: Int? = null
        var subscriptionPlanDetailsRaw: SubscriptionPlanDetailsRaw? = null
        var totalSteps: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No check relates stepsCompleted to totalSteps, so any two integers are accepted.
                0 -> stepsCompleted = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepsCompleted", "steps_completed", reader)

                1 -> subscriptionPlanDetailsRaw = subscriptionPlanDetailsRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionPlanDetailsRaw", "subscription_plan_details", reader)

                2 -> totalSteps = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSteps", "total_steps", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeaderRaw(
            stepsCompleted = stepsCompleted
                ?: throw Util.missingProperty("stepsCompleted", "steps_completed", reader),

            subscriptionPlanDetailsRaw = subscriptionPlanDetailsRaw
                ?: throw Util.missingProperty("subscriptionPlanDetailsRaw", "subscription_plan_details", reader),

            totalSteps = totalSteps
                ?: throw Util.missingProperty("totalSteps", "total_steps", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HeaderRaw?
    ) {
        // Null input throws; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps_completed")
        intAdapter.toJson(writer, value.stepsCompleted)

        writer.name("subscription_plan_details")
        subscriptionPlanDetailsRawAdapter.toJson(writer, value.subscriptionPlanDetailsRaw)

        writer.name("total_steps")
        intAdapter.toJson(writer, value.totalSteps)

        writer.endObject()
    }

    /**
     * The capacity of 31 matches "GeneratedJsonAdapter(HeaderRaw)", which is 21 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HeaderRaw").append(')')
    }
}
