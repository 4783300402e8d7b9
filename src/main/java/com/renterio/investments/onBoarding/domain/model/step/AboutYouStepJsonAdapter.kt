/*
 * Moshi adapter for AboutYouStep, reading and writing a JSON object with details, step and
 * accountType. Nested values go through adapters obtained from the Moshi instance, so details use
 * whatever adapter Moshi returns for AboutYouStepDetails. Only step is mandatory: a missing step
 * throws after the object is read, while missing details or accountType take the constructor
 * defaults.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AboutYouStepJsonAdapter(moshi: Moshi) : JsonAdapter<AboutYouStep>() {
    /**
     * Order matters: selectName yields 0 for details, 1 for step, 2 for accountType and -1
     * otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "step", "accountType")

    private val aboutYouStepDetailsAdapter: JsonAdapter<AboutYouStepDetails> =
        moshi.adapter(AboutYouStepDetails::class.java, emptySet(), "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "step")

    private val nullableOnBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType?> =
        moshi.adapter(OnBoardingAccountType::class.java, emptySet(), "accountType")

    override fun toString(): String = "GeneratedJsonAdapter(${"AboutYouStep"})"

    override fun fromJson(reader: JsonReader): AboutYouStep {
        var details: AboutYouStepDetails? = null
        var step: String? = null
        var accountType: OnBoardingAccountType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null details or step throws at once; for example {"step":null}
                // fails here rather than at the missing-step check.
                0 -> details = aboutYouStepDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("details", "details", reader)

                1 -> step =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)

                // The adapter accepts null, so an explicit null and an absent key both leave
                // accountType null.
                2 -> accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run only after endObject, so an object lacking step is consumed fully before
        // missingProperty throws.
        return AboutYouStep(
            details = details ?: AboutYouStepDetails(),
            step = step ?: throw Util.missingProperty("step", "step", reader),
            accountType = accountType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AboutYouStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        aboutYouStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("accountType")
        // A null accountType is passed to the nullable adapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableOnBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
}
