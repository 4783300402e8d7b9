/*
 * Converts KycStep to and from a JSON object with the keys "step" and "accountType", passing each
 * value to an adapter fetched from Moshi at construction. Reading takes the keys in any order,
 * skips unknown keys, and throws if either value is null or absent. Writing emits both keys in a
 * fixed order.
 */
package com.renterio.feature.investments.onboarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycStepJsonAdapter(moshi: Moshi) : JsonAdapter<KycStep>() {
    /**
     * selectName returns indices in this order: 0 for "step", 1 for "accountType", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step", "accountType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    private val onBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType> =
        moshi.adapter(OnBoardingAccountType::class.java, emptySet(), "accountType")

    /**
     * The capacity of 29 matches the built text "GeneratedJsonAdapter(KycStep)": 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("KycStep").append(')')
    }

    override fun fromJson(reader: JsonReader): KycStep {
        reader.beginObject()
        var step: String? = null
        var accountType: OnBoardingAccountType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> step = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("step", "step", reader)
                1 -> accountType = onBoardingAccountTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "accountType", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value; only a key that never appeared reaches
        // missingProperty.
        return KycStep(
            step = step ?: throw Util.missingProperty("step", "step", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "accountType", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null, so callers that need nullable values must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: KycStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("accountType")
        onBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
}
