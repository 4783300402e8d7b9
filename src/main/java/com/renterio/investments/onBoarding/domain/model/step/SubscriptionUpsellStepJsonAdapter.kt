/*
 * Converts SubscriptionUpsellStep to and from a JSON object with the keys step and accountType.
 * fromJson reads the keys in any order and skips unknown ones. It builds the object only after the
 * closing brace, so a step key that is absent fails there with missingProperty, while an explicit
 * null fails earlier with unexpectedNull. accountType may be null or missing, and in either case
 * it stays null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A JsonAdapter for [SubscriptionUpsellStep] with Moshi.
 */
public class SubscriptionUpsellStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionUpsellStep>() {
    private val options: JsonReader.Options = JsonReader.Options.of("step", "accountType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "step",
        )

    private val nullableOnBoardingAccountTypeAdapter:
        JsonAdapter<OnBoardingAccountType?> =
        moshi.adapter(
            OnBoardingAccountType::class.java,
            emptySet(),
            "accountType",
        )

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("SubscriptionUpsellStep").append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionUpsellStep {
        var step: String? = null
        var accountType: OnBoardingAccountType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each match simply reassigns the
            // local variable.
            when (reader.selectName(options)) {
                0 -> step =
                    stringAdapter
                        .fromJson(reader) ?: throw unexpectedNull(
                        "step",
                        "step",
                        reader,
                    )

                1 -> accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionUpsellStep(
            step = step ?: throw missingProperty("step", "step", reader),
            accountType = accountType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionUpsellStep?,
    ) {
        // Null values are refused here. nullSafe() adds a wrapper that writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("step")
        stringAdapter.toJson(
            writer,
            value_.step,
        )
        writer.name("accountType")
        // accountType is written even when it is null. With Moshi's default writer settings a null
        // value drops the name before it; with serializeNulls on, it is written as null.
        nullableOnBoardingAccountTypeAdapter.toJson(
            writer,
            value_.accountType,
        )
        writer.endObject()
    }
}
